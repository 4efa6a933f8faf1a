package unnamed

import androidx.compose.runtime.mutableStateOf

/** A loading flag (Compose state) that a guarded step sets and clears: true while it runs. */
class ImportSource(initial: Any?) : LookupResult {
    private val state = mutableStateOf(initial)

    override var value: Any?
        get() = state.value
        set(value) {
            state.value = value
        }

    override fun component1(): Any? = state.component1()

    override fun component2(): (Any?) -> Unit = state.component2()
}
