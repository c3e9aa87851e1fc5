// Bridge for com.badlogic.gdx.Net: holder of the obf HttpRequest (a_2), HttpResponse (b_2) and HttpResponseListener (c_2).
package d.a.a;

import com.badlogic.gdx.Net;
import com.badlogic.gdx.net.HttpStatus;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public interface p {
	class a_2 extends Net.HttpRequest {
		public a_2(String httpMethod) {
			super(httpMethod);
		}

		public void i(String url) {
			setUrl(url);
		}
	}

	interface b_2 extends Net.HttpResponse {
		default String a() {
			return getResultAsString();
		}

		default InputStream b() {
			return getResultAsStream();
		}
	}

	interface c_2 extends Net.HttpResponseListener {
		void a(b_2 httpResponse);

		void b(Throwable t);

		void c();

		@Override
		default void handleHttpResponse(final Net.HttpResponse response) {
			a(new b_2() {
				public byte[] getResult() {
					return response.getResult();
				}

				public String getResultAsString() {
					return response.getResultAsString();
				}

				public InputStream getResultAsStream() {
					return response.getResultAsStream();
				}

				public HttpStatus getStatus() {
					return response.getStatus();
				}

				public String getHeader(String name) {
					return response.getHeader(name);
				}

				public Map<String, List<String>> getHeaders() {
					return response.getHeaders();
				}
			});
		}

		@Override
		default void failed(Throwable t) {
			b(t);
		}

		@Override
		default void cancelled() {
			c();
		}
	}
}
