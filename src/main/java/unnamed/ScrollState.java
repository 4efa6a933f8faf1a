package unnamed;

/** A scrolled view's state: the density it measures in (Compose state), and what its scroll is bound to now and next. */
public final class ScrollState {
    public final LookupResult density = States.mutableOf(null);
    public Binding binding;
    public Binding pendingBinding;
}
