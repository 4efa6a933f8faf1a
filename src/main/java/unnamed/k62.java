package unnamed;

/** Compose runtime helpers under their short name. */
public final class k62 {
    private k62() {
    }

    /** updateChangedFlags: a restart block's changed flags as the restarted call takes them. */
    public static int T(int flags) {
        return ComposeHelpers.updateChangedFlags(flags);
    }
}
