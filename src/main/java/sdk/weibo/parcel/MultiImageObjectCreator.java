/*
 * Parcelable.Creator for MultiImageObject, which lets instances be unmarshalled from a Parcel,
 * singly or as arrays.
 */
package sdk.weibo.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.sina.weibo.sdk.api.MultiImageObject;

public final class MultiImageObjectCreator implements Parcelable.Creator<MultiImageObject> {
    @Override
    public final MultiImageObject createFromParcel(Parcel parcel) {
        // MultiImageObject's Parcel constructor does the reading and must match its write order.
        return new MultiImageObject(parcel);
    }

    @Override
    public final MultiImageObject[] newArray(int size) {
        // Returns a null-filled MultiImageObject array of length size.
        return new MultiImageObject[size];
    }
}
