// Bridge for com.badlogic.gdx.scenes.scene2d.InputEvent: holds the real event that scene2d passed to a listener.
package d.a.a.x.a;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

public class f_2 {
	public final InputEvent event;

	public f_2(InputEvent event) {
		this.event = event;
	}
}
