/*
 * Wraps one zxing MultiFormatReader that the first setHints creates. setHints must come first:
 * until then multiReader is null and decode or reset throw NullPointerException. Later setHints
 * calls reuse the same reader.
 */
package unnamed;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;

import java.util.Map;

/** zxing's MultiFormatReader as the scan calls it. */
public final class CodeReader {
    /** The reader, made by the first setHints. */
    public MultiFormatReader multiReader;

    public void setHints(Map hints) {
        if (multiReader == null) {
            multiReader = new MultiFormatReader();
        }
        multiReader.setHints(hints);
    }

    /** Decodes with the hints set before; throws NotFoundException when no code is found. */
    public Result decode(BinaryBitmap bitmap) throws NotFoundException {
        return multiReader.decodeWithState(bitmap);
    }

    public void reset() {
        multiReader.reset();
    }
}
