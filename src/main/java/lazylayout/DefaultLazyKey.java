/*
 * Default item key that wraps only an item index and can be written to a Parcel. equals and
 * hashCode depend on the index alone, so two keys built for the same index are interchangeable in
 * maps. writeToParcel writes the index as a single int, and CREATOR reads one int back, so the two
 * must stay in step.
 */
package lazylayout;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressLint({"BanParcelableUsage"})
public final class DefaultLazyKey implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<DefaultLazyKey> CREATOR = new Parcelable.Creator<DefaultLazyKey>() {
        @Override
        public DefaultLazyKey createFromParcel(Parcel parcel) {
            // Reads exactly the one int that writeToParcel wrote.
            return new DefaultLazyKey(parcel.readInt());
        }

        @Override
        public DefaultLazyKey[] newArray(int size) {
            return new DefaultLazyKey[size];
        }
    };
    public final int index;

    public DefaultLazyKey(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DefaultLazyKey)) {
            return false;
        } else {
            DefaultLazyKey otherKey = (DefaultLazyKey)other;
            return this.index == otherKey.index;
        }
    }

    @Override
    @NotNull
    public String toString() {
        return "DefaultLazyKey(index=" + this.index + ')';
    }

    @Override
    public int hashCode() {
        // Same value as the index itself, for example 7 hashes to 7.
        return Integer.hashCode(this.index);
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        dest.writeInt(this.index);
    }
}
