/*
 * volatile makes a dispose on one thread visible at once to work checking disposed on another.
 */
package unnamed;

/** Whether an effect has been disposed; work it started checks this before touching anything. */
public final class EffectState {
    public volatile boolean disposed;
}
