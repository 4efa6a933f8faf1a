package unnamed;

import io.eltavan.android.PlaybackService;

import java.nio.charset.Charset;

public final class UuidValue implements ValueSource, io.sentry.util.LazyEvaluator.Evaluator {
    public final int kind;
    public final String raw;

    public UuidValue(String str, int i) {
        this.kind = i;
        this.raw = str;
    }

    /**
     * The id argument is ignored. This form always uses kind 3.
     */
    public UuidValue(io.sentry.protocol.v vVar, String str) {
        this.kind = 3;
        this.raw = str;
    }

    @Override
    public Object apply(Session session, MediaEntry mediaEntry, int i) {
        String str = this.raw;
        switch (this.kind) {
            case 0:
                return session.resolve(mediaEntry, str);
            default:
                MusicAccountRepository repository = session.repository;
                SessionCallback callback = session.callback;
                MediaEntry prepared = session.prepare(mediaEntry);
                repository.getClass();
                callback.getClass();
                prepared.getClass();
                str.getClass();
                TaskResult result = PlaybackService.submit(repository.scope, new LoadAction(repository, str, null, 9));
                result.addListener(new ResultHandler(session, result, mediaEntry, 0), new SessionExecutor(session, 0));
                return result;
        }
    }

    @Override
    public Object evaluate() {
        // Kind 3 returns a normalised id, and every other kind returns the raw string.
        switch (this.kind) {
            case 2:
            default:
                return this.raw;
            case 3:
                // expands the short zero id, then drops the dashes
                Charset charset = io.sentry.util.j.a;
                String str = this.raw;
                // "0000-0000" becomes 32 zeros. Other ids only lose their dashes.
                return (str.equals("0000-0000") ? "00000000-0000-0000-0000-000000000000" : this.raw).replace("-", "");
        }
    }
}
