package io.sentry.protocol;

/**
 * The served Sentry's SentryId under the short name UuidValue's id form takes (and ignores): SentryId is final,
 * so this holds the served one.
 */
public final class v {
    public final SentryId a;

    public v(SentryId a) {
        this.a = a;
    }
}
