/*
 * Paints through a paint adapter using a shader that a subclass builds for the current size. The
 * shader is rebuilt only when the size changes, and an empty size clears it. Each apply then sets
 * the color to Colors.DEFAULT, installs the cached shader and sets the alpha, changing the paint
 * only where a value differs.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public abstract class ShaderBrush extends BrushBase {
    public ValueRef shaderCache;
    // Sentinel meaning no size has been cached yet.
    public long cachedSize = 9205357640488583168L;

    /**
     * Called only with a non-empty size that differs from the cached one, or when no cache exists
     * yet.
     */
    public abstract Shader createShader(long j);

    @Override // unnamed.BrushBase
    public final void applyTo(float f, long j, PaintAdapter paintAdapter) {
        Paint paint = (Paint) paintAdapter.paint;
        ValueRef cache = this.shaderCache;
        Shader shader = null;
        if (cache == null || !SizeUtil.same(this.cachedSize, j)) {
            if (SizeUtil.isEmpty(j)) {
                this.shaderCache = null;
                this.cachedSize = 9205357640488583168L;
                cache = null;
            } else {
                cache = this.shaderCache;
                if (cache == null) {
                    cache = new ValueRef();
                    this.shaderCache = cache;
                }
                cache.value = createShader(j);
                this.shaderCache = cache;
                this.cachedSize = j;
            }
        }
        long e = ColorUtil.fromArgb(paint.getColor());
        long j2 = Colors.DEFAULT;
        if (!Colors.same(e, j2)) {
            paintAdapter.setColor(j2);
        }
        if (!Checks.areEqual((Shader) paintAdapter.shader, cache != null ? (Shader) cache.value : null)) {
            paintAdapter.setShader(cache != null ? (Shader) cache.value : shader);
        }
        // Alpha is compared as a fraction of the paint's 0..255 value, so a paint alpha of 128
        // reads as about 0.502.
        if (paint.getAlpha() / 255.0f != f) {
            paintAdapter.setAlpha(f);
        }
    }
}
