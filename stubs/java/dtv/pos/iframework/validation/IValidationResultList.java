// Stand-in for Xstore's list of validation results: valid when every result is valid.
package dtv.pos.iframework.validation;

import java.util.List;

public interface IValidationResultList {

   boolean isValid();

   List<IValidationResult> getResults();
}
