package unnamed;

/** A size in dp as CompositionLocals.localDensity holds it: the space at the bottom of the screen that lists keep clear. */
public final class Density {
    public final float density;

    public Density(float density) {
        this.density = density;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Density && ((Density) other).density == density;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(density);
    }
}
