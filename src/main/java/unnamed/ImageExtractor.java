/*
 * Chooses between a format-specific image extractor and a SingleImageExtractor fallback. The
 * constructor picks JPEG parts for type 1 and HEIF parts for any other type, while the other
 * methods branch on 0 versus any other type. Setting bit 0 of the flags leaves out the
 * format-specific extractor. init stores the sink and, with no format-specific extractor, routes
 * everything to the fallback at once; otherwise the first read sniffs the input, picks the
 * delegate, replays any seek made before then, and initializes it. So init must come before read,
 * and later calls go straight to the chosen delegate.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;

public final class ImageExtractor implements ContentExtractor {
    public final int type;
    public final SingleImageExtractor sniffer;
    public final ContentExtractor extractor;
    public ExtractorSink output;
    public ContentExtractor delegate;
    public Pair pendingSeek;

    public ImageExtractor(int extractorFlags, int type) {
        this.type = type;
        switch (type) {
            default:
                sniffer = new SingleImageExtractor("image/heif", -1, -1);
                // With flag bit 0 set, no HeifImageExtractor is built, leaving only the fallback.
                extractor = (extractorFlags & 1) != 0 ? null : new HeifImageExtractor();
                break;
            case 1:
                sniffer = new SingleImageExtractor("image/jpeg", 65496, 2);
                extractor = (extractorFlags & 1) == 0 ? new JpegImageExtractor() : null;
                break;
        }
    }

    @Override
    public boolean sniff(InputSource input) {
        switch (type) {
            case 0: {
                // Tries the container check when a format-specific extractor exists, then rewinds
                // the peek position so the fallback check sees the input from its start.
                if (extractor != null && ContainerSniffer.sniff(input, true)) {
                    return true;
                }
                // The cast requires input to be a DefaultInputSource; setting peekPosition to 0
                // undoes what the first check peeked.
                DefaultInputSource source = (DefaultInputSource) input;
                source.peekPosition = 0;
                return ContainerSniffer.sniff(input, false);
            }
            default: {
                if (extractor != null && extractor.sniff(input)) {
                    return true;
                }
                DefaultInputSource source = (DefaultInputSource) input;
                source.peekPosition = 0;
                return sniffer.sniff(input);
            }
        }
    }

    @Override
    public void init(ExtractorSink output) {
        switch (type) {
            case 0: {
                this.output = output;
                // Without a format-specific extractor there is nothing to choose, so the fallback
                // becomes the delegate at once and read skips its selection step.
                if (extractor == null) {
                    delegate = sniffer;
                    sniffer.init(output);
                }
                break;
            }
            default: {
                this.output = output;
                if (extractor == null) {
                    delegate = sniffer;
                    sniffer.init(output);
                }
                break;
            }
        }
    }

    @Override
    public int read(InputSource input, SeekPosition output) throws IOException {
        switch (type) {
            case 0: {
                // Runs once: a null delegate here means init found a format-specific extractor,
                // which the sniff result may now pick.
                if (delegate == null) {
                    ResultChecks.checkState(delegate == null);
                    delegate = ContainerSniffer.sniff(input, true) ? extractor : sniffer;
                    // Resets the peek position so the chosen delegate starts from the unpeeked
                    // input.
                    input.resetPeekPosition();
                    // A seek that arrived before a delegate existed is applied now, before init,
                    // and then cleared so it isn't replayed.
                    if (pendingSeek != null) {
                        delegate.seek((Long) pendingSeek.first, (Long) pendingSeek.second);
                        pendingSeek = null;
                    }
                    delegate.init(this.output);
                }
                return delegate.read(input, output);
            }
            default: {
                if (delegate == null) {
                    ResultChecks.checkState(delegate == null);
                    delegate = extractor.sniff(input) ? extractor : sniffer;
                    input.resetPeekPosition();
                    if (pendingSeek != null) {
                        delegate.seek((Long) pendingSeek.first, (Long) pendingSeek.second);
                        pendingSeek = null;
                    }
                    delegate.init(this.output);
                }
                return delegate.read(input, output);
            }
        }
    }

    @Override
    public void seek(long position, long length) {
        switch (type) {
            case 0: {
                // Until a delegate is chosen, only the most recent seek is kept, because each call
                // overwrites pendingSeek.
                if (delegate != null) {
                    delegate.seek(position, length);
                } else {
                    pendingSeek = Pair.create(position, length);
                }
                break;
            }
            default: {
                if (delegate != null) {
                    delegate.seek(position, length);
                } else {
                    pendingSeek = Pair.create(position, length);
                }
                break;
            }
        }
    }

    @Override
    public void release() {
        switch (type) {
            case 0: {
                // Releases the format-specific extractor when one was built.
                if (extractor != null) {
                    extractor.release();
                }
                break;
            }
            default: {
                if (extractor != null) {
                    extractor.release();
                }
                break;
            }
        }
    }
}
