// Stand-in for Xstore's tax helper: the tax group, location and rules of a sale line.
package dtv.pos.framework.tax;

import java.util.List;

import com.google.inject.ImplementedBy;

import dtv.xst.cleandto.tax.TaxGroupRule;
import dtv.xst.cleandto.tax.TaxLocation;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;

@ImplementedBy(TaxHelper.class)
public interface ITaxHelper {

   String getCurrentSaleItemTaxGroup(IItem argItem, IParty argCustomer, long argRetailLocationId);

   TaxLocation getTaxLocationByRetailLocation(long argRetailLocationId);

   List<TaxGroupRule> getGroupRules(String argTaxGroupId, TaxLocation argTaxLocation);

   void createSaleTaxModifiers(ISaleReturnLineItem argLine, List<TaxGroupRule> argRules);
}
