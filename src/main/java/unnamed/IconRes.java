package unnamed;

/** An icon a screen draws with IconViews.icon (a built VectorIcon). */
public interface IconRes {
}
