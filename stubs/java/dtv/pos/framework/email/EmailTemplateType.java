// Stand-in for Xstore's e-mail template type: a template name and its translation key.
package dtv.pos.framework.email;

public class EmailTemplateType {
	private final String _name;
	private final String _templateKey;

	public EmailTemplateType(String argName, String argTemplateKey) {
		_name = argName;
		_templateKey = argTemplateKey;
	}

	public String getName() {
		return _name;
	}
}
