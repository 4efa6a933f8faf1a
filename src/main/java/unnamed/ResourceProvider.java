/*
 * Adapts a no-argument callback to every name its callers use, so a class written against one name
 * still answers invoke and the others. Each default method passes the call on to the next until it
 * reaches the one the class overrides.
 */
package unnamed;

/**
 * A function of no arguments (Kotlin's Function0, through Callback) under the name the merged
 * lambda classes use. Each implementation overrides the one method it names (get, run, create,
 * check, getResource or getResources); the defaults hand each name on round the ring
 * invoke -> get -> run -> create -> check -> getResource -> getResources -> invoke, so a call by
 * any of these names, or from Kotlin and Compose through invoke(), reaches the method the class
 * wrote.
 */
public interface ResourceProvider extends Callback {
    @Override
    default Object invoke() {
        return get();
    }

    default Object get() {
        return run();
    }

    default Object run() {
        return create();
    }

    default Object create() {
        return check();
    }

    default Object check() {
        return getResource();
    }

    default Object getResource() {
        return getResources();
    }

    default Object getResources() {
        // An implementation that overrides none of the ring's methods goes round forever, ending
        // in StackOverflowError; one that overrides two makes a call stop at whichever comes first
        // along the ring from where it starts.
        return invoke();
    }

    /** invoke() under the name the bottom bar's routing (RoutingFunction) calls a pop of a tab's stack by. */
    default Object provide() {
        // provide enters through invoke, so it reaches the overridden method the same way a call
        // from Kotlin does.
        return invoke();
    }
}
