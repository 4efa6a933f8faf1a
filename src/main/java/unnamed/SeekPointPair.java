/*
 * Adds no state or behaviour and only passes both points on to SeekPoints.
 */
package unnamed;

/** SeekPoints under the name the seek tables use. */
public final class SeekPointPair extends SeekPoints {
    public SeekPointPair(SeekPosition first, SeekPosition second) {
        super(first, second);
    }
}
