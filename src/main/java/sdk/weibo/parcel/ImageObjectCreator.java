package sdk.weibo.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.sina.weibo.sdk.api.ImageObject;

public final class ImageObjectCreator implements Parcelable.Creator<ImageObject> {
    @Override
    public final ImageObject createFromParcel(Parcel parcel) {
        // ImageObject's Parcel constructor must read fields in the order they were written.
        return new ImageObject(parcel);
    }

    @Override
    public final ImageObject[] newArray(int size) {
        // The array holds size null entries for the caller to fill.
        return new ImageObject[size];
    }
}
