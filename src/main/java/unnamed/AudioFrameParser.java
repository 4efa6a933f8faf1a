/*
 * Splits a byte stream into audio frames and hands each one to a sample sink. consume runs a
 * three-state machine: state 0 scans for the sync pattern, state 1 gathers and parses a four-byte
 * header, and state 2 copies the rest of the frame. The first good header also sets the track
 * format and the per-frame duration. createTracks must run before consume, because consume
 * dereferences the output track. packetStarted supplies the time each frame is stamped with, and
 * seek resets the machine.
 */
package unnamed;

public final class AudioFrameParser implements StreamReader {
    public SampleSink outputTrack;
    public String formatId;
    public int bytesRead;
    public boolean hasOutputFormat;
    public boolean lastByteWasFF;
    public long frameDurationUs;
    public int frameSize;
    public int state = 0;
    public final ParsableBytes headerScratch = new ParsableBytes(4);
    public final FrameHeader header;
    public long timeUs;
    public final String language;
    public final int roleFlags;
    public final String containerType;

    public AudioFrameParser(final String language, final int roleFlags, final String containerType) {
        super();
        // By the time a header is read, the sync scan has consumed the 0xFF byte, so that byte is
        // planted once at index 0; the scan fills index 1 itself.
        this.headerScratch.data[0] = -1;
        this.header = new FrameHeader();
        // Marker for an unset timestamp
        this.timeUs = -9223372036854775807L;
        this.language = language;
        this.roleFlags = roleFlags;
        this.containerType = containerType;
    }

    @Override
    public final void consume(final ParsableBytes data) {
        // Throws when createTracks has not yet set the output track.
        this.outputTrack.getClass();
        readLoop:
        while (data.bytesLeft() > 0) {
            final int state = this.state;
            final ParsableBytes scratch = this.headerScratch;
            boolean timeSet = true;
            if (state != 0) {
                if (state != 1) {
                    if (state == 2) {
                        // State 2 copies as much of the frame as this chunk holds. bytesRead still
                        // counts the 4 header bytes, since frameSize covers the whole frame: a
                        // 417-byte frame takes 413 more bytes here.
                        final int toRead = Math.min(data.bytesLeft(), this.frameSize - this.bytesRead);
                        this.outputTrack.sampleData(toRead, data);
                        if ((this.bytesRead += toRead) < this.frameSize) {
                            continue;
                        }
                        if (this.timeUs == -9223372036854775807L) {
                            timeSet = false;
                        }
                        // A finished frame needs a time from packetStarted; checkState fails while
                        // the time is still the unset marker.
                        Checks.checkState(timeSet);
                        this.outputTrack.sampleMetadata(this.timeUs, 1, this.frameSize, 0, null);
                        // Further frames in the same packet get times spaced frameDurationUs
                        // apart.
                        this.timeUs += this.frameDurationUs;
                        this.bytesRead = 0;
                        this.state = 0;
                        continue;
                    }
                    throw new IllegalStateException("unknown parser state " + state);
                }
                // State 1 reads up to four header bytes, possibly spread over several calls;
                // bytesRead starts at 2 after a sync.
                final int toRead = Math.min(data.bytesLeft(), 4 - this.bytesRead);
                data.readBytes(scratch.data, this.bytesRead, toRead);
                if ((this.bytesRead += toRead) < 4) {
                    continue;
                }
                scratch.setPosition(0);
                final int headerData = scratch.readInt();
                final FrameHeader header = this.header;
                // A header that fails to parse sends the parser back to scanning, dropping the
                // four bytes read.
                if (!header.parse(headerData)) {
                    // On a bad header the search for the sync word starts again.
                    this.bytesRead = 0;
                    this.state = 0;
                    continue;
                }
                this.frameSize = header.frameSize;
                // The format and duration are set only from the first good header; later headers
                // change only frameSize.
                if (!this.hasOutputFormat) {
                    // Duration is samples per frame over the sample rate in microseconds, with
                    // integer division: 1152 samples at 44100 Hz gives 1152000000 / 44100 = 26122.
                    this.frameDurationUs = header.samplesPerFrame * 1000000L / header.sampleRate;
                    final FormatBuilder builder = new FormatBuilder();
                    builder.id = this.formatId;
                    builder.containerMimeType = MimeUtils.normalize(this.containerType);
                    builder.sampleMimeType = MimeUtils.normalize((String) header.mimeType);
                    builder.maxInputSize = 4096;
                    builder.channelCount = header.channels;
                    builder.sampleRate = header.sampleRate;
                    builder.language = this.language;
                    builder.roleFlags = this.roleFlags;
                    final TrackFormat format = new TrackFormat(builder);
                    this.outputTrack.format(format);
                    this.hasOutputFormat = true;
                }
                // The 4 header bytes are written to the track as the start of the frame's data,
                // before the body.
                scratch.setPosition(0);
                this.outputTrack.sampleData(4, scratch);
                this.state = 2;
                continue;
            }
            // Scans for the sync word: a 0xFF byte followed by a byte with its top three bits set
            final byte[] bytes = data.data;
            int position = data.position;
            final int limit = data.limit;
            // lastByteWasFF carries over between calls, so a sync pattern split across two chunks
            // is still found.
            for (; position < limit; position++) {
                final byte current = bytes[position];
                final boolean isFF = (current & 0xff) == 255;
                final int found = this.lastByteWasFF && (current & 0xe0) == 224 ? 1 : 0;
                this.lastByteWasFF = isFF;
                if (found != 0) {
                    data.setPosition(position + 1);
                    this.lastByteWasFF = false;
                    // Keeps the second sync byte as header byte 1; reading resumes at index 2.
                    scratch.data[1] = bytes[position];
                    this.bytesRead = 2;
                    this.state = 1;
                    continue readLoop;
                }
            }
            // Without a sync in this chunk, the chunk is skipped whole.
            data.setPosition(limit);
        }
    }
    
    @Override
    public final void seek() {
        // Drops any partial frame and forgets the time, so the next frame cannot complete before
        // packetStarted is called again.
        this.state = 0;
        this.bytesRead = 0;
        this.lastByteWasFF = false;
        this.timeUs = -9223372036854775807L;
    }
    
    @Override
    public final void packetStarted(final long timeUs, final int flags) {
        this.timeUs = timeUs;
    }
    
    @Override
    public final void createTracks(final OutputFactory output, final TrackIdGenerator idGenerator) {
        // The generator is advanced and readied before the format id and track id are read from
        // it.
        idGenerator.next();
        idGenerator.ensureReady();
        this.formatId = idGenerator.formatId;
        idGenerator.ensureReady();
        this.outputTrack = output.track(idGenerator.trackId, 1);
    }
}
