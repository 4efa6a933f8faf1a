package unnamed;

/** A composable block (composer, changed) that a content lambda shows, such as ContentItem's. */
public interface ContentActions extends BiCallback {
}
