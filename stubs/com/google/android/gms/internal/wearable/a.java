// Stand-in for Play services wearable's internal protobuf writer (com.google.android.gms.internal.wearable.a,
// not served): only the size of a field's tag, as protobuf's CodedOutputStream.computeTagSize counts it.
package com.google.android.gms.internal.wearable;

public final class a {
    private a() {
    }

    /** Bytes the tag of field fieldNumber takes: the varint of (fieldNumber << 3), wire type 0. */
    public static int p(int fieldNumber) {
        int value = fieldNumber << 3;
        // A varint carries 7 bits a byte; a negative value always takes the full 5 bytes.
        if ((value & -128) == 0) {
            return 1;
        }
        if ((value & -16384) == 0) {
            return 2;
        }
        if ((value & -2097152) == 0) {
            return 3;
        }
        if ((value & -268435456) == 0) {
            return 4;
        }
        return 5;
    }
}
