// Bridge for com.badlogic.gdx.Screen: real resize/show/render/hide route to obf a/b/c/d.
package d.a.a;

import com.badlogic.gdx.Screen;

public interface r extends Screen {
	default void a(int width, int height) {
	}

	default void b() {
	}

	default void c(float delta) {
	}

	default void d() {
	}

	@Override
	default void resize(int width, int height) {
		a(width, height);
	}

	@Override
	default void show() {
		b();
	}

	@Override
	default void render(float delta) {
		c(delta);
	}

	@Override
	default void hide() {
		d();
	}

	@Override
	default void pause() {
	}

	@Override
	default void resume() {
	}

	@Override
	default void dispose() {
	}
}
