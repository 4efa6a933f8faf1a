/*
 * Arithmetic modulo a prime, where the constructor builds power and log tables once so that
 * multiplication becomes adding logarithms.
 */
package unnamed;

/**
 * The integers modulo a prime (PDF417's error correction works modulo 929, generator 3), with
 * multiplication through log and exp tables; zero is the zero polynomial over it (a TypedHolder of
 * kind 6).
 */
public final class GaloisField {
    private final int modulus;
    private final int[] expTable;
    private final int[] logTable;
    public final TypedHolder zero;

    public GaloisField(int modulus, int generator) {
        this.modulus = modulus;
        expTable = new int[modulus];
        logTable = new int[modulus];
        int x = 1;
        for (int i = 0; i < modulus; i++) {
            expTable[i] = x;
            x = (x * generator) % modulus;
        }
        // Only the first modulus - 1 powers are logged, because the next power wraps back to 1;
        // every nonzero element gets a log only if generator is a primitive root.
        for (int i = 0; i < modulus - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new TypedHolder(this, new int[]{0});
    }

    public int addOrSubtract(int a, int b) {
        return (a + b) % modulus;
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // The logs add modulo modulus - 1: with modulus 7 and generator 3, multiply(3, 5) = exp[(1
        // + 5) % 6] = 1, which matches 15 mod 7.
        return expTable[(logTable[a] + logTable[b]) % (modulus - 1)];
    }
}
