/*
 * Callers get a deeper node by calling child with a tag and an untyped extras map.
 */
package unnamed;

import java.util.Map;

/** A logger as the app's components hand it on: a node of the tag trail that makes child nodes. */
public interface SourceNode {
    SourceNode child(String tag, Map extras);
}
