// Stand-in for Xstore's tax helper: one tax group (setting Tax---TaxGroupId) at the store's own tax location; it computes no tax.
package dtv.pos.framework.tax;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import dtv.pos.common.SysConfigSettingFactory;
import dtv.xst.cleandto.tax.TaxGroupRule;
import dtv.xst.cleandto.tax.TaxLocation;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;

@Singleton
public class TaxHelper implements ITaxHelper {

   @Inject
   private SysConfigSettingFactory _settings;

   @Override
   public String getCurrentSaleItemTaxGroup(IItem argItem, IParty argCustomer, long argRetailLocationId) {
      return _settings.getString("Tax", "TaxGroupId");
   }

   @Override
   public TaxLocation getTaxLocationByRetailLocation(long argRetailLocationId) {
      TaxLocation location = new TaxLocation();
      location.setTaxLocationId(String.valueOf(argRetailLocationId));
      return location;
   }

   @Override
   public List<TaxGroupRule> getGroupRules(String argTaxGroupId, TaxLocation argTaxLocation) {
      List<TaxGroupRule> rules = new ArrayList<>();
      rules.add(new TaxGroupRule());
      return rules;
   }

   @Override
   public void createSaleTaxModifiers(ISaleReturnLineItem argLine, List<TaxGroupRule> argRules) {
      // the stand-in keeps no tax modifiers on lines
   }
}
