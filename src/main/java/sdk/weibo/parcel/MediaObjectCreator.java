/*
 * Parcelable.Creator for MediaObject, used by the platform to rebuild instances from a Parcel and
 * to size typed arrays.
 */
package sdk.weibo.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.sina.weibo.sdk.api.MediaObject;

public final class MediaObjectCreator implements Parcelable.Creator<MediaObject> {
    @Override
    public final MediaObject createFromParcel(Parcel parcel) {
        // Fields are read in the order set by MediaObject's own Parcel constructor.
        return new MediaObject(parcel);
    }

    @Override
    public final MediaObject[] newArray(int size) {
        // Every slot starts null; size is the requested length.
        return new MediaObject[size];
    }
}
