// Stand-in for Xstore's configuration error.
package dtv.util.config;

public class ConfigException extends RuntimeException {

   private static final long serialVersionUID = 1L;

   public ConfigException(String argMessage) {
      super(argMessage);
   }
}
