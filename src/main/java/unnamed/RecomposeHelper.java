/*
 * Brackets LambdaHandOn.countAt with the Composer's flush and sync, passing the wrapped real
 * composer and 0.
 */
package unnamed;

/** show(count, timestamp): a count and the time it was taken (LambdaHandOn.countAt). */
public final class RecomposeHelper {
    private RecomposeHelper() {
    }

    public static void show(int count, long timestamp, Composer composer, int changed) {
        composer.flush();
        LambdaHandOn.countAt(count, timestamp, composer.real, 0);
        composer.sync();
    }
}
