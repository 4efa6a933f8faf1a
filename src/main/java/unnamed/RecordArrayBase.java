/*
 * Abstract holder of a descriptor and a serializer array. The array is kept as passed, not copied,
 * so later writes to it show here.
 */
package unnamed;

/** A record's descriptor with the serializers of its fields, as given (RecordArrayHolder is one). */
public abstract class RecordArrayBase {
    public final RecordDescriptor descriptor;
    public final RecordSerializer[] serializers;

    protected RecordArrayBase(RecordDescriptor descriptor, RecordSerializer[] serializers) {
        this.descriptor = descriptor;
        this.serializers = serializers;
    }
}
