/*
 * Gives an immutable empty set as a singleton, beside EMPTY, the JDK's own empty set. Both report
 * size 0 and iterate nothing. AbstractSet's equals and hashCode make INSTANCE equal to EMPTY and
 * to any other empty set, with hash 0.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/**
 * The empty set (Kotlin's EmptySet). As a resource entry's qualifiers, INSTANCE marks the entry
 * of the unqualified values folder: the default locale, which every locale without its own entry
 * falls back to.
 */
public final class DefaultLocale extends AbstractSet<Object> {
    public static final Set EMPTY = Collections.emptySet();
    public static final DefaultLocale INSTANCE = new DefaultLocale();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private DefaultLocale() {
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
