/*
 * Wraps one Compose runtime composer per composition so Java code can drive groups, nodes,
 * remembered values and change checks. Every forwarding call first runs before(), which hands a
 * pending restart block to its scope. It then calls the real composer and runs sync() to refresh
 * the cached inserting flag and key hash fields. A restart scope becomes pending in t() and stays
 * pending until the next call, a flush, or the end of restartBlock's lambda, which gives the Java
 * code exactly that window to write its block. Wrappers are shared through of(), so all code
 * composing on one real composer sees the same pending scope.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Compose's androidx.compose.runtime.Composer under the short member names that the app's Java
 * composables call; each member hands on to the real composer of the running composition.
 * Mapping: d0 startRestartGroup, t endRestartGroup, b0 startReplaceGroup, p(false)
 * endReplaceGroup, p(true) endNode, f0 startReusableNode, k createNode, o0 useNode, P
 * rememberedValue, l0 updateRememberedValue, S(flags, changed) shouldExecute(changed, flags), V
 * skipToGroupEnd, f/c/d/e/g changed(Object/float/int/long/boolean), h changedInstance, j consume,
 * l currentCompositionLocalMap, X startDefaults, q endDefaults, B getDefaultsInvalid; fields S
 * inserting and T the composite key hash. The Java code reads S and T as fields, so they are
 * refreshed after every call. The code sets the restart block of a scope by writing
 * ScopeState.d after t(); that block is handed to the real scope on the next call here, or when
 * the Java lambda that composed it returns (see flush). Other files call the same members by
 * longer names (beginGroup/startRestartGroup, startGroup, endGroup/end, changedAny, updateValue,
 * skipGroup, shouldRecompose, localMap, ...); those are here too.
 *
 * Java blocks reach Compose through ComposeBridge (or ComposableLambda), which wraps the real
 * composer. Kotlin code that calls a Java composable itself passes Composer.of(currentComposer)
 * and calls flush() on it afterwards.
 */
public class Composer {
    /**
     * Keys are held weakly so an entry goes once its real composer is collected. Values are
     * WeakReferences because each wrapper holds its real composer, and a strong value would keep
     * its own key alive.
     */
    private static final Map<androidx.compose.runtime.Composer, WeakReference<Composer>> WRAPPERS = new WeakHashMap<>();
    /**
     * The most recently returned wrapper, checked first in of() to skip the map lookup; it is read
     * and written only under the WRAPPERS lock.
     */
    private static Composer last;

    public final androidx.compose.runtime.Composer real;
    /** True while the composition inserts new groups (Composer.inserting). */
    public boolean S;
    /**
     * inserting and the three hash fields below are aliases of S and T, set together by sync() for
     * callers that use those names.
     */
    public boolean inserting;
    /** The composite key hash of the current group (Composer.compositeKeyHashCode). */
    public long T;
    public long compositeHash;
    public long compositeKeyHash;
    public long compoundKeyHash;
    /**
     * At most one scope waits here: t() sets it and flush() clears it.
     */
    private ScopeState pendingScope;

    Composer(androidx.compose.runtime.Composer real) {
        this.real = real;
        // Syncing at construction makes the cached fields valid before the first forwarded call.
        sync();
    }

    /** The one wrapper of a real composer, so a scope left open on it is flushed by its next use. */
    public static Composer of(androidx.compose.runtime.Composer real) {
        synchronized (WRAPPERS) {
            Composer wrapper = last;
            // The fast path applies only when last wraps this very composer. Otherwise the map is
            // consulted, a cleared reference counts as no wrapper, and a new wrapper is made.
            if (wrapper == null || wrapper.real != real) {
                WeakReference<Composer> ref = WRAPPERS.get(real);
                wrapper = ref != null ? ref.get() : null;
                if (wrapper == null) {
                    // Made as a UiComposer, the name some screens cast the composer to.
                    wrapper = new UiComposer(real);
                    WRAPPERS.put(real, new WeakReference<>(wrapper));
                }
                last = wrapper;
            }
            // Flushing on every lookup means a scope left pending by earlier Java code gets its
            // block before the caller uses the wrapper.
            wrapper.flush();
            return wrapper;
        }
    }

    /** Accepts either a wrapper or a real composer, as the runtime passes the latter to lambdas. */
    public static Composer of(Object composer) {
        // Anything that is neither a wrapper nor a real composer fails with ClassCastException.
        return composer instanceof Composer ? (Composer) composer : of((androidx.compose.runtime.Composer) composer);
    }

    void sync() {
        // Both values are read from the real composer each time, because any group or node call
        // can change them.
        boolean nowInserting = real.getInserting();
        long hash = real.getCompositeKeyHashCode();
        S = nowInserting;
        inserting = nowInserting;
        T = hash;
        compositeHash = hash;
        compositeKeyHash = hash;
        compoundKeyHash = hash;
    }

