/*
 * Builds the keys and sizes the image loader works with: packed target sizes, memory-cache keys,
 * source keys, and a fit check handed to VisibilityRules.
 */
package unnamed

import androidx.compose.ui.unit.IntSize
import kotlin.time.Duration.Companion.minutes

/** How long a source that answered NotFound is skipped before it is tried again. */
val MISSING_TTL = 10.minutes

/** Packs a size as IntSize does: width in the high 32 bits, height in the low 32. */
fun packSize(size: IntSize): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)

/**
 * Reverses packSize: IntSize(300, 200) packs to 300 shl 32 or 200 and unpacks to the same pair;
 * packSize masks the height so a negative one cannot spill into the width bits.
 */
fun unpackSize(packed: Long): IntSize = IntSize((packed shr 32).toInt(), (packed and 0xFFFFFFFFL).toInt())

/** The size a request is decoded at. */
fun targetSize(request: LoadRequest): IntSize = IntSize(request.width, request.height)

/**
 * The memory-cache key of a request: "uri@WIDTHxHEIGHT", with "~fit" for ScaleMode.Fit, which
 * MemoryCache.KEY_PATTERN reads back.
 */
fun cacheKey(request: LoadRequest): String {
    val target = targetSize(request)
    val suffix = if (request.scale == ScaleMode.Fit) "~fit" else ""
    return "${request.uri}@${target.width}x${target.height}$suffix"
}

/** The key a source is remembered under (its sizes, its missing mark): its URI without fragment. */
fun sourceKey(uri: String): String = uri.substringBefore('#')

fun parseLocation(uri: String): MediaUri = MediaUri(uri)

/**
 * Whether a source of [size] (width, height) can be shown at [target] without upscaling; see
 * VisibilityRules.isVisible.
 */
fun fitsTarget(size: Pair<Int, Int>, target: IntSize, scale: ScaleMode): Boolean =
    VisibilityRules.isVisible(size, packSize(target), scale)
