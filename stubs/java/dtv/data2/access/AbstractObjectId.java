// Stand-in for Xstore's base object id: holds the organization id shared by every key.
package dtv.data2.access;

public abstract class AbstractObjectId implements IObjectId {

   private static final long serialVersionUID = 1L;

   /** Whether key strings are kept upper case; the stand-in keeps them as given. */
   protected static final boolean MANAGE_CASE = false;

   protected Long _organizationId;

   public Long getOrganizationId() {
      return _organizationId;
   }

   public void setOrganizationId(Long argOrganizationId) {
      _organizationId = argOrganizationId;
   }
}
