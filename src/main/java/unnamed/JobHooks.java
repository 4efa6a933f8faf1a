/*
 * Two callbacks around one refresh: onStart comes first, then onEnd.
 */
package unnamed;

/** What a list's refresh tells its owner: started, and ended with an error or none. */
public interface JobHooks {
    void onStart();

    void onEnd(Throwable error);
}
