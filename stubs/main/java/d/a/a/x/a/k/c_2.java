// Bridge for com.badlogic.gdx.scenes.scene2d.utils.ClickListener: routes clicked to the obfuscated l.
package d.a.a.x.a.k;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import d.a.a.x.a.f_2;

public class c_2 extends ClickListener {
	@Override
	public void clicked(InputEvent event, float x, float y) {
		l(new f_2(event), x, y);
	}

	/** clicked(InputEvent, float, float) */
	public void l(f_2 event, float x, float y) {
		super.clicked(event.event, x, y);
	}
}
