// Stand-in for androidx.loader's LoaderManagerImpl.LoaderViewModel (not served): the loaders a
// LoaderManager keeps across configuration changes, by id; FACTORY makes it for a ViewModelStore.
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

/**
 * Lacks onCleared; the real one destroys its loaders when cleared.
 */
public class LoaderViewModel extends ViewModel {
    public static final ViewModelProvider.Factory FACTORY = new ViewModelProvider.Factory() {
        @Override
        public ViewModel create(KClass modelClass, CreationExtras extras) {
            return new LoaderViewModel();
        }
    };

    public final SparseLoaderArray loaders = new SparseLoaderArray();
}
