package sdk.weibo.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.sina.weibo.sdk.api.VideoSourceObject;

public final class VideoSourceObjectCreator implements Parcelable.Creator<VideoSourceObject> {
    @Override
    public final VideoSourceObject createFromParcel(Parcel parcel) {
        // VideoSourceObject's Parcel constructor must read back exactly the fields written, in the
        // same order.
        return new VideoSourceObject(parcel);
    }

    @Override
    public final VideoSourceObject[] newArray(int size) {
        // Returns a VideoSourceObject array of length size with all entries null.
        return new VideoSourceObject[size];
    }
}
