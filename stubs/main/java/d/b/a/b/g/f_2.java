// Stand-in for com.google.android.gms.tasks.OnSuccessListener.
package d.b.a.b.g;

public interface f_2<T> {
	void d(T result);
}
