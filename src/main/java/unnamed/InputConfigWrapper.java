/*
 * Wraps a camera InputConfiguration, received as Object and cast on construction, and delegates
 * equals, hashCode and toString to it.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;

import java.util.Objects;

public class InputConfigWrapper {
    public final InputConfiguration configuration;

    public InputConfigWrapper(Object obj) {
        // Any argument that is not an InputConfiguration throws ClassCastException here. Null is
        // accepted, but hashCode and toString then throw.
        this.configuration = (InputConfiguration) obj;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof InputConfigWrapper)) {
            return false;
        }
        InputConfiguration other = ((InputConfigWrapper) obj).configuration;
        // Objects.equals makes two wrappers of null compare equal.
        return Objects.equals(this.configuration, other);
    }

    public final int hashCode() {
        return this.configuration.hashCode();
    }

    public final String toString() {
        return this.configuration.toString();
    }
}
