/*
 * Returns the native library's version string through the JNI class.
 */
package fenvoto;

public class javaupm_max31723 implements javaupm_max31723Constants {
  public static String getVersion() {
    return javaupm_max31723JNI.getVersion();
  }

}
