/*
 * Concrete subclass of RecordArrayBase that passes the descriptor and serializer array straight to
 * the base constructor.
 */
package unnamed;

public final class RecordArrayHolder extends RecordArrayBase {
    public RecordArrayHolder(RecordDescriptor descriptor, RecordSerializer[] serializers) {
        super(descriptor, serializers);
    }
}
