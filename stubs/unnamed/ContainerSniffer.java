// Stand-in for media3's Sniffer for ISO base media files (androidx.media3.extractor.mp4, not served): whether an
// input starts with an ftyp box that names a HEIF image brand.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class ContainerSniffer {
    private ContainerSniffer() {
    }

    /** Whether the ftyp box names mif1 or msf1 (HEIF images), or heic and heix too when acceptHeic holds. */
    public static boolean sniff(InputSource input, boolean acceptHeic) {
        byte[] header = new byte[8];
        if (!input.peekFully(header, 0, 8, true) || !"ftyp".equals(new String(header, 4, 4, StandardCharsets.US_ASCII))) {
            return false;
        }
        int size = ((header[0] & 0xFF) << 24) | ((header[1] & 0xFF) << 16) | ((header[2] & 0xFF) << 8) | (header[3] & 0xFF);
        if (size < 16 || size > 4096) {
            return false;
        }
        byte[] box = new byte[size - 8];
        if (!input.peekFully(box, 0, box.length, true)) {
            return false;
        }
        // The major brand, the minor version, then the compatible brands.
        for (int i = 0; i + 4 <= box.length; i += 4) {
            if (i == 4) {
                continue;
            }
            String brand = new String(box, i, 4, StandardCharsets.US_ASCII);
            // Only HEIF brands pass here, whereas media3's MP4 sniffer also accepts ordinary MP4
            // brands such as isom and mp41.
            if (brand.equals("mif1") || brand.equals("msf1") || acceptHeic && (brand.equals("heic") || brand.equals("heix"))) {
                return true;
            }
        }
        return false;
    }
}
