/*
 * Round-trips an a_2 holding a super state and two keyed Bundles through one Parcel. It writes
 * once, then reads the same bytes back twice: once through the plain CREATOR and once through its
 * class-loader form. Each time it checks the key count, both values and the super state.
 */
package b.d.b.b.u;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BundleSavedStateTest {
    private static Bundle bundle(String value) {
        Bundle bundle = new Bundle();
        bundle.putString("v", value);
        return bundle;
    }

    @Test
    public void writesAndReadsBackKeysBundlesAndSuperState() {
        a_2 state = new a_2(bundle("super"));
        state.d.put("first", bundle("one"));
        state.d.put("second", bundle("two"));
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);

        // null here only selects the plain createFromParcel path; it is never passed as a loader.
        for (ClassLoader loader : new ClassLoader[] {null, getClass().getClassLoader()}) {
            // This rewinds before each read so both passes parse the same bytes. Without it, the
            // second read would start after the data the first one consumed.
            parcel.setDataPosition(0);
            a_2 read = loader == null
                    ? a_2.CREATOR.createFromParcel(parcel)
                    : ((Parcelable.ClassLoaderCreator<a_2>) a_2.CREATOR).createFromParcel(parcel, loader);
            assertEquals(2, read.d.size());
            assertEquals("one", read.d.get("first").getString("v"));
            assertEquals("two", read.d.get("second").getString("v"));
            assertEquals("super", ((Bundle) read.getSuperState()).getString("v"));
        }
        // Returns the parcel to Android's pool once both reads are done.
        parcel.recycle();
    }
}
