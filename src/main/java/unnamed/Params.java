/*
 * Holds three immutable limits for track selection, with a shared instance that imposes none.
 */
package unnamed;

/** What track selection is limited to: the largest video size and whether video tracks are picked at all. */
public final class Params {
    /**
     * Integer.MAX_VALUE on both sides means no size limit, and false keeps video tracks enabled.
     */
    public static final Params DEFAULT = new Params(Integer.MAX_VALUE, Integer.MAX_VALUE, false);

    public final int maxVideoWidth;
    public final int maxVideoHeight;
    public final boolean videoDisabled;

    public Params(int maxVideoWidth, int maxVideoHeight, boolean videoDisabled) {
        this.maxVideoWidth = maxVideoWidth;
        this.maxVideoHeight = maxVideoHeight;
        this.videoDisabled = videoDisabled;
    }
}
