/*
 * Lists the ways an image source's frame can be taken before it is shown.
 */
package unnamed

/** How a source's frame is taken. */
enum class AspectMode {
    Original,

    /** The source is shown as a 16:9 frame cut from its vertical centre (letterboxed thumbnails). */
    Widescreen,
}
