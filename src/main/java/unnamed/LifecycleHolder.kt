/*
 * Small adapters over androidx.lifecycle for the Java code. LifecycleHolder and StateRegistryOwner
 * hand out a LifecycleStatus snapshot of the current state, and ViewModelStoreHolder hands out its
 * store. ModelProvider wraps the library's ViewModelProvider, and each get looks its model up by
 * key in that one store.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/** androidx.lifecycle's LifecycleOwner as the Java code reads it: lifecycle() tells its lifecycle's state now. */
interface LifecycleHolder {
    fun lifecycle(): LifecycleStatus
}

/** A lifecycle's state when it was read. */
class LifecycleStatus(@JvmField val currentState: Lifecycle.State)

/** androidx.lifecycle's ViewModelStoreOwner as the Java code reads it. */
interface ViewModelStoreHolder {
    fun viewModelStore(): ViewModelStore
}

/** androidx.savedstate's SavedStateRegistryOwner: an owner with a lifecycle whose state is saved and restored. */
interface StateRegistryOwner : LifecycleHolder

/** androidx.lifecycle's ViewModelProvider over a store, a factory and extras, with get(class, key) as the Java code calls it. */
class ModelProvider(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) {
    /**
     * Made once at construction, so every get on this provider uses the same store, factory and
     * extras.
     */
    private val real = ViewModelProvider.create(store, factory, extras)

    /** The store's model under [key], made by the factory when the store has none. */
    fun get(klass: KClass<out ViewModel>, key: String): ViewModel = real[key, klass]
}
