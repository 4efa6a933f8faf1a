/*
 * The default contentScale throws IllegalStateException naming the value. Only instances made by
 * of return a ContentScale, namely the wrapped one. Their toString forwards to the scale, so logs
 * show the scale's own name.
 */
package unnamed;

import androidx.compose.ui.layout.ContentScale;

/**
 * A value the Java composables pass as a content scale (Colors.a, Colors.b) and the type of the
 * Composer.Empty marker (ComposerSentinels.a) they compare slots with. Compose's ContentScale has
 * a mangled member Java cannot implement, so this hands the real ContentScale on.
 */
public interface ColorValue {
    /** The real ContentScale; the Empty marker is none. */
    default ContentScale contentScale() {
        throw new IllegalStateException(this + " is not a content scale");
    }

    static ColorValue of(final ContentScale scale) {
        return new ColorValue() {
            @Override
            public ContentScale contentScale() {
                return scale;
            }

            @Override
            public String toString() {
                return scale.toString();
            }
        };
    }
}
