// Stand-in for Xstore's system settings: reads the ---joined keys of asq-settings.properties.
package dtv.pos.common;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

import javax.inject.Singleton;

@Singleton
public class SysConfigSettingFactory {

   private static final String SETTINGS_FILE = "asq-settings.properties";

   private final Properties _settings = new Properties();

   public SysConfigSettingFactory() {
      try (InputStream in = SysConfigSettingFactory.class.getClassLoader().getResourceAsStream(SETTINGS_FILE)) {
         if (in != null) {
            _settings.load(in);
         }
      }
      catch (IOException ex) {
         throw new UncheckedIOException(ex);
      }
   }

   /** The setting at the path (parts joined with ---), or null. */
   public String getString(String... argPath) {
      String value = _settings.getProperty(String.join("---", argPath));
      return (value == null) ? null : value.trim();
   }

   public boolean getBoolean(String... argPath) {
      return Boolean.parseBoolean(getString(argPath));
   }

   public int getInt(String... argPath) {
      return Integer.parseInt(getString(argPath));
   }

   /** Overrides a setting (tests). */
   public void put(String argKey, String argValue) {
      _settings.setProperty(argKey, argValue);
   }
}
