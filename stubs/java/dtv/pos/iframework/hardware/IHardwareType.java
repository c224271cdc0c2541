// Stand-in for Xstore's hardware type: the device a value was entered with (keyboard, scanner, ...).
package dtv.pos.iframework.hardware;

public interface IHardwareType {

   String getName();
}
