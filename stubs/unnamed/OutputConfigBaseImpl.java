// Stand-in for CameraX camera2's OutputConfigurationCompatBaseImpl (not served): an output
// configuration as the SDK level's implementation keeps it, in its state object. Two are equal
// when their states are.
package unnamed;

public class OutputConfigBaseImpl {
    public final Object state;

    public OutputConfigBaseImpl(Object state) {
        this.state = state;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OutputConfigBaseImpl && state.equals(((OutputConfigBaseImpl) other).state);
    }

    @Override
    public int hashCode() {
        return state.hashCode();
    }
}