    /** Hands the restart block written into the last ScopeState to the real scope. */
    public void flush() {
        ScopeState scope = pendingScope;
        if (scope != null) {
            // pendingScope is cleared before the block is handed on. A second flush therefore does
            // nothing, and a block written after this point never reaches the scope.
            pendingScope = null;
            // d wins over block when both are set; when neither is set, the scope gets no restart
            // block.
            Object block = scope.d != null ? scope.d : scope.block;
            if (block != null) {
                scope.real.updateScope(restartBlock(block));
            }
        }
    }

    /** A block the runtime calls with its own composer, handed on to a Java block that takes this wrapper. */
    public static Function2<androidx.compose.runtime.Composer, Integer, Unit> restartBlock(Object block) {
        // The cast happens here, so a block that is not a Function2 fails at flush time, not when
        // the runtime restarts it.
        final Function2 javaBlock = (Function2) block;
        return (composer, changed) -> {
            Composer wrapper = of(composer);
            javaBlock.invoke(wrapper, changed);
            // Flushing before returning hands on the scope that the Java block's own t() left
            // pending, before the runtime moves past this group.
            wrapper.flush();
            wrapper.sync();
            return Unit.INSTANCE;
        };
    }

    private void before() {
        // Each forwarding member calls this first, so the pending block reaches its scope right
        // after endRestartGroup and before the next group or node opens.
        if (pendingScope != null) {
            flush();
        }
    }

    // --- groups ---

    public Composer d0(int key) {
        before();
        real.startRestartGroup(key);
        sync();
        return this;
    }

    public Composer startRestartGroup(int key) {
        return d0(key);
    }

    public ScopeState t() {
        before();
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        // When the runtime returns no scope, nothing becomes pending and the caller gets null, so
        // the caller must check before writing a block.
        if (scope == null) {
            return null;
        }
        ScopeState state = new ScopeState(scope);
        // The caller must write the block into this state before its next call on the wrapper,
        // because that call flushes and any later write is lost.
        pendingScope = state;
        return state;
    }

    public void b0(int key) {
        before();
        real.startReplaceGroup(key);
        sync();
    }

    /** startMovableGroup(key, dataKey): a group that moves with its data key; end(false) closes it. */
    public void startMovableGroup(int key, Object dataKey) {
        before();
        real.startMovableGroup(key, dataKey);
        sync();
    }

    public void startReplaceGroup(int key) {
        b0(key);
    }

    public void startReplaceableGroup(int key) {
        before();
        real.startReplaceableGroup(key);
        sync();
    }

    /** Ends a replace group (false) or a node (true). */
    public void p(boolean isNode) {
        before();
        // The flag picks which end call is made, so it must match what was opened: a node or a
        // replace group.
        if (isNode) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
        sync();
    }

    public void endReplaceGroup() {
        p(false);
    }

    public void endReplaceableGroup() {
        before();
        real.endReplaceableGroup();
        sync();
    }

    public void endNode() {
        p(true);
    }

    public void V() {
        before();
        real.skipToGroupEnd();
        sync();
    }

    public void skipToGroupEnd() {
        V();
    }

