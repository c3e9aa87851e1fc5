// Bridge for com.badlogic.gdx.files.FileHandle: delegates to the backend's handle (e.g. Android assets for Internal files).
package d.a.a.u;

import com.badlogic.gdx.files.FileHandle;
import java.io.File;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Methods not overridden here, such as list(), run FileHandle's own code on the copied path, not
 * the wrapped backend handle's.
 */
public class a_2 extends FileHandle {
	private final FileHandle handle;

	public a_2(FileHandle handle) {
		super(new File(handle.path()), handle.type());
		this.handle = handle;
	}

	@Override
	public File file() {
		return handle.file();
	}

	@Override
	public InputStream read() {
		return handle.read();
	}

	@Override
	public ByteBuffer map(FileChannel.MapMode mode) {
		return handle.map(mode);
	}

	@Override
	public FileHandle child(String name) {
		return new a_2(handle.child(name));
	}

	@Override
	public FileHandle sibling(String name) {
		return new a_2(handle.sibling(name));
	}

	@Override
	public FileHandle parent() {
		return new a_2(handle.parent());
	}

	@Override
	public boolean exists() {
		return handle.exists();
	}

	@Override
	public boolean isDirectory() {
		return handle.isDirectory();
	}

	@Override
	public long length() {
		return handle.length();
	}

	@Override
	public long lastModified() {
		return handle.lastModified();
	}
}
