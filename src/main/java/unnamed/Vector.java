package unnamed;

/** The three numbers a query is run with, bound in order as its parameters (LambdaDispatcher kinds 26 to 28). */
public class Vector {
    public final long x;
    public final long y;
    public final long z;

    public Vector(long x, long y, long z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
