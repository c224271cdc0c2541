// Stand-in for Xstore's tax group rule (clean DTO): the project only hands the rules on.
package dtv.xst.cleandto.tax;

public class TaxGroupRule {
}
