// Stand-in for media3's JpegMotionPhotoExtractor (not served): here a JPEG file's image is handed on whole, as the
// single-image extractor does (the video of a motion photo is not read).
package unnamed;

public final class JpegImageExtractor extends SingleImageExtractor {
    public JpegImageExtractor() {
        super("image/jpeg", 0xFFD8, 2);
    }
}
