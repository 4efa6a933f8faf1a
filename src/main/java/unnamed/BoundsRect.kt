/*
 * Wraps a Compose Rect and passes offsets as packed Longs in both directions. For example,
 * contains(center()) rebuilds the same Offset from the packed value that center returned.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

/**
 * Compose's geometry Rect as the Java code tests it. Java cannot call Rect's Offset-typed members
 * (their names are mangled), so an offset passes as Offset's packed Long.
 */
class BoundsRect(@JvmField val rect: Rect) {
    fun overlaps(other: BoundsRect): Boolean = rect.overlaps(other.rect)

    fun center(): Long = rect.center.packedValue

    fun contains(offset: Long): Boolean = rect.contains(Offset(offset))
}
