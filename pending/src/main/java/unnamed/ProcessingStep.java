/*
 * Applies one of four actions to the argument passed to apply, chosen by the kind that each
 * constructor fixes. Kind 0 draws a source on a saved canvas after a shift and a 45-degree
 * rotation. Kind 1 fills layout metrics from a packed size, and kind 2 places an item at an
 * animated or fixed x offset. Any other kind advances a scroll animation by one frame and reports
 * the distance moved to a callback. The fields target, amount and extra mean something different
 * for each kind, and apply casts them to match; every branch returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ProcessingStep implements ObjectFunction {
    public final int kind;
    public final float amount;
    public final Object target;
    public final Object extra;

    public ProcessingStep(float f, DrawSource source, DrawStyle style) {
        this.kind = 0;
        this.amount = f;
        this.target = source;
        this.extra = style;
    }

    public ProcessingStep(ScrollAnimator animator, float f, ObjectFunction callback) {
        this.kind = 3;
        this.target = animator;
        this.amount = f;
        this.extra = callback;
    }

    /**
     * For kind 1 the objects must be LayoutMetrics and Float, and for kind 2 PlaceableItem and
     * AnimatedNode; any other kind falls to the scroll branch and casts target to ScrollAnimator.
     */
    public ProcessingStep(Object obj, Object obj2, float f, int i) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
        this.amount = f;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object obj2 = this.extra;
        float f = this.amount;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                DrawSource source = (DrawSource) obj3;
                DrawStyle style = (DrawStyle) obj2;
                DrawRequest request = (DrawRequest) obj;
                request.begin();
                CanvasScope scope = request.scope;
                ArtworkStore artworkStore = scope.store;
                // The size is saved before the canvas changes, and the finally block restores it
                // even if draw throws.
                long savedSize = artworkStore.getSize();
                artworkStore.getCanvas().save();
                try {
                    CanvasTransform transform = (CanvasTransform) artworkStore.transform;
                    // The content is shifted right by amount, then turned 45 degrees, before it is
                    // drawn.
                    transform.translate(f, 0.0f);
                    transform.rotate(0L, 45.0f);
                    scope.draw(source, style);
                    return unit;
                } finally {
                    CommonUtils.restoreSize(artworkStore, savedSize);
                }
            case 1:
                LayoutMetrics metrics = (LayoutMetrics) obj3;
                Float f2 = (Float) obj2;
                // The low 32 bits of the packed value become the height; for example, low bits
                // 0xC8 give 200.
                int i2 = (int) (((PackedSize) obj).packed & 4294967295L);
                metrics.height = i2;
                // With no scale factor or a height of zero or less, the center offset falls back
                // to amount and the scaled height is 0.
                if (f2 == null || i2 <= 0) {
                    metrics.centerOffset = f;
                    metrics.scaledHeight = 0.0f;
                } else {
                    // For example, a factor of 0.5 and a height of 200 give a scaled height of 100
                    // and a center offset of 50.
                    float floatValue = f2.floatValue() * ((float) i2);
                    metrics.scaledHeight = floatValue;
                    metrics.centerOffset = floatValue * 0.5f;
                }
                return unit;
            case 2:
                PlaceableItem item = (PlaceableItem) obj3;
                AnimatedNode node = (AnimatedNode) obj2;
                AnimationState animation = node.offsetAnimation;
                // A running offset animation takes precedence over the fixed amount; the float is
                // cut toward zero (12.7 becomes 12), and y is always 0.
                PlacementScope.place((PlacementScope) obj, item, animation != null ? (int) ((Number) animation.getValue()).floatValue() : (int) f, 0);
                return unit;
            default:
                ScrollAnimator animator = (ScrollAnimator) obj3;
                ObjectFunction callback = (ObjectFunction) obj2;
                long longValue = ((Long) obj).longValue();
                // On the first frame the time is seeded, so the elapsed time is zero.
                if (animator.lastFrameTime == Long.MIN_VALUE) {
                    animator.lastFrameTime = longValue;
                }
                // Each frame restarts the spec from the current value and velocity toward ZERO, so
                // playTime covers only the time since the last frame.
                FloatVector start = new FloatVector(animator.value);
                // An amount of 0 uses the spec's full duration, which finishes the motion this
                // frame; otherwise the elapsed time is divided by amount, so 16000000 elapsed with
                // amount 2.0 gives 8000000.
                long playTime = f == 0.0f ? animator.spec.durationOf(new FloatVector(animator.value), ScrollAnimator.ZERO, animator.velocity) : MathUtils.roundToLong((longValue - animator.lastFrameTime) / f);
                float f3 = ((FloatVector) animator.spec.valueAt(playTime, start, ScrollAnimator.ZERO, animator.velocity)).value;
                animator.velocity = (FloatVector) animator.spec.velocityAt(playTime, start, ScrollAnimator.ZERO, animator.velocity);
                animator.lastFrameTime = longValue;
                float f4 = animator.value;
                animator.value = f3;
                // The callback gets old minus new, the distance moved this frame: 100 to 80 passes
                // 20.
                callback.apply(f4 - f3);
                return unit;
        }
    }
}
