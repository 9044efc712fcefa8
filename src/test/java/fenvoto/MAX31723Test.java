/*
 * Tests the MAX31723 binding against fake device files: each test writes register bytes to
 * spidev1.<cs> under SPIDEV_DIR, then builds the sensor for that chip select and checks readings,
 * constants and cleanup.
 */
package fenvoto;

import static org.junit.Assert.assertEquals;

import java.nio.file.*;
import org.junit.Test;

public class MAX31723Test {
  static Path device(int csPin, int... registers) throws Exception {
    byte[] bytes = new byte[registers.length];
    for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) registers[i];
    Path dir = Files.createDirectories(Paths.get(System.getenv("SPIDEV_DIR")));
    return Files.write(dir.resolve("spidev1." + csPin), bytes);
  }

  @Test
  public void readsWholeDegreesInContinuousReading() throws Exception {
    // Offset 2 (R_TEMPERATURE_MSB) holds signed whole degrees: 0x19 reads as 25, and 0xF6 later
    // reads as -10.
    Path file = device(0, 0x01, 0x80, 0x19);
    MAX31723 sensor = new MAX31723(1, 0);
    // Construction must rewrite register 0 with the continuous-reading flag.
    assertEquals(MAX31723.B_CONT_READING, Files.readAllBytes(file)[0]);
    assertEquals(25, sensor.getTemperature());
    device(0, 0x00, 0x00, 0xF6);
    assertEquals(-10, sensor.getTemperature());
    sensor.delete();
  }

  @Test
  public void nameConstantsAndVersion() throws Exception {
    device(1, 0, 0, 0);
    assertEquals("MAX31723", new MAX31723(1, 1).name());
    assertEquals(0x02, MAX31723.R_TEMPERATURE_MSB);
    assertEquals(1, javaupm_max31723.HIGH);
    assertEquals(0, javaupm_max31723.LOW);
    assertEquals("stand-in 1.0", javaupm_max31723.getVersion());
  }

  @Test
  public void deleteTwiceFreesOnce() throws Exception {
    device(2, 0, 0, 0);
    MAX31723 sensor = new MAX31723(1, 2);
    // A second delete must not throw.
    sensor.delete();
    sensor.delete();
  }

  @Test(expected = RuntimeException.class)
  public void missingDeviceThrows() {
    // No device file was written for these pins, so construction must throw.
    new MAX31723(9, 9);
  }
}
