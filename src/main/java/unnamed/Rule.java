/*
 * Pairs a rule's name with an untyped value; both fields are final and set only by the
 * constructor.
 */
package unnamed;

/** One rule of a theme (a colour or style choice) that MusicHelper.applyRules puts together. */
public final class Rule {
    public final String name;
    public final Object value;

    public Rule(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
