// Stand-in for Xstore's address interface.
package dtv.util.address;

public interface IAddress {

   String getAddress1();

   String getAddress2();

   String getAddress3();

   String getAddress4();

   String getApartment();

   String getCity();

   String getState();

   String getPostalCode();

   String getCounty();

   String getNeighborhood();
}
