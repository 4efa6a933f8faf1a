package unnamed;

/** Kotlin's Ref.ObjectRef under its short name: a value a lambda shares with the body that made it (S). */
public final class vw4 {
    public Object S;
}
