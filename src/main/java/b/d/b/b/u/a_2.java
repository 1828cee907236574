/*
 * Saved view state that carries, besides the parent state, a Bundle for each string key.
 * writeToParcel writes the parent state, the entry count, the keys and then the Bundles. The
 * Parcel constructor reads them back in that order, so the two must stay in step.
 */
package b.d.b.b.u;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Saved state that also keeps a {@link Bundle} for each string key.
 */
public class a_2 extends AbsSavedState {
    /**
     * As a ClassLoaderCreator it passes the loader on to the parent state; the plain overload
     * passes null.
     */
    public static final Parcelable.Creator<a_2> CREATOR =
            new Parcelable.ClassLoaderCreator<a_2>() {
                @Override
                public a_2 createFromParcel(Parcel in) {
                    return new a_2(in, null);
                }

                @Override
                public a_2 createFromParcel(Parcel in, ClassLoader loader) {
                    return new a_2(in, loader);
                }

                @Override
                public a_2[] newArray(int size) {
                    return new a_2[size];
                }
            };

    public final SimpleArrayMap<String, Bundle> d;

    public a_2(Parcel source, ClassLoader loader) {
        super(source, loader);

        // The count comes first so both arrays can be sized before they are filled; for one entry
        // "a", the stream holds 1, ["a"], [bundle].
        final int size = source.readInt();
        final String[] ids = new String[size];
        source.readStringArray(ids);
        final Bundle[] states = new Bundle[size];
        source.readTypedArray(states, Bundle.CREATOR);

        d = new SimpleArrayMap<>(size);
        for (int i = 0; i < size; i++) {
            d.put(ids[i], states[i]);
        }
    }

    public a_2(Parcelable superState) {
        super(superState);
        d = new SimpleArrayMap<>();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getSuperState(), flags);

        final int size = d.size();
        dest.writeInt(size);

        final String[] ids = new String[size];
        final Bundle[] states = new Bundle[size];

        // A key and its value share an index, so the reader can pair ids[i] with states[i].
        for (int i = 0; i < size; i++) {
            ids[i] = d.keyAt(i);
            states[i] = d.valueAt(i);
        }

        dest.writeStringArray(ids);
        dest.writeTypedArray(states, 0);
    }

    @Override
    public String toString() {
        return "ExtendableSavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " states=" + d
                + "}";
    }
}
