/*
 * Guava Ordering that chains two comparators, consulting the second only when the first reports a
 * tie.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

import com.google.common.collect.Ordering;

public final class CompoundOrdering extends Ordering implements Serializable {
   public final Comparator[] comparators;

   public CompoundOrdering(Comparator first, Comparator second) {
      super();
      this.comparators = new Comparator[]{first, second};
   }

   @Override
   public final int compare(Object left, Object right) {
      for (int i = 0; i < this.comparators.length; i++) {
         // Example: if the first comparator returns 0 and the second returns -1, the result is -1;
         // a nonzero first result returns at once.
         int result = this.comparators[i].compare(left, right);
         if (result != 0) {
            return result;
         }
      }

      return 0;
   }

   @Override
   public final boolean equals(Object object) {
      if (object == this) {
         return true;
      } else if (object instanceof CompoundOrdering) {
         CompoundOrdering other = (CompoundOrdering)object;
         // Arrays.equals compares element by element with equals, so the same two comparators in
         // swapped order are not equal.
         return Arrays.equals(this.comparators, other.comparators);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode((Object[])this.comparators);
   }

   @Override
   public final String toString() {
      return "Ordering.compound(" + Arrays.toString((Object[])this.comparators) + ")";
   }
}
