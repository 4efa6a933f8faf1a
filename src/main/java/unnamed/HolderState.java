/*
 * Wraps a Compose MutableState so Java code can hold it under the app's own state interfaces.
 * Every read and write goes straight through to real, so snapshot tracking and recomposition work
 * as they do for mutableStateOf. The public constructor makes a new state, while wrap adopts one
 * that Compose already made.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function1;

/** A Compose MutableState (mutableStateOf) under the name the Java composables use; reads are tracked by Compose. */
public final class HolderState implements MutableState<Object>, MutableValue, LookupResult, unnamed.MutableState {
    public final MutableState<Object> real;

    public HolderState(Object initial) {
        // Under structuralEqualityPolicy, setting a value equal by equals to the current one is
        // not a change, so readers are not recomposed.
        this.real = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * The boolean only gives this constructor a different signature from the public one.
     */
    private HolderState(MutableState<Object> real, boolean wrapped) {
        this.real = real;
    }

    /** A state Compose made (produceState's remembered mutableStateOf) under this type. */
    public static HolderState wrap(MutableState<Object> real) {
        // The wrapper shares real instead of copying it, so a write through either side is seen by
        // both.
        return new HolderState(real, true);
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public void setValue(Object value) {
        real.setValue(value);
    }

    @Override
    public Object component1() {
        // component1 and component2 let Kotlin destructure the state as (value, setter).
        return real.component1();
    }

    @Override
    public Function1<Object, kotlin.Unit> component2() {
        return real.component2();
    }
}
