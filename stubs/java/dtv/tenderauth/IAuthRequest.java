// Stand-in for Xstore's authorization request marker interface.
package dtv.tenderauth;

public interface IAuthRequest {
}
