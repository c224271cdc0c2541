// Stand-in for Xstore's e-mail template helper: fills templates email/{name}.html of the class path.
package dtv.pos.framework.email;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Puts each ${key} of a template to its parameter; the subject line is the template's title. */
public class EmailTemplateHelper {
	private static final EmailTemplateHelper INSTANCE = new EmailTemplateHelper();
	private static final Pattern TITLE = Pattern.compile("<title>(.*?)</title>", Pattern.DOTALL);
	private String _subjectLine;

	public static EmailTemplateHelper getInstance() {
		return INSTANCE;
	}

	public synchronized String createMessageBody(String argTemplateName, Map<String, Object> argParams) {
		String text;
		try (InputStream in = EmailTemplateHelper.class.getResourceAsStream("/email/" + argTemplateName + ".html")) {
			text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException ex) {
			throw new UncheckedIOException(ex);
		}
		for (Map.Entry<String, Object> param : argParams.entrySet()) {
			text = text.replace("${" + param.getKey() + "}", String.valueOf(param.getValue()));
		}
		Matcher title = TITLE.matcher(text);
		_subjectLine = title.find() ? title.group(1).trim() : "";
		return text;
	}

	/** @return the subject line of the last filled template */
	public synchronized String getSubjectLine() {
		return _subjectLine;
	}
}
