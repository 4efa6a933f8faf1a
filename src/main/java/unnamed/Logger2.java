/*
 * A minimal logging contract with log and child. write is a default that forwards to log
 * unchanged, so implementers need only those two.
 */
package unnamed;

import java.util.Map;

/** A logger as the components that are handed one type it; every Logger is one. */
public interface Logger2 {
    void log(LogLevel level, String message, Throwable throwable);

    Logger2 child(String tag, Map extras);

    default void write(LogLevel level, String message, Throwable throwable) {
        log(level, message, throwable);
    }
}
