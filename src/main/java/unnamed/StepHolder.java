/*
 * Immutable: text is set once at construction and read by StepViews.stepContent.
 */
package unnamed;

/** One step of a sequence the screens walk through; text is what the step tells the user. */
public final class StepHolder {
    public final String text;

    public StepHolder(String text) {
        this.text = text;
    }
}
