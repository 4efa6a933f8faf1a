/*
 * A static factory for kotlinx's CancellationException with message and cause; on the JVM that
 * type is java.util.concurrent's, hence the return type.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/** kotlinx.coroutines' CancellationException(message, cause) under the name the Java code calls. */
public final class Cancellations {
    private Cancellations() {
    }

    public static CancellationException create(String message, Throwable cause) {
        return kotlinx.coroutines.ExceptionsKt.CancellationException(message, cause);
    }
}
