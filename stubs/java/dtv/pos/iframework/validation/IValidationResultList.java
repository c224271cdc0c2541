// Stand-in for Xstore's list of validation results: valid when every result is valid.
package dtv.pos.iframework.validation;

public interface IValidationResultList {

   boolean isValid();
}
