package app.image.webp;

import bytes.ParsableBuffer;

import extractor.ContainerExtractor;
import extractor.DefaultInput;
import extractor.MediaInput;
import extractor.OutputSink;
import extractor.SeekPositionHolder;
import extractor.SingleSampleReader;

/**
 * Treats a RIFF/WEBP file as a single image sample; reading, seeking and output setup all go to
 * webpDecoder.
 */
public final class WebpExtractor implements ContainerExtractor {
    public final ParsableBuffer header = new ParsableBuffer(4);
    public final SingleSampleReader webpDecoder = new SingleSampleReader(-1, "image/webp", -1);

    @Override
    public final void release() {
    }

    @Override
    public final int read(MediaInput input, SeekPositionHolder output) {
        return this.webpDecoder.read(input, output);
    }

    @Override
    public final boolean sniff(MediaInput input) {
        // Reset before each 4-byte read so readUnsignedInt starts at offset 0. The input must be a
        // DefaultInput or the cast throws.
        this.header.reset(4);
        MediaInput source = input;
        ((DefaultInput) source).peekFully(this.header.data, 0, 4);
        // "RIFF" chunk id
        if (this.header.readUnsignedInt() != 1380533830) {
            return false;
        }
        // skip the 4-byte chunk size
        ((DefaultInput) source).advancePeekPosition(4);
        // Only bytes 8 to 11 are compared; the chunk size is never checked.
        this.header.reset(4);
        ((DefaultInput) source).peekFully(this.header.data, 0, 4);
        // "WEBP" form type
        return this.header.readUnsignedInt() == 1464156752;
    }

    @Override
    public final void seek(long position, long timeUs) {
        this.webpDecoder.seek(position, timeUs);
    }

    @Override
    public final void init(OutputSink output) {
        this.webpDecoder.init(output);
    }
}
