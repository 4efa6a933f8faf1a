/*
 * Modifier element keyed by a ResourceProvider: create builds a NodeImpl holding the key, and
 * update writes the key into an existing node so that node is reused.
 */
package unnamed;

final class NodeElement extends ModifierNodeElement {
   public final ResourceProvider key;

   public NodeElement(ResourceProvider key) {
      this.key = key;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NodeElement)) {
         return false;
      } else {
         ResourceProvider otherKey = ((NodeElement)other).key;
         // Keys match only by identity; hashCode uses the key's hashCode, which identical keys
         // always share.
         return this.key == otherKey;
      }
   }

   @Override
   public final ModifierNode create() {
      return new NodeImpl(this.key);
   }

   @Override
   public final void update(ModifierNode node) {
      NodeImpl impl = (NodeImpl)node;
      impl.key = this.key;
   }

   @Override
   public final int hashCode() {
      return this.key.hashCode();
   }
}
