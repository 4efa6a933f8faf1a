/*
 * Resolves a style value for a key: method a reads the l66 held in the composer under the static
 * key a, then returns the l66 field picked by the key's ordinal.
 */
package unnamed;

public abstract class n66 {
    /**
     * Key used to read the l66 from the composer; it is built once at class load from gp5(19).
     */
    public static final ym5 a;

    static {
        gp5 defaultFactory = new gp5(19);
        a = new ym5(defaultFactory);
    }

    public static final qz5 a(m66 key, ComposerMarker composer) {
        l66 styles = (l66) composer.j(a);
        // Ordinals do not follow field letter order: for example ordinal 0 returns j, 3 returns a
        // and 15 returns y, and the thirty ordinals 0 to 29 each map to a distinct field.
        switch (key.ordinal()) {
            case 0:
                return styles.j;
            case 1:
                return styles.k;
            case 2:
                return styles.l;
            case 3:
                return styles.a;
            case 4:
                return styles.b;
            case 5:
                return styles.c;
            case 6:
                return styles.d;
            case 7:
                return styles.e;
            case 8:
                return styles.f;
            case 9:
                return styles.m;
            case 10:
                return styles.n;
            case 11:
                return styles.o;
            case 12:
                return styles.g;
            case 13:
                return styles.h;
            case 14:
                return styles.i;
            case 15:
                return styles.y;
            case 16:
                return styles.z;
            case 17:
                return styles.A;
            case 18:
                return styles.p;
            case 19:
                return styles.q;
            case 20:
                return styles.r;
            case 21:
                return styles.s;
            case 22:
                return styles.t;
            case 23:
                return styles.u;
            case 24:
                return styles.B;
            case 25:
                return styles.C;
            case 26:
                return styles.D;
            case 27:
                return styles.v;
            case 28:
                return styles.w;
            case 29:
                return styles.x;
            // Any other ordinal calls ya.d() and returns null.
            default:
                ya.d();
                return null;
        }
    }
}
