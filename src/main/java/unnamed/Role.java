/*
 * Carries a role as an int, handed unchanged to SemanticsRole.
 */
package unnamed;

/** Compose's semantics Role by its int value as the media screens build it (new Role(2) is Switch); see SemanticsRole. */
public final class Role extends SemanticsRole {
    public Role(int value) {
        super(value);
    }
}
