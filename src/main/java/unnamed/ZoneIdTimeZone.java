/*
 * Adapts a java.time ZoneId to a kotlinx.datetime TimeZone through the superclass constructor.
 */
package unnamed;

import java.time.ZoneId;
import kotlinx.datetime.TimeZone;

public final class ZoneIdTimeZone extends TimeZone {

  public ZoneIdTimeZone(ZoneId zone) {
    super(zone);
  }
}
