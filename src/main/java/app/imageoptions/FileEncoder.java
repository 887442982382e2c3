package app.imageoptions;

import java.io.File;

/**
 * The boolean result tells the caller whether the data was written to the file.
 */
public interface FileEncoder<T> {

    /**
     * Writes the given data to the given file.
     *
     * @param data The data to write.
     * @param file The file to write the data to.
     * @param options The options to apply when encoding.
     */
    boolean encode(T data, File file, Options options);
} // FileEncoder
