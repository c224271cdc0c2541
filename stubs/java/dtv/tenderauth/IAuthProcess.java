// Stand-in for Xstore's authorization process: named by its auth method code.
package dtv.tenderauth;

public interface IAuthProcess {
	String getAuthMethodCode();
}
