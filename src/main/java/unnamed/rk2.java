package unnamed;

/** The system clock under its short name (Clock.System): a.n() is now, whose a() is its epoch milliseconds. */
public final class rk2 {
    public static final rk2 a = new rk2();

    private rk2() {
    }

    public Now n() {
        return new Now(System.currentTimeMillis());
    }

    /** An instant, by its epoch milliseconds. */
    public static final class Now {
        private final long epochMillis;

        Now(long epochMillis) {
            this.epochMillis = epochMillis;
        }

        public long a() {
            return epochMillis;
        }
    }
}
