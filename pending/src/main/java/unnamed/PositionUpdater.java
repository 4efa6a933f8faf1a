/*
 * Takes left, top, right and bottom as Number arguments, truncates each to an int, writes them
 * into the owner's shared bounds object, then reports that object to the owner's listener.
 */
package unnamed;

public final class PositionUpdater extends Lambda implements Function4 {
   public final BoundsOwner owner;
   public final ScopeRef scope;

   public PositionUpdater(BoundsOwner owner, ScopeRef scope) {
      super(4);
      this.owner = owner;
      this.scope = scope;
   }

   @Override
   public final Object invoke(Object left, Object top, Object right, Object bottom) {
      // Each argument must be a Number, or the cast throws.
      int leftValue = ((Number) left).intValue();
      int topValue = ((Number) top).intValue();
      int rightValue = ((Number) right).intValue();
      int bottomValue = ((Number) bottom).intValue();
      this.owner.bounds.set(leftValue, topValue, rightValue, bottomValue);
      // The listener receives the same bounds instance that was just mutated, along with the
      // owner's key and the scope's current value.
      this.owner.listener.onBoundsChanged(this.owner.key, this.scope.value, this.owner.bounds);
      return Unit.INSTANCE;
   }
}
