/*
 * Holds header name/value pairs in one flat array, names at even positions and values right after
 * them. Name lookups ignore case: get returns the last matching value, and values returns every
 * match in order. name and value map a pair index to the array and throw IndexOutOfBoundsException
 * when nothing is found there. equals and hashCode compare the array element by element, and
 * toString prints one "name: value" line per pair with sensitive values masked.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Headers implements Iterable, MappedMarker {
   /**
    * Shared instance with zero pairs.
    */
   public static final Headers EMPTY = new Headers(new String[0]);
   // Names at even positions, each followed by its value.
   public final String[] namesAndValues;

   public Headers(String[] namesAndValues) {
      super();
      namesAndValues.getClass();
      this.namesAndValues = namesAndValues;
   }

   public final String get(String name) {
      String[] namesAndValues = this.namesAndValues;
      namesAndValues.getClass();

      int i;
      // Scans backward from the last name, so the last occurrence wins: for ["A","1","a","2"],
      // get("A") returns "2".
      for(i = namesAndValues.length - 2; i >= 0; i -= 2) {
         if (name.equalsIgnoreCase(namesAndValues[i])) {
            return namesAndValues[i + 1];
         }
      }

      return null;
   }

   public final String name(int index) {
      // Pair index 1 reads array position 2; a null result is reported as an out-of-range index.
      String name = (String)ArrayUtils.getOrNull(index * 2, this.namesAndValues);
      if (name == null) {
         StringBuilder message = new StringBuilder("name[");
         message.append(index);
         message.append("]");
         throw new IndexOutOfBoundsException(message.toString());
      } else {
         return name;
      }
   }

   public final HeaderBuilder newBuilder() {
      HeaderBuilder builder = new HeaderBuilder(1);
      MutableCollections.addAll(builder.entries, this.namesAndValues);
      return builder;
   }

   public final String value(int index) {
      // Pair index 1 reads array position 3, the value after its name.
      String value = (String)ArrayUtils.getOrNull(index * 2 + 1, this.namesAndValues);
      if (value == null) {
         StringBuilder message = new StringBuilder("value[");
         message.append(index);
         message.append("]");
         throw new IndexOutOfBoundsException(message.toString());
      } else {
         return value;
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      // Order and letter case count here, so the same pairs in another order or spelled in another
      // case are unequal.
      if (other instanceof Headers && Arrays.equals(this.namesAndValues, ((Headers)other).namesAndValues)) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   public final List values(String name) {
      name.getClass();
      int size = this.size();
      List result = null;
      // The list is created only on the first match, so a name that matches nothing allocates
      // nothing and returns EmptyList.S.
      ArrayList matches = null;

      for(int i = 0; i < size; ++i) {
         if (name.equalsIgnoreCase(this.name(i))) {
            if (matches == null) {
               matches = new ArrayList(2);
            }

            matches.add(this.value(i));
         }
      }

      if (matches != null) {
         // Callers get a read-only view of the matches.
         result = Collections.unmodifiableList(matches);
         result.getClass();
      }

      if (result == null) {
         return EmptyList.S;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(this.namesAndValues);
   }

   @Override
   public final Iterator iterator() {
      // Takes a snapshot of every pair as a Dimensions object before iteration starts.
      int size = this.size();
      Dimensions[] pairs = new Dimensions[size];

      for(int i = 0; i < size; ++i) {
         String name = this.name(i);
         String value = this.value(i);
         pairs[i] = new Dimensions(name, value);
      }

      return new ArrayIterator(pairs);
   }

   public final int size() {
      // Integer division: an array of length 5 gives 2 pairs, and its last element is never read
      // as a pair.
      return this.namesAndValues.length / 2;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      int size = this.size();

      for(int i = 0; i < size; ++i) {
         String name = this.name(i);
         String value = this.value(i);
         builder.append(name);
         builder.append(": ");
         // Only the printed text is masked; the stored value and get still return the real value.
         if (HeaderUtils.isSensitive(name)) {
            value = "██";
         }

         builder.append(value);
         builder.append("\n");
      }

      return builder.toString();
   }
}
