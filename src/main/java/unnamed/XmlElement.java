/*
 * Keeps a DOM node, typed as Object, fixed at construction.
 */
package unnamed;

/** One element of a parsed XML document: its DOM node (org.w3c.dom.Node). */
public final class XmlElement {
    public final Object node;

    public XmlElement(Object node) {
        this.node = node;
    }
}
