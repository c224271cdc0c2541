// Stand-in for Xstore's in-memory mail data source.
package dtv.pos.framework.email;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.DataSource;

public class DtvByteArrayDataSource implements DataSource {
	private final String _name;
	private final byte[] _data;
	private final String _contentType;

	public DtvByteArrayDataSource(String argName, byte[] argData, String argContentType) {
		_name = argName;
		_data = argData;
		_contentType = argContentType;
	}

	@Override
	public InputStream getInputStream() {
		return new ByteArrayInputStream(_data);
	}

	@Override
	public OutputStream getOutputStream() throws IOException {
		throw new IOException("read only");
	}

	@Override
	public String getContentType() {
		return _contentType;
	}

	@Override
	public String getName() {
		return _name;
	}
}
