/*
 * Four severities from DEBUG to ERROR; inserting or reordering constants shifts their ordinals.
 */
package unnamed;

/** Severity of a log line, lowest first; the Sentry mapping reads the ordinals in this order. */
public enum LogLevel {
    DEBUG,
    INFO,
    WARN,
    ERROR
}
