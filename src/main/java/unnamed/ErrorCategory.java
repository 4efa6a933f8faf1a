/*
 * An immutable pair of a failure's short name and an optional app code, set when it is constructed
 * and read back through getName and code; code may be null.
 */
package unnamed;

/**
 * What kind of failure an error is: its short name ("network", "disk_full", ... as
 * [ErrorCodes.of] gives it) and the app's own code ("E60066") when an app error in the chain
 * carries one.
 */
public final class ErrorCategory {
    private final String name;
    private final String code;

    public ErrorCategory(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String code() {
        return code;
    }
}
