/*
 * Wraps a native MAX31723 object whose pointer sits in swigCPtr: the constructor creates it
 * through the JNI class, each method forwards the pointer, and delete or finalize releases it.
 */
package fenvoto;

public class MAX31723 {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected MAX31723(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAX31723 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only when this wrapper owns it, then zeroes the pointer so repeated
   * calls, including the one from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        javaupm_max31723JNI.delete_MAX31723(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MAX31723(int spiBus, int csPin) {
    this(javaupm_max31723JNI.new_MAX31723(spiBus, csPin), true);
  }

  public short getTemperature() {
    return javaupm_max31723JNI.MAX31723_getTemperature(swigCPtr, this);
  }

  public String name() {
    return javaupm_max31723JNI.MAX31723_name(swigCPtr, this);
  }

  /**
   * These values are fetched from the native library when this class initializes, so they are not
   * compile-time constants.
   */
  public final static short R_STS_READ_CMD = javaupm_max31723JNI.MAX31723_R_STS_READ_CMD_get();
  public final static short R_STS_WRITE_CMD = javaupm_max31723JNI.MAX31723_R_STS_WRITE_CMD_get();
  public final static short R_TEMPERATURE_LSB = javaupm_max31723JNI.MAX31723_R_TEMPERATURE_LSB_get();
  public final static short R_TEMPERATURE_MSB = javaupm_max31723JNI.MAX31723_R_TEMPERATURE_MSB_get();
  public final static short B_CONT_READING = javaupm_max31723JNI.MAX31723_B_CONT_READING_get();

}
