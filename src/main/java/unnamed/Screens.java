package unnamed;

import io.eltavan.ui.UiController;

/** The screen a UiController is on (ComposeSwitchLambda's default case is its restart block): its name as a title. */
public final class Screens {
    private Screens() {
    }

    public static void content(UiController controller, Composer composer, int changed) {
        TextComposable.text(String.valueOf(controller.getDestination()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 262142);
    }
}
