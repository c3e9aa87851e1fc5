// Bridge for com.badlogic.gdx.scenes.scene2d.InputListener: routes touchDown to the obfuscated i and touchUp to k.
package d.a.a.x.a;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class g extends InputListener {
	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		return i(new f_2(event), x, y, pointer, button);
	}

	/** touchDown(InputEvent, float, float, int, int) */
	public boolean i(f_2 event, float x, float y, int pointer, int button) {
		return super.touchDown(event.event, x, y, pointer, button);
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		k(new f_2(event), x, y, pointer, button);
	}

	/** touchUp(InputEvent, float, float, int, int) */
	public void k(f_2 event, float x, float y, int pointer, int button) {
		super.touchUp(event.event, x, y, pointer, button);
	}
}
