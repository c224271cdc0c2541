/*
 * Sends an HTML email rendered from a template to a list of recipients, as an operation step that
 * subclasses specialise by supplying template parameters. The template name and recipient list
 * must be set before handleOpExec runs, which builds a job with the SMTP credentials, renders the
 * body, adds the helper's subject line and sends at once. A mail failure becomes the
 * ASQ_OTP_EMAIL_NOT_SENT prompt instead of completing. returnOtp gives subclasses a four-digit
 * random code.
 */
package asq.pos.tender;

import asq.pos.retrun.email.ASQEmailTemplateType;

import dtv.pos.framework.email.DtvByteArrayDataSource;
import dtv.pos.framework.email.EmailTemplateHelper;
import dtv.pos.framework.email.IXstoreEmailJob;
import dtv.pos.framework.email.XstoreEmailManager;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.servicex.impl.ServiceCredentialProvider;

import java.security.SecureRandom;
import java.util.Map;

import javax.activation.DataSource;
import javax.inject.Inject;
import javax.mail.MessagingException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class AsqEmailOTPOp extends Operation {

	private static final Logger LOG = LogManager.getLogger(AsqCompanyGiftEmailOp.class);

	private String listOfEmailIds;
	private ASQEmailTemplateType templateName;

	@Inject
	private XstoreEmailManager _emailManager;
	@Inject
	private ServiceCredentialProvider _credentialProvider;

	/**
	 * Supplies the values merged into the template; it is called once per send, while the body is
	 * rendered.
	 */
	protected abstract Map<String, Object> getTemplateParams();

	public String getListOfEmailIds() {
		return listOfEmailIds;
	}

	public void setListOfEmailIds(String listOfEmailIds) {
		this.listOfEmailIds = listOfEmailIds;
	}

	public void setTemplateName(ASQEmailTemplateType argName) {
		this.templateName = argName;
	}

	/**
	 * Must be non-null by the time handleOpExec runs, since its name is read there.
	 */
	protected ASQEmailTemplateType getTemplateName() {
		return this.templateName;
	}

	/**
	 * In handleOpExec this is read only after createMessageBody has run on the same helper
	 * instance.
	 */
	protected String getMailSubject() {

		return EmailTemplateHelper.getInstance().getSubjectLine();
	}
	
	protected int returnOtp() {

		SecureRandom randOtp = new SecureRandom();
		// nextInt(9000) yields 0 to 8999, so adding 1000 gives 1000 to 9999: 0 becomes 1000 and
		// 8999 becomes 9999.
		int generatedOTP = randOtp.nextInt(9000) + 1000;
		return generatedOTP;
	}

	public IOpResponse handleOpExec(IXstEvent argEvent) {
		try {
			IXstoreEmailJob emailjob = this._emailManager.getFactory()
					.setServiceCredentials(this._credentialProvider.getCredentials("SMTP")).createJob();

			String emailBody = EmailTemplateHelper.getInstance().createMessageBody(this.getTemplateName().getName(), getTemplateParams());

			// The rendered body is encoded with the platform default charset.
			DataSource body = new DtvByteArrayDataSource("body", emailBody.getBytes(), "text/html");

			emailjob.setBody(body);
			emailjob.setSubject(getMailSubject());
			// The whole string is handed over as it stands; it is not split or checked here.
			emailjob.getOptions().setMailTos(this.getListOfEmailIds());
			this._emailManager.sendEmailNow(emailjob);
		} catch (MessagingException e) {
			LOG.error("Exception in sending email", e);
			// Only MessagingException is caught, and it turns into a prompt.
			return HELPER.getPromptResponse("ASQ_OTP_EMAIL_NOT_SENT");
		}

		return HELPER.completeResponse();
	}

}
