/*
 * Exposes HIGH and LOW, each read once from javaupm_max31723JNI getters at class initialization.
 */
package fenvoto;

public interface javaupm_max31723Constants {
  public final static int HIGH = javaupm_max31723JNI.HIGH_get();
  public final static int LOW = javaupm_max31723JNI.LOW_get();
}
