/*
 * Holds per-request option values keyed by Option and serves as a cache key: equality, hashing and
 * digest updates all derive from the one stored map. Lookups fall back to an Option's default
 * value when nothing is stored for it. Key bytes are computed lazily the first time an option
 * feeds a digest.
 */
package app.imageoptions;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {

    public final CachedHashCodeArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        for (int i = 0 ; i < this.values.size() ; i++) {
            Object value = this.values.valueAt(i);
            Option<Object> option = (Option<Object>) this.values.keyAt(i);
            Option.CacheKeyUpdater cacheKeyUpdater = option.encoder;
            // The bytes are cached on the Option itself, so every Options map holding that same
            // Option reuses them after the first digest update; CHARSET comes from Key.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(CHARSET);
            }
            byte[] keyBytes = option.keyBytes;
            // Each option's own updater decides what enters the digest; an option built with EMPTY
            // adds nothing, so two Options differing only in such a value produce the same digest.
            cacheKeyUpdater.update(keyBytes, value, messageDigest);
        } // for
    } // updateDiskCacheKey

    /**
     * Returns the value set for the given option, or the option's default value if none is set.
     */
    @SuppressWarnings("unchecked")
    public <T> T getOption(Option<T> option) {
        // Using containsKey rather than a null check lets an explicitly stored null override the
        // option's default.
        return this.values.containsKey(option) ? (T) this.values.get(option) : option.value;
    } // getOption

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return this.values.equals(other.values);
        }
        return false;
    } // equals

    @Override
    public int hashCode() {
        return this.values.hashCode();
    } // hashCode

    @Override
    public String toString() {
        return "Options{" +
                "values=" + values +
                '}';
    } // toString
} // Options
