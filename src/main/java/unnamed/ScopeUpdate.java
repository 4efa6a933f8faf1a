/*
 * Holds one recompose block; update overwrites block, so only the latest one stored is kept.
 */
package unnamed;

/**
 * What endRestartGroup gives back as the screens type it: the code writes the block that
 * recomposes the function into block (or passes it to update); ScopeState is the one kind.
 */
public abstract class ScopeUpdate {
    public Object block;

    public final void update(Object block) {
        this.block = block;
    }
}
