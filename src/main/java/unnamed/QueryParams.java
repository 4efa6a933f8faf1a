/*
 * An immutable pair of values fixed at construction; x binds first, then y.
 */
package unnamed;

/** The two numbers a query is run with, bound in order as its parameters (LambdaDispatcher's last kind). */
public class QueryParams {
    public final long x;
    public final long y;

    public QueryParams(long x, long y) {
        this.x = x;
        this.y = y;
    }
}
