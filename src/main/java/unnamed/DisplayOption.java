package unnamed;

/**
 * Three display options, labelled from ModeStrings (ComposeSwitchLambda case 21). The first commit
 * does not say what each stands for, so they carry neutral names.
 */
public enum DisplayOption {
    DEFAULT,
    ALTERNATE,
    EXTRA
}
