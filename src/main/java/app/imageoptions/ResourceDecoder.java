package app.imageoptions;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/**
 * An interface for decoding resources.
 *
 * @param <T> The type of the data that the resource will be decoded from.
 * @param <Z> The type of the resource that will be decoded.
 */
public interface ResourceDecoder<T, Z> {

    /**
     * Returns true if this decoder is capable of decoding the given data.
     *
     * @param val    The data that will be decoded.
     * @param options The options to apply when decoding.
     */
    boolean handles(T val, Options options) throws IOException;

    /**
     * Returns a decoded resource of the given data for the given dimensions.
     *
     * @param source    The data to be decoded to a resource.
     * @param width  The target width of the resource in pixels.
     * @param height The target height of the resource in pixels.
     * @param options The options to apply when decoding.
     */
    Resource<Z> decode(T source, int width, int height, Options options) throws IOException;
} // ResourceDecoder
