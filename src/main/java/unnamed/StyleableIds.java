/*
 * Five attribute id arrays, each kept in ascending order as obtainStyledAttributes expects. An
 * attribute's index in its array is its index in the TypedArray, so inserting an entry shifts
 * every entry after it.
 */
package unnamed;

/**
 * Collections of constant integers required to load {@link android.content.res.TypedArray}.
 */
public abstract class StyleableIds {

  public static final int[] layoutAttrs = {16843173, 16843551, 16844359, 2130968619, 2130968769};

  public static final int[] paddingAttrs = {2130968733, 2130968734, 2130968735, 2130968736, 2130968737, 2130968738,
      2130968739, 2130968740};

  public static final int[] sliderAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968731, 2130968741,
      2130968742, 2130968743, 2130968948};

  public static final int[] textAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
      16843275, 16844048, 16844049, 16844050, 16844051};

  public static final int[] dividerAttrs = {16843173, 16844052};
}
