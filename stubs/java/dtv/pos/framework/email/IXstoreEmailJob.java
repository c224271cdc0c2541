// Stand-in for Xstore's e-mail job: body, subject and the addresses to send to.
package dtv.pos.framework.email;

import javax.activation.DataSource;

public interface IXstoreEmailJob {
	void setBody(DataSource argBody);

	DataSource getBody();

	void setSubject(String argSubject);

	String getSubject();

	EmailOptions getOptions();

	/** The addresses of a job, separated by commas or semicolons. */
	class EmailOptions {
		private String _mailTos;

		public void setMailTos(String argMailTos) {
			_mailTos = argMailTos;
		}

		public String getMailTos() {
			return _mailTos;
		}
	}
}
