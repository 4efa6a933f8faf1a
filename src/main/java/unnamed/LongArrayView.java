/*
 * Fixed-size List of Long backed by the range fromIndex to toIndex of a shared long array, with
 * indexes relative to fromIndex. Reads and set go straight to the array, and subList returns
 * another view on that same array, so a write through any view shows in all of them.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

import com.google.common.base.Preconditions;

public final class LongArrayView extends AbstractList implements RandomAccess, Serializable {
   public final long[] values;
   public final int fromIndex;
   public final int toIndex;

   /**
    * The range is not checked here; callers must pass 0 <= fromIndex <= toIndex <= values.length,
    * which subList keeps through checkPositionIndexes.
    */
   public LongArrayView(long[] values, int fromIndex, int toIndex) {
      this.values = values;
      this.fromIndex = fromIndex;
      this.toIndex = toIndex;
   }

   @Override
   public final int size() {
      return this.toIndex - this.fromIndex;
   }

   @Override
   public final Object get(int index) {
      Preconditions.checkElementIndex(index, this.size());
      return this.values[this.fromIndex + index];
   }

   @Override
   public final boolean contains(Object target) {
      // Non-Long targets such as Integer 5 are never found, even when 5L is stored.
      if (target instanceof Long) {
         long value = (Long) target;
         int position = this.fromIndex;
         while (true) {
            if (position >= this.toIndex) {
               position = -1;
               break;
            }
            if (this.values[position] == value) {
               break;
            }
            position++;
         }
         return position != -1;
      }
      return false;
   }

   @Override
   public final int indexOf(Object target) {
      if (target instanceof Long) {
         long value = (Long) target;
         int position = this.fromIndex;
         while (true) {
            if (position >= this.toIndex) {
               position = -1;
               break;
            }
            if (this.values[position] == value) {
               break;
            }
            position++;
         }
         // Converts the array position back to a view index; for values {7,8,9,8} viewed from 1 to
         // 4, indexOf(8L) finds position 1 and returns 0.
         return position >= 0 ? position - this.fromIndex : -1;
      } else {
         return -1;
      }
   }

   @Override
   public final int lastIndexOf(Object target) {
      if (target instanceof Long) {
         long value = (Long) target;
         // Scans backward from the last slot of the view; in the same example lastIndexOf(8L)
         // finds position 3 and returns 2.
         int position = this.toIndex - 1;
         while (true) {
            if (position < this.fromIndex) {
               position = -1;
               break;
            }
            if (this.values[position] == value) {
               break;
            }
            position--;
         }
         return position >= 0 ? position - this.fromIndex : -1;
      } else {
         return -1;
      }
   }

   @Override
   public final Object set(int index, Object element) {
      // The cast and unboxing run before the index check, so a non-Long fails with
      // ClassCastException and a null with NullPointerException.
      Long newValue = (Long) element;
      Preconditions.checkElementIndex(index, this.size());
      int position = this.fromIndex + index;
      long oldValue = this.values[position];
      this.values[position] = newValue;
      return oldValue;
   }

   @Override
   public final List subList(int fromIndex, int toIndex) {
      Preconditions.checkPositionIndexes(fromIndex, toIndex, this.size());
      // Bounds are relative to this view and shifted by fromIndex; an empty range gives the shared
      // empty list instead of a view.
      return fromIndex == toIndex ? Collections.EMPTY_LIST : new LongArrayView(this.values, this.fromIndex + fromIndex, this.fromIndex + toIndex);
   }

   @Override
   public final boolean equals(Object object) {
      if (object == this) {
         return true;
      } else if (object instanceof LongArrayView) {
         LongArrayView other = (LongArrayView)object;
         int size = this.size();
         if (other.size() != size) {
            return false;
         } else {
            for (int i = 0; i < size; i++) {
               // Two views match when their values agree position by position, wherever each range
               // starts; other lists go through AbstractList.equals.
               if (this.values[this.fromIndex + i] != other.values[other.fromIndex + i]) {
                  return false;
               }
            }

            return true;
         }
      } else {
         return super.equals(object);
      }
   }

   @Override
   public final int hashCode() {
      int hash = 1;

      for (int i = this.fromIndex; i < this.toIndex; i++) {
         long value = this.values[i];
         // Each element contributes the same value Long.hashCode gives, so the result matches the
         // List hash of an equal list of Long.
         hash = hash * 31 + (int) (value ^ value >>> 32);
      }

      return hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder(this.size() * 10);
      builder.append('[').append(this.values[this.fromIndex]);

      for (int i = this.fromIndex + 1; i < this.toIndex; i++) {
         builder.append(", ").append(this.values[i]);
      }

      return builder.append(']').toString();
   }

   @Override
   public final boolean isEmpty() {
      return false;
   }
}
