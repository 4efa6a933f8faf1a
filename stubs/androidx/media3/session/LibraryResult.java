// Stand-in for media3 session's LibraryResult (media3 is not served): a library session's answer to a
// browser, its value or an error code.
package androidx.media3.session;

import androidx.media3.common.MediaItem;
import com.google.common.collect.ImmutableList;
import java.util.List;

public final class LibraryResult<V> {
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_ERROR_BAD_VALUE = -3;
    public static final int RESULT_ERROR_SESSION_DISCONNECTED = -100;

    public final int resultCode;
    public final V value;

    private LibraryResult(int resultCode, V value) {
        this.resultCode = resultCode;
        this.value = value;
    }

    public static LibraryResult<MediaItem> ofItem(MediaItem item, MediaLibraryService.LibraryParams params) {
        // Nothing is checked here; media3's ofItem and ofItemList reject an item with an empty id,
        // or one whose isBrowsable or isPlayable is unset.
        return new LibraryResult<>(RESULT_SUCCESS, item);
    }

    public static LibraryResult<ImmutableList<MediaItem>> ofItemList(List<MediaItem> items, MediaLibraryService.LibraryParams params) {
        return new LibraryResult<>(RESULT_SUCCESS, ImmutableList.copyOf(items));
    }

    public static <V> LibraryResult<V> ofError(int errorCode) {
        return new LibraryResult<>(errorCode, null);
    }
}
