/*
 * Names the two themes a resource environment can select, LIGHT and DARK.
 */
package unnamed;

/** The theme part of a resource environment; the values of the library's ThemeQualifier. */
public enum Mode {
    LIGHT,
    DARK
}
