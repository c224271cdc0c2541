// Stand-in for Xstore's plain list of validation results.
package dtv.pos.iframework.validation;

import java.util.ArrayList;
import java.util.List;

public class ValidationResultList implements IValidationResultList {

   private final List<IValidationResult> _results = new ArrayList<>();

   public void add(IValidationResult argResult) {
      _results.add(argResult);
   }

   @Override
   public boolean isValid() {
      return _results.stream().allMatch(IValidationResult::isValid);
   }
}
