/*
 * Bundles three small no-argument actions in one Callback, chosen by kind, with first and second
 * holding the two operands and flag picking the branch, and every call returns Unit. Kind 0 either
 * runs the held callback or stores TRUE into the result. Kind 1 may launch a scroll job. Every
 * other kind stores a set of track ids or a shared empty collection into the result.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ActionTask2 implements Callback {
    public final int kind;
    public final boolean flag;
    public final Object first;
    public final Object second;

    public ActionTask2(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Callback callback = (Callback) this.first;
                LookupResult lookupResult = (LookupResult) this.second;
                if (!this.flag) {
                    callback.invoke();
                    return Unit.INSTANCE;
                }
                lookupResult.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                ScrollState scrollState = (ScrollState) this.first;
                CoroutineScope coroutineScope = (CoroutineScope) this.second;
                // The job is launched only when flag is set and the scroll state accepts a Closed
                // event; otherwise nothing happens.
                if (this.flag && (Boolean) scrollState.state.accepts(ScrollEvent.Closed)) {
                    CoroutineLauncher.launch(coroutineScope, null, new ScrollJob(scrollState, null, 4), 3);
                }
                return Unit.INSTANCE;
            default:
                List<TrackRef> list = (List) this.first;
                LookupResult lookupResult2 = (LookupResult) this.second;
                // When flag is set, the result gets DefaultLocale.EMPTY instead of a new set;
                // otherwise a LinkedHashSet keeps ids in list order without duplicates, so tracks
                // with ids a, b, a give {a, b}.
                Collection collection = DefaultLocale.EMPTY;
                if (!this.flag) {
                    collection = new LinkedHashSet();
                    for (TrackRef trackRef : list) {
                        collection.add(trackRef.id);
                    }
                }
                lookupResult2.setValue(collection);
                return Unit.INSTANCE;
        }
    }
}
