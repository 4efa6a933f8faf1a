/*
 * Keeps a stream id with a running total and acknowledged count. addCounts adds non-negative
 * deltas while holding the counter's monitor, and getUnacknowledged reports their difference under
 * the same monitor. The kind field records which constructor built the instance. computeDaylight
 * reuses the same three fields: from a timestamp and coordinates it stores two computed instants
 * in total and acknowledged and a 0 or 1 flag in streamId.
 */
package unnamed;

public final class WindowCounter {
   public final int kind;
   public int streamId;
   public long total;
   public long acknowledged;

   public static final WindowCounter INITIAL;
   public static WindowCounter cached;

   public WindowCounter(int streamId, long total, long acknowledged) {
      this.kind = 0;
      this.streamId = streamId;
      this.total = total;
      this.acknowledged = acknowledged;
   }

   /**
    * Bit 1 of defaultsMask zeroes totalDelta and bit 2 zeroes acknowledgedDelta, so mask 3 adds
    * nothing and only runs the checks. A negative delta, or an acknowledged count ending above
    * total, throws IllegalStateException.
    */
   public static void addCounts(WindowCounter counter, long totalDelta, long acknowledgedDelta, int defaultsMask) {
      if ((defaultsMask & 1) != 0) {
         totalDelta = 0L;
      }

      if ((defaultsMask & 2) != 0) {
         acknowledgedDelta = 0L;
      }

      synchronized (counter) {
         if (totalDelta < 0L) {
            throw new IllegalStateException("Check failed.");
         } else if (acknowledgedDelta < 0L) {
            throw new IllegalStateException("Check failed.");
         } else {
            long previousTotal = counter.total;
            counter.total = previousTotal + totalDelta;
            counter.acknowledged += acknowledgedDelta;
            if (counter.acknowledged > counter.total) {
               throw new IllegalStateException("Check failed.");
            }
         }
      }
   }

   public void computeDaylight(long timestampMs, double latitude, double longitude) {
      // Converts the timestamp to fractional days from a fixed offset, dividing by 8.64E7 ms per
      // day in float precision.
      float daysSinceJ2000 = (timestampMs - 946728000000L) / 8.64E7F;
      float anomalyRad = 0.01720197F * daysSinceJ2000 + 6.24006F;
      double anomalyDeg = anomalyRad;
      double analemma = Math.sin(anomalyRad * 3.0F) * 5.236000106378924E-6D + (Math.sin(2.0F * anomalyRad) * 3.4906598739326E-4D + (Math.sin(anomalyDeg) * 0.03341960161924362D + anomalyDeg)) + 1.796593063D + 3.141592653589793D;
      double lonFraction = -longitude / 360.0D;
      double hourAngle = Math.round(daysSinceJ2000 - 9.0E-4F - lonFraction) + 9.0E-4F + lonFraction;
      hourAngle += Math.sin(anomalyDeg) * 0.0053D;
      hourAngle += Math.sin(2.0D * analemma) * -0.0069D;
      double decl = Math.asin(Math.sin(0.4092797040939331D) * Math.sin(analemma));
      double latitudeRad = 0.01745329238474369D * latitude;
      double twilightSin = Math.sin(-0.10471975803375244D);
      double halfArc = (twilightSin - Math.sin(decl) * Math.sin(latitudeRad)) / (Math.cos(decl) * Math.cos(latitudeRad));
      // If halfArc is at least 1, streamId becomes 1; if it is at most -1, streamId becomes 0. In
      // both cases total and acknowledged are set to -1.
      if (halfArc >= 1.0D) {
         this.streamId = 1;
         this.total = -1L;
         this.acknowledged = -1L;
      } else if (halfArc <= -1.0D) {
         this.streamId = 0;
         this.total = -1L;
         this.acknowledged = -1L;
      } else {
         double arc = (float) (Math.acos(halfArc) / 6.283185307179586D);
         // acos is never negative, so total holds the later and acknowledged the earlier instant,
         // both as millisecond timestamps. streamId is 0 only when timestampMs lies strictly
         // between them.
         this.total = Math.round((hourAngle + arc) * 8.64E7D) + 946728000000L;
         this.acknowledged = Math.round((hourAngle - arc) * 8.64E7D) + 946728000000L;
         if (this.acknowledged < timestampMs && this.total > timestampMs) {
            this.streamId = 0;
            return;
         }

         this.streamId = 1;
      }

   }

   public synchronized long getUnacknowledged() {
      return this.total - this.acknowledged;
   }

   @Override
   public String toString() {
      String text;
      switch(this.kind) {
         case 2:
            text = "WindowCounter(streamId=" + this.streamId + ", total=" + this.total + ", acknowledged=" + this.acknowledged + ", unacknowledged=" + this.getUnacknowledged() + ")";
            break;
         default:
            text = super.toString();
      }

      return text;
   }

   public WindowCounter(int streamId) {
      // Kind 2 is the only kind whose toString lists the fields; total and acknowledged start at
      // 0.
      this.kind = 2;
      this.streamId = streamId;
   }

   public WindowCounter() {
      this.kind = 1;
   }

   static {
      // Built with the three-argument constructor, so its kind is 0 and its toString falls back to
      // Object's form.
      WindowCounter initial = new WindowCounter(-3, Long.MIN_VALUE + 1L, -1L);
      INITIAL = initial;
   }
}
