/*
 * Pairs a nullable count and name into one value with equality, so a key built from both changes
 * when either part changes. equals and hashCode both go through java.util.Objects, so nulls are
 * allowed and a null part equals only a null part.
 */
package unnamed;

import java.util.Objects;

/**
 * A cached playlist's song count and name, as the playlist screen keys its load on them: equal
 * when both are equal, so the load reruns only when either changes.
 */
public final class CountAndName {
    public final Integer count;
    public final String name;

    public CountAndName(Integer count, String name) {
        this.count = count;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CountAndName)) {
            return false;
        }
        CountAndName that = (CountAndName) other;
        // Example: (12, "Mix") equals (12, "Mix"), while (12, "Mix") and (13, "Mix") differ, so
        // the load reruns.
        return Objects.equals(count, that.count) && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        // Hashes the same two parts that equals compares, so equal pairs always hash alike.
        return Objects.hash(count, name);
    }

    @Override
    public String toString() {
        return "CountAndName(count=" + count + ", name=" + name + ")";
    }
}
