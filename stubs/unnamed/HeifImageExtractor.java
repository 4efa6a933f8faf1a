// Stand-in for media3's HEIF extractor (the Mp4Extractor it runs over a HEIF file; not served): here a HEIF file's
// image is handed on whole, as the single-image extractor does.
package unnamed;

public final class HeifImageExtractor extends SingleImageExtractor {
    public HeifImageExtractor() {
        super("image/heif", -1, -1);
    }

    @Override
    public boolean sniff(InputSource input) {
        return ContainerSniffer.sniff(input, true);
    }
}
