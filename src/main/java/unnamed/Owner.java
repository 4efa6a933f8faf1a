package unnamed;

/** A player that remote controllers follow; the id tells them which player a change belongs to. */
public class Owner {
    public final int id;

    public Owner(int id) {
        this.id = id;
    }
}
