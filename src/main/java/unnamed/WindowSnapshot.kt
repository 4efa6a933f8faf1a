package unnamed

/**
 * A window's four values as MappingCollector's mode 0 hands them on: its mapper gives one, and the
 * collector emits a copy. (That line named it WindowFinder, the name QrScanActivity gives
 * androidx.core's ContextCompat.)
 */
class WindowSnapshot(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
)

/** What mode 0 of MappingCollector takes from upstream and hands to its mapper. */
interface WindowQuery
