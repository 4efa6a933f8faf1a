// Stand-in for the SparseArrayCompat of androidx.loader's LoaderViewModel (not served): its loaders
// by id, keys ascending, as a LoaderManager dumps them: keys[i] is the id of valueAt(i), for i below
// size.
package unnamed;

public final class SparseLoaderArray {
    public int[] keys = new int[0];
    public Object[] values = new Object[0];
    public int size;

    public Object valueAt(int index) {
        return values[index];
    }
}
