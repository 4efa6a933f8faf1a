package unnamed

/** How an image is fitted to its target size. */
enum class ScaleMode {
    /** The whole image fits inside the target; one side may be shorter. */
    Fit,

    /** The image covers the whole target; one side may be longer. */
    Fill,
}
