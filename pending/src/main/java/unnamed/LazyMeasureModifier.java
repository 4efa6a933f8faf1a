/*
 * Measures its child, then asks contentFactory for anchors and a target value derived from the
 * measured size and the constraints, and pushes both into the shared LazyState. When the anchors
 * change, it tries the state's lock so the offset and the current value move together. If the lock
 * is taken, the value is kept as a drag target instead. Ordinary passes always run this update. In
 * lookahead passes it runs only until the first lookahead pass sets pendingLookahead, and
 * resetLookahead clears that flag again.
 */
package unnamed;

public final class LazyMeasureModifier extends ModifierNode implements MeasureModifier {
    public LazyState state;
    public Function2 contentFactory;
    public boolean pendingLookahead;
    public Owner owner;

    @Override
    public final void resetLookahead() {
        this.pendingLookahead = false;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, MeasurePolicyScope measurePolicyScope, long constraintsLong) {
        final Placeable placeable = measurePolicyScope.measure(constraintsLong);
        if (!measureScope.isLookingAhead() || !this.pendingLookahead) {
            // width in the high 32 bits, height in the low 32 bits
            long j = (placeable.height & 0xffffffffL) | ((long) placeable.width << 32);
            Dimensions dimensions = (Dimensions) this.contentFactory.invoke(new PackedSize(j), new Constraints(constraintsLong));
            LazyState lazyState = this.state;
            final Anchors anchors = (Anchors) dimensions.first;
            final Object newScope = dimensions.second;
            // Everything below is skipped when the anchors are equal to the stored ones, so
            // re-measuring with unchanged anchors leaves the offset alone.
            if (!Checks.equal(lazyState.getAnchors(), anchors)) {
                lazyState.anchorsState.setValue(anchors);
                Holder holder = (Holder) lazyState.lockHolder;
                Job2 job = holder.lock;
                boolean locked = job.tryLock();
                if (locked) {
                    try {
                        FloatHolder floatHolder = (FloatHolder) lazyState.offsetHolder;
                        float position = lazyState.getAnchors().positionOf(newScope);
                        // A NaN position is skipped: the offset and drag target stay as they were,
                        // but the current value is still set below.
                        if (!Float.isNaN(position)) {
                            FloatHolder.set(floatHolder, position);
                            lazyState.setDragTarget(null);
                        }
                        lazyState.setCurrentValue(newScope);
                    } finally {
                        // Runs even if an update inside the try throws, so the lock is never left
                        // held.
                        job.unlock(null);
                    }
                }
                // The lock was busy, so the target is only recorded as the drag target, and the
                // offset and current value are left unchanged.
                if (!locked) {
                    lazyState.setDragTarget(newScope);
                }
            }
        }
        this.pendingLookahead = measureScope.isLookingAhead() || this.pendingLookahead;
        final int i = placeable.width;
        final int i2 = placeable.height;
        // Reports the child's own size. Placement is left to the Channel block, which holds the
        // scope, this modifier and the placeable.
        return measureScope.layout(i, i2, Arrangement.EMPTY, new Channel(measureScope, this, placeable, 13));
    }
}
