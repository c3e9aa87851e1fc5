// Bridge for com.badlogic.gdx.InputMultiplexer.
package d.a.a;

import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;

public class m extends InputMultiplexer {
	public m(InputProcessor... processors) {
		super(processors);
	}
}
