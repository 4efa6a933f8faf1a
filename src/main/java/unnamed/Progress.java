/*
 * Snapshot of playback position, duration, buffered position, seekability, live state and seekable
 * window, compared and hashed on all seven fields. Static helpers decide whether a live stream
 * sits at its edge and build copies that keep chosen fields, and getPositionLabel builds the
 * position text from these.
 */
package unnamed;

public final class Progress {
   public final long positionMs;
   public final long durationMs;
   public final long bufferedPositionMs;
   public final boolean seekable;
   public final boolean isLive;
   public final long seekableStartMs;
   public final long seekableEndMs;

   public Progress(long positionMs, int mask) {
      // Bit 0 of mask means positionMs was left out, so 0 is used. The remaining fields get fixed
      // values: duration -1, buffered 0, seekable true, not live, and a seekable window of 0 to 0.
      this((mask & 1) != 0 ? 0L : positionMs, -1L, 0L, true, false, 0L, 0L);
   }

   public static boolean isAtLiveEdge(Progress progress) {
      if (progress.isLive) {
         long duration = progress.durationMs;
         long clampedDuration;
         // Negative durations such as -1 count as 0, so a live item with no known duration and
         // position 0 is at its edge.
         if (duration < 0L) {
            clampedDuration = 0L;
         } else {
            clampedDuration = duration;
         }

         // Example: duration 60000 and position 58500 leave 1500 ms, within the 2000 ms margin, so
         // this returns true; position 50000 leaves 10000 and returns false.
         if (clampedDuration - progress.positionMs <= 2000L) {
            return true;
         }
      }

      return false;
   }

   /**
    * Mask bits 0, 1 and 2 keep the existing position, duration and buffered position in place of
    * the arguments, so mask 6 takes only the new position. Seekability, live state and window
    * always come from the source.
    */
   public static Progress copy$default(Progress progress, long positionMs, long durationMs, long bufferedPositionMs, int mask) {
      long newPositionMs = positionMs;
      if ((mask & 1) != 0) {
         newPositionMs = progress.positionMs;
      }

      long newDurationMs = durationMs;
      if ((mask & 2) != 0) {
         newDurationMs = progress.durationMs;
      }

      long newBufferedPositionMs = bufferedPositionMs;
      if ((mask & 4) != 0) {
         newBufferedPositionMs = progress.bufferedPositionMs;
      }

      return new Progress(newPositionMs, newDurationMs, newBufferedPositionMs, progress.seekable, progress.isLive, progress.seekableStartMs, progress.seekableEndMs);
   }

   public final String getPositionLabel() {
      if (this.isLive && isAtLiveEdge(this)) {
         return null;
      } else {
         if (this.isLive) {
            // Remaining time uses the raw duration and is clamped to 0; for example, duration
            // 60000 and position 30000 give "-" followed by the formatted 30000.
            long remaining = this.durationMs - this.positionMs;
            long clampedRemaining = remaining;
            if (remaining < 0L) {
               clampedRemaining = 0L;
            }

            return "-".concat(ParcelUtils.formatDuration(clampedRemaining));
         } else {
            // A non-live item with neither duration nor position above 0 has no label, for example
            // one built by the two-argument constructor with mask 1.
            if (this.durationMs > 0L || this.positionMs > 0L) {
               return ParcelUtils.formatDuration(this.positionMs);
            }

            return null;
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Progress) {
            Progress progress = (Progress)other;
            if (this.positionMs != progress.positionMs) {
               return false;
            }

            if (this.durationMs != progress.durationMs) {
               return false;
            }

            if (this.bufferedPositionMs != progress.bufferedPositionMs) {
               return false;
            }

            if (this.seekable != progress.seekable) {
               return false;
            }

            if (this.isLive != progress.isLive) {
               return false;
            }

            if (this.seekableStartMs != progress.seekableStartMs) {
               return false;
            }

            if (this.seekableEndMs != progress.seekableEndMs) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int positionHash = Long.hashCode(this.positionMs);
      int durationHash = Long.hashCode(this.durationMs);
      int bufferedHash = Long.hashCode(this.bufferedPositionMs);
      int seekableHash = Boolean.hashCode(this.seekable);
      int liveHash = Boolean.hashCode(this.isLive);
      int seekableStartHash = Long.hashCode(this.seekableStartMs);
      return (((((positionHash * 31 + durationHash) * 31 + bufferedHash) * 31 + seekableHash) * 31 + liveHash) * 31 + seekableStartHash) * 31 + Long.hashCode(this.seekableEndMs);
   }

   @Override
   public final String toString() {
      return "Progress(positionMs=" + this.positionMs + ", durationMs=" + this.durationMs + ", bufferedPositionMs=" + this.bufferedPositionMs + ", seekable=" + this.seekable + ", isLive=" + this.isLive + ", seekableStartMs=" + this.seekableStartMs + ", seekableEndMs=" + this.seekableEndMs + ")";
   }

   public Progress(long positionMs, long durationMs, long bufferedPositionMs, boolean seekable, boolean isLive, long seekableStartMs, long seekableEndMs) {
      this.positionMs = positionMs;
      this.durationMs = durationMs;
      this.bufferedPositionMs = bufferedPositionMs;
      this.seekable = seekable;
      this.isLive = isLive;
      this.seekableStartMs = seekableStartMs;
      this.seekableEndMs = seekableEndMs;
   }

   /** How far the item has played, in whole seconds. */
   public final int progress() {
      // Division truncates toward zero: 59999 ms gives 59 and -1500 ms gives -1.
      return (int) (positionMs / 1000L);
   }
}
