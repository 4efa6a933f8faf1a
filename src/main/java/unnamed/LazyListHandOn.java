package unnamed;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * foundation's LazyList (the list behind LazyColumn and LazyRow) under a name of its own, lazyList, taken
 * without its orientation and its count of items kept beyond the bounds: a list whose row
 * arrangement or alignment is given is a row, any other a column. lazyList hands on to LazyRow or
 * LazyColumn; an arrangement or alignment left out (null) takes their default.
 */
public final class LazyListHandOn {
    private LazyListHandOn() {
    }

    public static void lazyList(Modifier modifier, LazyListState state, ra4 contentPadding, boolean reverseLayout, FlingBehavior flingBehavior,
            boolean userScrollEnabled, vd overscrollEffect, y7 horizontalAlignment, Arrangement.Vertical verticalArrangement,
            u40 verticalAlignment, ys horizontalArrangement, x32 content, u52 composerArg, int changed, int changedHigh,
            int defaults) {
        Composer composer = Composer.of(composerArg);
        composer.flush();
        if (verticalAlignment != null || horizontalArrangement != null) {
            LazyDslKt.LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment,
                    flingBehavior, userScrollEnabled, overscrollEffect, (Function1) content, composer.real, 0,
                    (horizontalArrangement == null ? 0x10 : 0) | (verticalAlignment == null ? 0x20 : 0));
        } else {
            LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
                    flingBehavior, userScrollEnabled, overscrollEffect, (Function1) content, composer.real, 0,
                    (verticalArrangement == null ? 0x10 : 0) | (horizontalAlignment == null ? 0x20 : 0));
        }
        composer.sync();
    }
}
