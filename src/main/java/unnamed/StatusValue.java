/*
 * The code is fixed at construction, and instances carry only that number.
 */
package unnamed;

/** A status a lambda reports by its number (ValueConverter's kind 6 reports 4). */
public final class StatusValue {
    public final int code;

    public StatusValue(int code) {
        this.code = code;
    }
}
