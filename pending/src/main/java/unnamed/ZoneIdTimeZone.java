package unnamed;

import java.time.ZoneId;

public final class ZoneIdTimeZone extends d16 {

  public ZoneIdTimeZone(ZoneId zone) {
    super(zone);
  }
}
