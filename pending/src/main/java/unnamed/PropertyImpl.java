/*
 * Models a property reference whose equality and hash go by owner, name, signature and receiver. A
 * reflection object is computed lazily into the inherited reflected field and then reused; it is
 * used both for equality against other KProperty values and for toString.
 */
package unnamed;

public abstract class PropertyImpl extends PropertyBase implements KProperty {
   public final boolean fallbackOnly;

   public PropertyImpl(Object receiver, Class owner, String name, String signature, int flags) {
      // Bit 0 of flags becomes the boolean passed to the base constructor; for example flags 3
      // gives true and flags 2 gives false.
      super(receiver, owner, name, signature, (flags & 1) == 1);
      this.fallbackOnly = false;
   }

   @Override
   public final boolean equals(Object other) {
      if (other != this) {
         if (other instanceof PropertyImpl) {
            PropertyBase property = (PropertyImpl) other;
            if (this.getOwner().equals(property.getOwner()) && this.name.equals(property.name) && this.signature.equals(property.signature) && Checks.areEqual(this.receiver, property.receiver)) {
               return true;
            }
         } else if (other instanceof KProperty) {
            // Any other KProperty is compared against the reflection object, so the other side's
            // equals decides the result.
            return other.equals(this.getReflection());
         }

         return false;
      } else {
         return true;
      }
   }

   public final KPropertyReflection getReflection() {
      if (this.fallbackOnly) {
         return this;
      }

      KPropertyReflection reflection = this.reflected;
      // Only a call that finds the cache null runs computeReflected; later calls return the stored
      // value.
      if (reflection == null) {
         reflection = this.computeReflected();
         this.reflected = reflection;
      }

      return reflection;
   }

   @Override
   public final int hashCode() {
      int ownerHash = this.getOwner().hashCode() * 31;
      int combined = HashUtils.hashStringStep(this.name, ownerHash, 31);
      return this.signature.hashCode() + combined;
   }

   @Override
   public final String toString() {
      KPropertyReflection reflection = this.getReflection();
      // When getReflection hands back this object itself there is no separate reflection, and a
      // fixed fallback text is built from the name instead.
      if (reflection != this) {
         return reflection.toString();
      } else {
         StringBuilder builder = (new StringBuilder()).append("property ");
         return builder.append(this.name).append(" (Kotlin reflection is not available)").toString();
      }
   }
}
