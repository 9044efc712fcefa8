/*
 * Builds a sensor from two command-line integers, prints its name, library version and
 * temperature, then frees it.
 */
import fenvoto.MAX31723;
import fenvoto.javaupm_max31723;

public class ReadTemperature {
  public static void main(String[] args) {
    MAX31723 sensor = new MAX31723(Integer.parseInt(args[0]), Integer.parseInt(args[1]));
    System.out.println(sensor.name() + " (library " + javaupm_max31723.getVersion() + "): "
        + sensor.getTemperature() + " C");
    sensor.delete();
  }
}
