package unnamed;

/** Default settings; kind tells which component's defaults an instance holds (0: the player helper's). */
public final class Defaults {
    public final int kind;

    public Defaults(int kind) {
        this.kind = kind;
    }
}
