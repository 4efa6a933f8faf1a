package unnamed;

/** The shared executors the camera code hands its work to. */
public final class Dispatchers {
    private static final Dispatcher IO = new Dispatcher(64, 0);

    private Dispatchers() {
    }

    /** Background work that may block: Kotlin's IO threads. */
    public static Dispatcher io() {
        return IO;
    }
}
