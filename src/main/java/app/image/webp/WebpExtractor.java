/*
 * A media3 Extractor for WebP images. sniff accepts input whose leading bytes carry the RIFF and
 * WEBP tags. Reading, seeking and output setup are all passed to a SingleSampleExtractor
 * configured with the image/webp type. The 4-byte header buffer is reused across sniff calls.
 */
package app.image.webp;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SingleSampleExtractor;

import java.io.IOException;

public final class WebpExtractor implements Extractor {
    public final ParsableByteArray header = new ParsableByteArray(4);
    /**
     * Does the actual extraction; this class adds only the format check.
     */
    public final SingleSampleExtractor webpDecoder = new SingleSampleExtractor(-1, -1, "image/webp");

    /**
     * Holds no resources of its own, so there is nothing to free.
     */
    @Override
    public final void release() {
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder output) throws IOException {
        return this.webpDecoder.read(input, output);
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        // Reset before each 4-byte read so readUnsignedInt starts at offset 0. The input must be a
        // DefaultExtractorInput or the cast throws.
        this.header.reset(4);
        ExtractorInput source = input;
        ((DefaultExtractorInput) source).peekFully(this.header.getData(), 0, 4);
        // "RIFF" chunk id
        if (this.header.readUnsignedInt() != 1380533830) {
            return false;
        }
        // skip the 4-byte chunk size
        ((DefaultExtractorInput) source).advancePeekPosition(4);
        // After peeking bytes 0 to 3 and skipping 4 more, this second peek reads bytes 8 to 11.
        this.header.reset(4);
        ((DefaultExtractorInput) source).peekFully(this.header.getData(), 0, 4);
        // "WEBP" form type
        return this.header.readUnsignedInt() == 1464156752;
    }

    @Override
    public final void seek(long position, long timeUs) {
        this.webpDecoder.seek(position, timeUs);
    }

    @Override
    public final void init(ExtractorOutput output) {
        this.webpDecoder.init(output);
    }
}
