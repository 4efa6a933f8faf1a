/*
 * Narrows child's return type, so a tagged logger's children are tagged loggers too.
 */
package unnamed;

import java.util.Map;

/** A logger under the name the media host code types it by; every Logger is one. */
public interface TaggedLogger extends Logger2, SourceNode {
    @Override
    TaggedLogger child(String tag, Map extras);
}
