package unnamed;

/** Kotlin's Ref.IntRef under its short name: an int a lambda shares with the body that made it (S). */
public final class tw4 {
    public int S;
}
