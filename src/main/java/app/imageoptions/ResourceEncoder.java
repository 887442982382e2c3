package app.imageoptions;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.Resource;

/**
 * Interface for writing a resource to a file.
 */
public interface ResourceEncoder<T> extends FileEncoder<Resource<T>> {

    /**
     * Returns the strategy to use when encoding.
     *
     * @param options The options set while loading the data.
     */
    EncodeStrategy getEncodeStrategy(Options options);
} // ResourceEncoder
