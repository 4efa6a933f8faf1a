/*
 * Lets Java semantics blocks write Compose semantics. SemanticsReceiver.set turns the app's
 * live-region and accessibility-action holders into Compose values before writing them.
 * ScaffoldDefaults names the dismiss key, and Tokens exposes Compose's delegated semantics
 * properties and a content-description setter. The conversion happens when set runs, and each read
 * of a holder's real builds a fresh Compose value.
 */
package unnamed

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import kotlin.reflect.KProperty

/**
 * Compose's SemanticsPropertyReceiver as the Java semantics blocks take it. set() hands on to the
 * real receiver, with the app's stand-ins for values Java cannot build (a live-region mode, an
 * accessibility action) turned into the real ones.
 */
class SemanticsReceiver(@JvmField val real: SemanticsPropertyReceiver) {
    fun set(key: SemanticsPropertyKey<*>, value: Any?) {
        // Only the two holder types are converted; any other value, null included, is written as
        // it is, so it must already fit the key.
        val realValue = when (value) {
            is ScaffoldInitializer -> value.real
            is ScaffoldSlot -> value.real
            else -> value
        }
        // Java callers hold keys of unknown value type, so the key is cast to take Any?.
        @Suppress("UNCHECKED_CAST")
        real.set(key as SemanticsPropertyKey<Any?>, realValue)
    }
}

/** A live-region mode (Compose's LiveRegionMode, a value class): 0 Polite, 1 Assertive. */
class ScaffoldInitializer(@JvmField val mode: Int) {
    /**
     * Computed on every read, so a mode such as 2 throws when real is read, not when the holder is
     * built.
     */
    val real: LiveRegionMode
        get() = when (mode) {
            0 -> LiveRegionMode.Polite
            1 -> LiveRegionMode.Assertive
            else -> throw IllegalArgumentException("No live-region mode $mode")
        }
}

/** An accessibility action (Compose's AccessibilityAction): its label and what it does; the action answers whether it was handled. */
class ScaffoldSlot(@JvmField val label: String?, @JvmField val action: Function0<*>) {
    /**
     * Each read builds a new AccessibilityAction; the wrapped action runs only when Compose
     * invokes it, and its result is cast to Boolean.
     */
    val real: AccessibilityAction<() -> Boolean>
        get() = AccessibilityAction(label) { action.invoke() as Boolean }
}

/** The semantics actions the Java blocks set: actionKey is SemanticsActions.Dismiss (a snackbar's dismiss). */
object ScaffoldDefaults {
    @JvmField
    val actionKey: SemanticsPropertyKey<*> = SemanticsActions.Dismiss
}

/** One of Compose's delegated semantics properties (a KProperty of SemanticsProperties.kt). */
class PropertyRef(@JvmField val real: KProperty<*>)

/**
 * The semantics properties as the Java blocks reach them: delegatedProperties are Compose's own
 * delegated semantics properties (SemanticsProperties.kt's compiled property list, which Kotlin keeps
 * package-private, so it is read by reflection); describe sets the content description.
 */
object Tokens {
    /**
     * Read once, when Tokens is first used; isAccessible is needed because the field is not
     * public, and a missing class or field makes that first use fail.
     */
    @JvmField
    val delegatedProperties: Array<PropertyRef> = Class.forName("androidx.compose.ui.semantics.SemanticsPropertiesKt")
        .getDeclaredField("\$\$delegatedProperties")
        .apply { isAccessible = true }
        .let { field -> (field.get(null) as Array<*>).map { PropertyRef(it as KProperty<*>) }.toTypedArray() }

    @JvmStatic
    fun describe(receiver: SemanticsReceiver, description: String) {
        receiver.real.contentDescription = description
    }
}
