// Stand-in for Xstore's persistence defaults handed to data models.
package dtv.data2;

public interface IPersistenceDefaults {
}
