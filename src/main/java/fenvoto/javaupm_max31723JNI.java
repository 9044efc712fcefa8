/*
 * Declares the native entry points behind the MAX31723 wrapper and loads the library that
 * implements them when this class is first initialized.
 */
package fenvoto;

public class javaupm_max31723JNI {
  public final static native String getVersion();
  public final static native int HIGH_get();
  public final static native int LOW_get();
  public final static native short MAX31723_R_STS_READ_CMD_get();
  public final static native short MAX31723_R_STS_WRITE_CMD_get();
  public final static native short MAX31723_R_TEMPERATURE_LSB_get();
  public final static native short MAX31723_R_TEMPERATURE_MSB_get();
  public final static native short MAX31723_B_CONT_READING_get();
  /**
   * Returns the pointer that MAX31723 keeps and later passes to the instance calls and to
   * delete_MAX31723.
   */
  public final static native long new_MAX31723(int spiBus, int csPin);
  public final static native short MAX31723_getTemperature(long cPtr, MAX31723 obj);
  public final static native String MAX31723_name(long cPtr, MAX31723 obj);
  public final static native void delete_MAX31723(long cPtr);

  static {
    try {
        System.loadLibrary("javaupm_max31723");
    } catch (UnsatisfiedLinkError e) {
      System.err.println("Native code library failed to load. \n" + e);
      // Exits the whole JVM instead of rethrowing, so no caller can catch a failed load.
      System.exit(1);
    }
  }
}
