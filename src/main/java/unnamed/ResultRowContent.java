/*
 * Draws one search-result row per list index, for kind 1 only; a video row gets a click that
 * queues the whole list, starting at that video. All fields are fixed at construction, and the
 * second constructor leaves holder and scope null, keeping only the click handler's components.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The rows of a list's items (scope, index), by kind: 1 a search's results; a video plays the results' videos
 * from it on.
 */
public final class ResultRowContent implements Function4<Object, Object, Object, Object, Object> {
    public final List results;
    public final SearchScreenState holder;
    public final CoroutineScopeRef scope;
    public final AppComponents environment;
    public final List list;
    public final int kind;

    public ResultRowContent(List results, SearchScreenState holder, CoroutineScopeRef scope, AppComponents environment, List list, int kind) {
        this.results = results;
        this.holder = holder;
        this.scope = scope;
        this.environment = environment;
        this.list = list;
        this.kind = kind;
    }

    /** A result list whose rows play through the components of a click handler (RoutingFunction's grid). */
    public ResultRowContent(List results, ClickHandler clickHandler, List list, int kind) {
        this(results, null, null, clickHandler.components, list, kind);
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composerArg, Object changed) {
        // Any other kind throws IllegalStateException on the first row drawn, not at construction.
        if (kind != 1) {
            throw new IllegalStateException("ResultRowContent kind " + kind);
        }
        Composer composer = Composer.of(composerArg);
        VideoItem item = (VideoItem) results.get((Integer) index);
        // start is the item's position in list, not in results: with results [a, v] and list [x,
        // a, v], the row at index 1 starts at 2; it is -1 when list lacks the item.
        int start = list.indexOf(item);
        // Items whose type is not video get a null click handler; the check is null-tolerant since
        // the constant's equals is called.
        kotlin.jvm.functions.Function0<Unit> onClick = !"video".equals(item.type) ? null : () -> {
            environment.playbackController().queueVideos(list, start, false, null);
            return Unit.INSTANCE;
        };
        HomeFeedRowsKt.itemRow(item, null, onClick, composer.real, 0);
        composer.sync();
        return Unit.INSTANCE;
    }
}
