// Stand-in for Xstore's configuration value helpers.
package dtv.util.config;

public final class ConfigUtils {

   private ConfigUtils() {
   }

   public static boolean asBool(String argValue) {
      return argValue != null && Boolean.parseBoolean(argValue.trim());
   }
}
