// Bridge helper for com.badlogic.gdx.scenes.scene2d.Actor: the obfuscated Actor aliases as defaults, shared by the Actor bridge b_2 and the widget bridges (Image, Button, Label, TextField).
package d.a.a.x.a;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;

public interface ActorBridge {
	private Actor actor() {
		return (Actor) this;
	}

	/** getRotation() */
	default float B() {
		return actor().getRotation();
	}

	/** getScaleX() */
	default float C() {
		return actor().getScaleX();
	}

	/** getScaleY() */
	default float D() {
		return actor().getScaleY();
	}

	/** getWidth() */
	default float G() {
		return actor().getWidth();
	}

	/** getX() */
	default float H() {
		return actor().getX();
	}

	/** getY() */
	default float I() {
		return actor().getY();
	}

	/** isVisible() */
	default boolean M() {
		return actor().isVisible();
	}

	/** setBounds(float, float, float, float) */
	default void V(float x, float y, float width, float height) {
		actor().setBounds(x, y, width, height);
	}

	/** setHeight(float) */
	default void X(float height) {
		actor().setHeight(height);
	}

	/** setPosition(float, float) */
	default void Z(float x, float y) {
		actor().setPosition(x, y);
	}

	/** setVisible(boolean) */
	default void d0(boolean visible) {
		actor().setVisible(visible);
	}

	/** setWidth(float) */
	default void e0(float width) {
		actor().setWidth(width);
	}

	/** addListener(EventListener) */
	default boolean j(EventListener listener) {
		return actor().addListener(listener);
	}

	/** getHeight() */
	default float w() {
		return actor().getHeight();
	}

	/** getOriginX() */
	default float y() {
		return actor().getOriginX();
	}

	/** getOriginY() */
	default float z() {
		return actor().getOriginY();
	}
}
