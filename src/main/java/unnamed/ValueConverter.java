/*
 * Serves either as a Callback whose apply converts one object according to kind, or as a
 * TwoWayConverter wrapping another converter's two functions. The int constructor leaves both
 * functions null, so the getters return null for it. The wrapping constructor sets kind to -1, so
 * apply on such an instance takes the default branch. Several kinds form inverse pairs: 3 and 2
 * convert between Vector4D and FloatRect, and 1 and 0 between Vector2D and a packed SizeValue.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.compose.animation.core.TwoWayConverter;

import io.eltavan.android.EltaVanApplication;

import kotlin.jvm.functions.Function1;

import org.w3c.dom.Node;

/**
 * kind selects the conversion. Any value not listed returns the PlaylistItem payload.
 * Built from a served converter (FontDefaults' INT, FLOAT, ...), it is Compose's TwoWayConverter:
 * toVector and fromVector are that converter's halves, so it goes wherever Compose takes one.
 */
public final class ValueConverter implements Callback, TwoWayConverter {
    public final int kind;
    public final Function1 toVector;
    public final Function1 fromVector;

    public ValueConverter(final int kind) {
        this.kind = kind;
        this.toVector = null;
        this.fromVector = null;
    }

    public ValueConverter(final TwoWayConverter served) {
        this.kind = -1;
        this.toVector = served.getConvertToVector();
        this.fromVector = served.getConvertFromVector();
    }

    @Override
    public Function1 getConvertToVector() {
        return toVector;
    }

    @Override
    public Function1 getConvertFromVector() {
        return fromVector;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.kind) {
            default: {
                return ((PlaylistItem) o).payload;
            }
            case 16: {
                final Density density = (Density) o;
                // Negates the rounded pixel count of 0.4 (at least 1) and keeps only the low 32
                // bits, so the upper half is zero; a count of 1 gives 0xFFFFFFFF.
                final long packed = -Math.max(1, density.roundToPx(0.4f)) & 0xFFFFFFFFL;
                return new IntOffset(packed);
            }
            case 15: {
                final DisplayRow row = (DisplayRow) o;
                final int marker = EltaVanApplication.initMarker;
                return row.secondary;
            }
            case 14: {
                final DisplayRow row = (DisplayRow) o;
                final int marker = EltaVanApplication.initMarker;
                return row.primary;
            }
            case 13: {
                final Context context = (Context) o;
                final int marker = EltaVanApplication.initMarker;
                return new FrameLayout(context);
            }
            case 12: {
                // True only when the wrapped DOM node's name is exactly "item"; the comparison is
                // case-sensitive.
                return ((Node) ((XmlElement) o).node).getNodeName().equals("item");
            }
            case 11: {
                return (ContentItem) o;
            }
            case 10: {
                return ((ItemRecord) o).artist;
            }
            case 9: {
                return ((ItemRecord) o).title;
            }
            case 8: {
                return ((ItemRecord) o).album;
            }
            case 7: {
                return ((ItemRecord) o).thumbnailUrl;
            }
            case 6: {
                // Ignores o: each call adds 1 to Preferences.counter and returns a new
                // StatusValue(4).
                final FloatState counter = Preferences.counter;
                counter.setValue(counter.getValue() + 1);
                return new StatusValue(4);
            }
            case 5: {
                // Passes the literal "c:" and the comment's id to ColumnReader.concat.
                return ColumnReader.concat("c:", ((CommentItem) o).id);
            }
            case 4: {
                return ((Vector1D) o).value;
            }
            case 3: {
                final Vector4D vector = (Vector4D) o;
                // Components map in order to left, top, right and bottom; case 2 below is the
                // reverse.
                return new FloatRect(vector.v1, vector.v2, vector.v3, vector.v4);
            }
            case 2: {
                final FloatRect rect = (FloatRect) o;
                return new Vector4D(rect.left, rect.top, rect.right, rect.bottom);
            }
            case 1: {
                final Vector2D vector = (Vector2D) o;
                // Rounds each component to the nearest int and clamps negatives to 0, then puts
                // the first in the upper 32 bits and the second in the lower. Example: (3.6, -2.0)
                // becomes 4 and 0, packed as 4L << 32.
                final int round = Math.round(vector.v1);
                final int first = round < 0 ? 0 : round;
                final int round1 = Math.round(vector.v2);
                final int second = round1 >= 0 ? round1 : 0;
                return new SizeValue((long) first << 32 | (second & 0xFFFFFFFFL));
            }
            case 0: {
                final long packed = ((SizeValue) o).packed;
                // Reverses case 1: the arithmetic shift gives the upper half and the mask gives
                // the lower, so 4L << 32 unpacks to (4, 0).
                return new Vector2D((int) (packed >> 32), (int) (packed & 0xFFFFFFFFL));
            }
        }
    }
}
