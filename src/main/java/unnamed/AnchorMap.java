/*
 * Builds the library's anchors once, in the constructor, by placing every map entry at its offset,
 * and then forwards every query to them. Lookups such as closestAnchor and positionOf therefore
 * behave exactly like the library's own. The passed map is read only during construction, so
 * changing it afterwards does not move any anchor.
 */
package unnamed;

import java.util.Map;

import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.foundation.gestures.DraggableAnchors;

import kotlin.Unit;

/**
 * A bottom sheet's drag anchors built from a map of value to offset: foundation's DraggableAnchors,
 * which anchoredDraggable takes; every member hands on to the library's own anchors.
 */
public final class AnchorMap<T> implements DraggableAnchors<T> {
    private final DraggableAnchors<T> anchors;

    public AnchorMap(Map<T, Float> offsets) {
        this.anchors = AnchoredDraggableKt.DraggableAnchors(config -> {
            for (Map.Entry<T, Float> entry : offsets.entrySet()) {
                // The offset is unboxed when passed to at, so a null offset throws
                // NullPointerException during construction.
                config.at(entry.getKey(), entry.getValue());
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public int getSize() {
        return anchors.getSize();
    }

    @Override
    public float positionOf(T value) {
        return anchors.positionOf(value);
    }

    @Override
    public boolean hasPositionFor(T value) {
        return anchors.hasPositionFor(value);
    }

    @Override
    public T closestAnchor(float position) {
        return anchors.closestAnchor(position);
    }

    @Override
    public T closestAnchor(float position, boolean searchUpwards) {
        return anchors.closestAnchor(position, searchUpwards);
    }

    @Override
    public float minPosition() {
        return anchors.minPosition();
    }

    @Override
    public float maxPosition() {
        return anchors.maxPosition();
    }

    @Override
    public T anchorAt(int index) {
        return anchors.anchorAt(index);
    }

    @Override
    public float positionAt(int index) {
        return anchors.positionAt(index);
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another AnchorMap with equal anchors. A plain library DraggableAnchors
        // holding the same entries is not equal to this one, although its hashCode would match.
        return other instanceof AnchorMap && anchors.equals(((AnchorMap<?>) other).anchors);
    }

    @Override
    public int hashCode() {
        // Hashes by the wrapped anchors, so two AnchorMaps that are equal also hash alike.
        return anchors.hashCode();
    }
}
