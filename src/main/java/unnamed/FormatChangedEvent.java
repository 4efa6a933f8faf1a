/*
 * An event that pairs an id with a format, with value equality and a readable string form.
 */
package unnamed;

public final class FormatChangedEvent implements Event {
   public final String id;
   public final FormatInfo format;

   public FormatChangedEvent(String id, FormatInfo format) {
      super();
      this.id = id;
      this.format = format;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FormatChangedEvent)) {
         return false;
      } else {
         FormatChangedEvent that = (FormatChangedEvent)other;
         if (!this.id.equals(that.id)) {
            return false;
         } else {
            // The format is compared by identity, so two events holding equal but distinct format
            // objects are not equal.
            return this.format == that.format;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Both id and format must be non-null here, and the hash is the id hash times 31 plus the
      // format hash.
      int idHash = this.id.hashCode();
      return this.format.hashCode() + idHash * 31;
   }

   @Override
   public final String toString() {
      return "FormatChanged(id=" + this.id + ", format=" + this.format + ")";
   }
}
