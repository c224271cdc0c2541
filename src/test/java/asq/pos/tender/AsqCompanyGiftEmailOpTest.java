/*
 * Tests the company gift OTP op by starting a GreenMail SMTP server on a free local port and
 * pointing the host's SMTP settings and credentials at it. sendOtp runs the op with a
 * semicolon-separated list of two recipients, reads the last message received and extracts the
 * code from its body. tearDown stops the server after each test.
 */
package asq.pos.tender;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import dtv.pos.common.SysConfigSettingFactory;
import dtv.pos.framework.XstoreHost;
import dtv.pos.iframework.op.IOpResponse;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.mail.internet.MimeMessage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AsqCompanyGiftEmailOpTest {
	/**
	 * The code is the first run of digits wrapped in bold tags in the mail body.
	 */
	private static final Pattern OTP = Pattern.compile("<b>(\\d+)</b>");
	private GreenMail smtp;
	private XstoreHost host;

	@BeforeEach
	void setUp() {
		// Port 0 with dynamicPort lets GreenMail choose a free port, which setUp then reads back
		// into the Email---Smtp---Port setting.
		smtp = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP).dynamicPort());
		smtp.start();
		smtp.setUser("pos@asq.example", "posmailer", "m4il");
		host = XstoreHost.start();
		SysConfigSettingFactory settings = host.getInstance(SysConfigSettingFactory.class);
		settings.put("Email---Smtp---Host", "127.0.0.1");
		settings.put("Email---Smtp---Port", String.valueOf(smtp.getSmtp().getPort()));
		settings.put("ServiceCredentials---SMTP---User", "posmailer");
		settings.put("ServiceCredentials---SMTP---Password", "m4il");
	}

	@AfterEach
	void tearDown() {
		smtp.stop();
	}

	private String sendOtp() {
		AsqCompanyGiftEmailOp op = host.make(AsqCompanyGiftEmailOp.class);
		op.setParameter("ListOfEmailIds", "manager@asq.example;owner@asq.example");
		assertTrue(op.handleOpExec(null).getOpStatus().isComplete());
		MimeMessage[] received = smtp.getReceivedMessages();
		// Only the last message is parsed, so the body of each message must contain the code.
		String body = GreenMailUtil.getBody(received[received.length - 1]);
		Matcher otp = OTP.matcher(body);
		assertTrue(otp.find(), body);
		return otp.group(1);
	}

	@Test
	void mailsAFreshOtpToEachAddress() throws Exception {
		int otp = Integer.parseInt(sendOtp());

		MimeMessage[] received = smtp.getReceivedMessages();
		// Two addresses give two messages. The first goes to the first address, has a subject
		// naming store 101 and a body mentioning register 1, and its body is identical to the
		// second, so one code is shared by both. The code has four digits, from 1000 to 9999.
		assertEquals(2, received.length);
		assertEquals("Company gift approval OTP - store 101", received[0].getSubject());
		assertEquals("manager@asq.example", received[0].getAllRecipients()[0].toString());
		assertTrue(GreenMailUtil.getBody(received[0]).contains("register 1"));
		assertTrue(otp >= 1000 && otp <= 9999);
		assertEquals(GreenMailUtil.getBody(received[0]), GreenMailUtil.getBody(received[1]));
	}

	@Test
	void aMailThatCannotBeSentIsShownAsAnError() {
		// Stopping the server before the op runs makes sending fail, which the op reports with a
		// prompt and an incomplete status.
		smtp.stop();
		AsqCompanyGiftEmailOp op = host.make(AsqCompanyGiftEmailOp.class);
		op.setParameter("ListOfEmailIds", "manager@asq.example");

		IOpResponse response = op.handleOpExec(null);

		assertEquals("ASQ_OTP_EMAIL_NOT_SENT", response.getPromptKey());
		assertFalse(response.getOpStatus().isComplete());
	}
}
