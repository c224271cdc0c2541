// Stand-in for Xstore's configuration value object; its text is its toString().
package dtv.util.config;

public interface IConfigObject {
}
