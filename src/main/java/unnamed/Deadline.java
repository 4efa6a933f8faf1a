/*
 * A point on the System.nanoTime scale, or an infinite deadline, from which remaining time is
 * measured.
 */
package unnamed;

public final class Deadline {
   public static final Deadline DEFAULT = new Deadline(-9223372036854775807L, false);
   public long deadlineNanos;
   public boolean infinite;

   public Deadline(long deadlineNanos, boolean infinite) {
      this.deadlineNanos = deadlineNanos;
      this.infinite = infinite;
   }

   public long getTimeLeftNanos() {
      if (this.infinite) {
         return Long.MAX_VALUE;
      }
      long now = System.nanoTime();
      try {
         // Past deadlines clamp to 0. If the subtraction overflows, the catch returns 0 for a
         // deadline already passed and Long.MAX_VALUE otherwise; for DEFAULT, any now above 1
         // overflows and gives 0.
         return Math.max(0L, Math.subtractExact(this.deadlineNanos, now));
      } catch (ArithmeticException e) {
         return this.deadlineNanos < now ? 0L : Long.MAX_VALUE;
      }
   }

   public Deadline() {
   }
}
