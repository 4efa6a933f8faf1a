/*
 * Bundles a scrolled view's Compose state: density starts null, value starts Closed, the gate's
 * predicate accepts every target, and both bindings start null until assigned.
 */
package unnamed;

/**
 * A scrolled view's state: the density it measures in (Compose state), and what its scroll is bound to now and next.
 * As a drawer's (ActionTask2), its value (a ScrollEvent) and the gate that says which values it may settle at.
 */
public final class ScrollState {
    public final LookupResult density = States.mutableOf(null);
    public final LookupResult value = States.mutableOf(ScrollEvent.Closed);
    public final ValueGate state = new ValueGate(target -> Boolean.TRUE);
    public Binding binding;
    public Binding pendingBinding;
}
