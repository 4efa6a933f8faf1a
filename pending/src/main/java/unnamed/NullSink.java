package unnamed;

public final class NullSink implements UUIDFactory {
    @Override
    public final void close() {
    }

    @Override
    public final JsonDelta getState() {
        return JsonDelta.Idle;
    }

    @Override
    public final void write(okio.Buffer source, long byteCount) {
        // Discards data by skipping byteCount bytes of the source. close and flush do nothing.
        source.skip(byteCount);
    }

    @Override
    public final void flush() {
    }
}
