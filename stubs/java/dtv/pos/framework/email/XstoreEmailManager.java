// Stand-in for Xstore's e-mail manager: sends jobs through javax.mail to the SMTP host and port of the settings.
package dtv.pos.framework.email;

import dtv.pos.common.SysConfigSettingFactory;

import java.net.PasswordAuthentication;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.inject.Inject;
import javax.inject.Singleton;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/** Settings: Email---Smtp---Host, Email---Smtp---Port, Email---From. */
@Singleton
public class XstoreEmailManager {
	@Inject
	private SysConfigSettingFactory _settings;

	public JobFactory getFactory() {
		return new JobFactory();
	}

	public void sendEmailNow(IXstoreEmailJob argJob) throws MessagingException {
		Properties props = new Properties();
		props.put("mail.smtp.host", _settings.getString("Email", "Smtp", "Host"));
		props.put("mail.smtp.port", _settings.getString("Email", "Smtp", "Port"));
		PasswordAuthentication credentials = ((EmailJob) argJob)._credentials;
		props.put("mail.smtp.auth", String.valueOf(credentials != null));
		MimeMessage message = new MimeMessage(Session.getInstance(props));
		message.setFrom(new InternetAddress(_settings.getString("Email", "From")));
		message.setRecipients(Message.RecipientType.TO,
				InternetAddress.parse(argJob.getOptions().getMailTos().replace(';', ',')));
		message.setSubject(argJob.getSubject(), "UTF-8");
		message.setDataHandler(new DataHandler(argJob.getBody()));
		if (credentials != null) {
			Transport.send(message, credentials.getUserName(), new String(credentials.getPassword()));
		} else {
			Transport.send(message);
		}
	}

	/** Makes e-mail jobs with the credentials given. */
	public static class JobFactory {
		private PasswordAuthentication _credentials;

		public JobFactory setServiceCredentials(PasswordAuthentication argCredentials) {
			_credentials = argCredentials;
			return this;
		}

		public IXstoreEmailJob createJob() {
			return new EmailJob(_credentials);
		}
	}

	private static class EmailJob implements IXstoreEmailJob {
		private final PasswordAuthentication _credentials;
		private final EmailOptions _options = new EmailOptions();
		private DataSource _body;
		private String _subject;

		EmailJob(PasswordAuthentication argCredentials) {
			_credentials = argCredentials;
		}

		@Override
		public void setBody(DataSource argBody) {
			_body = argBody;
		}

		@Override
		public DataSource getBody() {
			return _body;
		}

		@Override
		public void setSubject(String argSubject) {
			_subject = argSubject;
		}

		@Override
		public String getSubject() {
			return _subject;
		}

		@Override
		public EmailOptions getOptions() {
			return _options;
		}
	}
}