    public boolean S(int flags, boolean parametersChanged) {
        before();
        // The arguments are swapped here: this method takes the flags first, while the runtime's
        // shouldExecute takes the changed flag first.
        boolean execute = real.shouldExecute(parametersChanged, flags);
        sync();
        return execute;
    }

    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return S(flags, parametersChanged);
    }

    public void X() {
        before();
        real.startDefaults();
        sync();
    }

    public void startDefaults() {
        X();
    }

    public void q() {
        before();
        real.endDefaults();
        sync();
    }

    public void endDefaults() {
        q();
    }

    public boolean B() {
        before();
        // Returns without sync(), leaving the cached fields as the last call set them.
        return real.getDefaultsInvalid();
    }

    public boolean getDefaultsInvalid() {
        return B();
    }

    // --- nodes ---

    public void f0() {
        before();
        real.startReusableNode();
        sync();
    }

    public void startReusableNode() {
        f0();
    }

    public void startNode() {
        before();
        real.startNode();
        sync();
    }

    public void k(NodeFactory factory) {
        before();
        // The wrapper's real factory is unwrapped for the runtime; the Function0 overload below
        // passes a Kotlin factory straight through.
        real.createNode(factory.real);
        sync();
    }

    public void createNode(NodeFactory factory) {
        k(factory);
    }

    public void createNode(Function0 factory) {
        before();
        real.createNode(factory);
        sync();
    }

    public void o0() {
        before();
        real.useNode();
        sync();
    }

    public void useNode() {
        o0();
    }

    public boolean getInserting() {
        before();
        // Reads the live value, not the S field cached at the last sync.
        return real.getInserting();
    }

    // --- remembered values ---

    /** The remembered value, with Compose's Composer.Empty given as ComposerSentinels.a. */
    public Object P() {
        before();
        Object value = real.rememberedValue();
        sync();
        // Composer.Empty is swapped for ComposerSentinels.a so Java code can compare against
        // ComposeSentinels.EMPTY. l0 stores values unchanged, so that sentinel is never turned
        // back into Empty.
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? ComposerSentinels.a : value;
    }

    public Object rememberedValue() {
        return P();
    }

    public void l0(Object value) {
        before();
        real.updateRememberedValue(value);
        sync();
    }

    public void updateRememberedValue(Object value) {
        l0(value);
    }

    public boolean f(Object value) {
        before();
        boolean changed = real.changed(value);
        sync();
        return changed;
    }

    public boolean changed(Object value) {
        return f(value);
    }

    public boolean h(Object value) {
        before();
        boolean changed = real.changedInstance(value);
        sync();
        return changed;
    }

    public boolean changedInstance(Object value) {
        return h(value);
    }

    /**
     * The primitive overloads call the runtime's matching changed overloads, so the values are
     * compared without boxing.
     */
    public boolean g(boolean value) {
        before();
        boolean changed = real.changed(value);
        sync();
        return changed;
    }

    public boolean changed(boolean value) {
        return g(value);
    }

    public boolean c(float value) {
        before();
        boolean changed = real.changed(value);
        sync();
        return changed;
    }

    public boolean changed(float value) {
        return c(value);
    }

    public boolean d(int value) {
        before();
        boolean changed = real.changed(value);
        sync();
        return changed;
    }

    public boolean changed(int value) {
        return d(value);
    }

    public boolean e(long value) {
        before();
        boolean changed = real.changed(value);
        sync();
        return changed;
    }

    public boolean changed(long value) {
        return e(value);
    }

    // --- composition locals ---

    public Object j(CompositionLocal local) {
        before();
        Object value = real.consume(local);
        sync();
        return value;
    }

    public Object consume(CompositionLocal local) {
        return j(local);
    }

    /** Reads one of the screens' LocalBase locals, as the screens type its value. */
    public Object consume(LocalBase local) {
        // Hands off to the local's own read with this wrapper, with no before() or sync() here.
        return local.read(this);
    }

    public LocalMap l() {
        before();
        // Wraps the runtime's current composition local map in a new LocalMap on each call,
        // without sync().
        return new LocalMap(real.getCurrentCompositionLocalMap());
    }

    // --- the same members under the names other files use ---

    public Composer beginGroup(int key) {
        // The members from here to the end only forward to the short-named ones above, so they
        // behave identically.
        return d0(key);
    }

    public ScopeState endRestartGroup() {
        return t();
    }

    public void startGroup(int key) {
        b0(key);
    }

    public void endGroup(boolean isNode) {
        p(isNode);
    }

    public void end(boolean isNode) {
        p(isNode);
    }

    public void skipGroup() {
        V();
    }

    public boolean shouldRecompose(int flags, boolean parametersChanged) {
        return S(flags, parametersChanged);
    }

    public boolean changedAny(Object value) {
        return f(value);
    }

    public boolean changedObject(Object value) {
        return f(value);
    }

    public boolean changedInt(int value) {
        return d(value);
    }

    public boolean changedBoolean(boolean value) {
        return g(value);
    }

    public boolean changedFlag(boolean value) {
        return g(value);
    }

    public boolean changedBool(boolean value) {
        return g(value);
    }

    public boolean changedFloat(float value) {
        return c(value);
    }

    public void updateValue(Object value) {
        l0(value);
    }

    public void updateRemembered(Object value) {
        l0(value);
    }

    public void storeRememberedValue(Object value) {
        l0(value);
    }

    public boolean isInserting() {
        return getInserting();
    }

    public LocalMap localMap() {
        return l();
    }

    public LocalMap currentLocals() {
        return l();
    }

    public LocalMap getCurrentLocals() {
        return l();
    }

    public LocalMap currentLocalMap() {
        return l();
    }

    /** startMovableGroup(key, dataKey): a group keyed by a value as well (a back stack's destination); endGroup(false) closes it. */
    public void startKeyGroup(int key, Object dataKey) {
        before();
        // This is the same runtime call as startMovableGroup; the dataKey keeps the group's state
        // attached to its value when siblings move.
        real.startMovableGroup(key, dataKey);
        sync();
    }

    public boolean shouldCompose(int flags, boolean parametersChanged) {
        return S(flags, parametersChanged);
    }

    public boolean hasChanged(Object value) {
        return f(value);
    }

    public boolean hasInstanceChanged(Object value) {
        return h(value);
    }
}
