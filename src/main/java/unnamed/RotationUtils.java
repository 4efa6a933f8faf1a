/*
 * Rotation and size helpers for Android graphics types: mapping one rectangle onto another with
 * rotation and mirroring, classifying and wrapping degrees, swapping dimensions for quarter turns,
 * and comparing aspect ratios.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

public abstract class RotationUtils {
    public static final RectF NORMALIZED_RECT = new RectF(-1.0f, -1.0f, 1.0f, 1.0f);

    /**
     * Fits rectF into the square from -1 to 1, rotates it by n degrees, mirrors it horizontally
     * when bl is set, then stretches the result into rectF2, so the turn and flip happen about the
     * centre.
     */
    public static Matrix rectToRect(RectF rectF, RectF rectF2, int n, boolean bl) {
        Matrix matrix = new Matrix();
        matrix.setRectToRect(rectF, NORMALIZED_RECT, Matrix.ScaleToFit.FILL);
        matrix.postRotate((float)n);
        if (bl) {
            matrix.postScale(-1.0f, 1.0f);
        }
        Matrix matrix2 = new Matrix();
        matrix2.setRectToRect(NORMALIZED_RECT, rectF2, Matrix.ScaleToFit.FILL);
        matrix.postConcat(matrix2);
        return matrix;
    }

    public static boolean is90or270(int n) {
        // Only 90 and 270 return true. 0 and 180 return false quietly, and any other value is
        // reported before returning false.
        if (n != 90 && n != 270) {
            if (n != 0 && n != 180) {
                ErrorLog.report(HashUtils.concat(n, "Invalid rotation degrees: "));
                return false;
            }
            return false;
        }
        return true;
    }

    // Compares aspect ratios; unless exact, a rounding of one pixel is allowed.
    public static boolean isAspectRatioMatching(Size size, boolean bl, Size size2) {
        float f;
        float f2;
        if (bl) {
            f2 = (float)size.getWidth() / size.getHeight();
            f = f2;
        } else {
            // The widest and narrowest ratios after a one-pixel error each way; for example,
            // 100x50 spans 101/49 down to 99/51.
            f2 = (size.getWidth() + 1.0f) / (size.getHeight() - 1.0f);
            f = (size.getWidth() - 1.0f) / (size.getHeight() + 1.0f);
        }
        float f3 = (size2.getWidth() + 1.0f) / (size2.getHeight() - 1.0f);
        // True when the two ratio ranges overlap.
        return f2 >= (size2.getWidth() - 1.0f) / (size2.getHeight() + 1.0f) && f3 >= f;
    }

    public static Size rectToSize(Rect rect) {
        return new Size(rect.width(), rect.height());
    }

    public static Size rotateSize(Size size, int n) {
        // Rejects anything that is not a multiple of 90, including negative values that are not.
        boolean bl = n % 90 == 0;
        ArgumentChecks.check("Invalid rotation degrees: " + n, bl);
        if (RotationUtils.is90or270(RotationUtils.within360(n))) {
            return new Size(size.getHeight(), size.getWidth());
        }
        return size;
    }

    public static int within360(int n) {
        // Adding 360 before the second modulo keeps negatives in range, so -90 becomes 270.
        return (n % 360 + 360) % 360;
    }
}
