package unnamed;

/** Kotlin's Ref.LongRef under its short name: a long a lambda shares with the body that made it (S). */
public final class uw4 {
    public long S;
}
