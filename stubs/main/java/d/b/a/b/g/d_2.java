// Stand-in for com.google.android.gms.tasks.OnCompleteListener.
package d.b.a.b.g;

public interface d_2<T> {
	void a(i<T> task);
}
