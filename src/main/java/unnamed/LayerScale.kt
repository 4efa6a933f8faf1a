/*
 * Scales a layer by a pulled distance. Drawer wraps the graphics layer scope, reading its size as
 * one packed long and setting the scale and transform origin. Geometry turns a fraction into the
 * scales, and OriginPacker packs the origin that Drawer unpacks.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

// The scale of a layer that grows with a pulled distance (MultiLambda kind 8): the animated
// distance, the fraction it scales to, and the layer it is drawn in.

/** What animates a layer's growth: its [scale] (an animated distance, in pixels). */
class AnimatedScale(@JvmField val scale: AnimatedValue)

/** An animated layer, by its [state]. */
class Animated(@JvmField val state: AnimatedScale)

/** A graphics layer as the layer blocks set it: its [size] (packed, width's float bits high), scale and transform origin. */
class Drawer(private val real: GraphicsLayerScope) {
    /**
     * Masking the low half stops the height's raw bits from sign-extending over the width. For
     * example, a width of 0.5f and a height of 1f pack to 0x3F0000003F800000.
     */
    @JvmField val size: Long = (real.size.width.toRawBits().toLong() shl 32) or (real.size.height.toRawBits().toLong() and 0xFFFFFFFFL)

    fun applyScaleX(value: Float) {
        real.scaleX = value
    }

    fun applyScaleY(value: Float) {
        real.scaleY = value
    }

    /** The origin packed as OriginPacker packs it. */
    fun applyOrigin(origin: Long) {
        // Undoes pack: the high 32 bits become x, and the low 32 bits, kept by toInt, become y.
        real.transformOrigin = TransformOrigin(Float.fromBits((origin shr 32).toInt()), Float.fromBits(origin.toInt()))
    }
}

/**
 * The drawer is not read: both scales equal the fraction, so x and y grow alike.
 */
object Geometry {
    /** The horizontal scale of [drawer] at [fraction]: the fraction itself, as the layer grows evenly. */
    @JvmStatic
    fun scaleXFor(drawer: Drawer, fraction: Float): Float = fraction

    @JvmStatic
    fun scaleYFor(drawer: Drawer, fraction: Float): Float = fraction
}

object OriginPacker {
    /** A transform origin's fractions of the layer's width and height, packed (x's float bits high). */
    @JvmStatic
    fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
