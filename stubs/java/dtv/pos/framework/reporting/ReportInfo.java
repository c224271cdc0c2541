// Stand-in for Xstore's report info: the report being run, kept in scope while its parameters are gathered.
package dtv.pos.framework.reporting;

public class ReportInfo {
}
