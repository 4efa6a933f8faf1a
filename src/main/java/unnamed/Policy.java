/*
 * Lists the densities from lowest to highest, so ordinal order follows density.
 */
package unnamed;

/** The screen density part of a resource environment; the values of the library's DensityQualifier. */
public enum Policy {
    LDPI,
    MDPI,
    HDPI,
    XHDPI,
    XXHDPI,
    XXXHDPI
}
