/*
 * One method taking a primitive long, so a delta passes without boxing.
 */
package unnamed;

/** Takes each drag delta, a Compose Offset as its packed long (x in the high 32 bits, y in the low). */
public interface ScaleAnimator {
    void onDelta(long packedOffset);
}
