package unnamed;

/** Where a screen asks the app to take the user. */
public enum NavigationTarget {
    /** The sign-in a signed-out user needs before following. */
    Follow
}
