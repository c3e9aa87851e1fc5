// Bridge for com.badlogic.gdx.InputAdapter.
package d.a.a;

import com.badlogic.gdx.InputAdapter;

public class l extends InputAdapter {
}
