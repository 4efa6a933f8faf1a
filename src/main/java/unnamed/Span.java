package unnamed;

import java.util.Map;

/**
 * One pulse event as the backend takes it: a name, the time it happened (at, epoch millis) and
 * string properties. ComposeHelpers.writeSpanJson writes it and readSpan reads it back.
 */
public final class Span {
    public final String a;
    public final long b;
    public final Map c;

    public Span(String name, long at, Map props) {
        this.a = name;
        this.b = at;
        this.c = props;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Span)) {
            return false;
        }
        Span span = (Span) other;
        return a.equals(span.a) && b == span.b && c.equals(span.c);
    }

    @Override
    public int hashCode() {
        return (a.hashCode() * 31 + Long.hashCode(b)) * 31 + c.hashCode();
    }

    @Override
    public String toString() {
        return "Span(name=" + a + ", at=" + b + ", props=" + c + ")";
    }
}
