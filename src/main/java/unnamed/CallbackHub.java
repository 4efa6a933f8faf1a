/*
 * Holds two references fixed at construction and one set later, and passes events on to secondary
 * only when it is a Callback.
 */
package unnamed;

/**
 * What two ComposeSwitchLambda cases capture. Case 4: primary is the Notifier that listeners are
 * registered with, extra the set of those listeners (made on the first one), secondary the
 * handler events are given to. Case 7: primary is the state of the list shown, secondary the
 * state of the selected item.
 */
public final class CallbackHub {
    public final Object primary;
    public final Object secondary;
    public Object extra;

    public CallbackHub(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /** Gives the event to the hub's handler; a hub without a handler has no use for events. */
    public void handleEvent(Event event) {
        // A null or non-Callback secondary drops the event; a Callback gets it through its
        // one-argument invoke and call chain.
        if (secondary instanceof Callback) {
            ((Callback) secondary).invoke(event);
        }
    }
}
