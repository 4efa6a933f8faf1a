/*
 * Shows a step as plain text. step.text is the only value given; every other argument is zero,
 * null or false.
 */
package unnamed;

/** The content of one step (ComposeSwitchLambda case 11 is its restart block): the step's text. */
public final class StepViews {
    private StepViews() {
    }

    /**
     * changed is not forwarded; 0 goes to TextComposable along with the wrapped composer.
     */
    public static void stepContent(StepHolder step, Composer composer, int changed) {
        TextComposable.text(step.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                262142);
    }
}
