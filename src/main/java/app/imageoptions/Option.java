package app.imageoptions;

import android.text.TextUtils;

import java.security.MessageDigest;

/**
 * A keyed option with a default value. Equality and hashing use the key only.
 *
 * @param <T> The type of the option.
 */
public final class Option<T> {

    public final String key;
    public final T value;
    public final CacheKeyUpdater<T> encoder;

    /**
     * Filled on first use; volatile makes the array visible across threads, and a race only
     * repeats the same encoding.
     */
    public volatile byte[] keyBytes;

    public static Option of(Object value, String key) {
        // EMPTY adds nothing to a digest, so an option made here does not affect cache keys.
        return new Option<>(key, value, EMPTY);
    } // of

    public Option(
            String key,
            T value,
            CacheKeyUpdater<T> encoder
    ) {
        // The key alone defines equality and hashing, so it must be non-empty.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }

        this.key = key;
        this.value = value;
        this.encoder = encoder;
    } // Option

    /**
     * Updates a message digest with the key bytes and the value of an {@link Option}.
     *
     * @param <T> The type of the option's value.
     */
    public interface CacheKeyUpdater<T> {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    } // CacheKeyUpdater

    public static final CacheKeyUpdater<Object> EMPTY = new CacheKeyUpdater<Object>() {
        @Override
        public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
            // Do nothing
        } // update
    }; // CacheKeyUpdater

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            // Two options with the same key but different defaults or encoders compare equal.
            return this.key.equals(other.key);
        }
        return false;
    } // equals

    @Override
    public int hashCode() {
        return this.key.hashCode();
    } // hashCode

    @Override
    public String toString() {
        return "Option{" +
                "key='" + this.key + '\'' +
                '}';
    } // toString
} // Option
