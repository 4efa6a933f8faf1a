package unnamed;

/** Keeps the width and height last applied; a DimensionUpdateTask stores new ones and asks for applyChange. */
public abstract class DimensionHolder {
    public int currentWidth;
    public int currentHeight;

    /** Called once after either dimension changed. */
    public abstract void applyChange();
}
