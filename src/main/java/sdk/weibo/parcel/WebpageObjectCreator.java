/*
 * Parcelable.Creator for WebpageObject, which rebuilds instances from a Parcel and makes typed
 * arrays during unmarshalling.
 */
package sdk.weibo.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.sina.weibo.sdk.api.WebpageObject;

public final class WebpageObjectCreator implements Parcelable.Creator<WebpageObject> {
    @Override
    public final WebpageObject createFromParcel(Parcel parcel) {
        // WebpageObject's Parcel constructor reads the fields back in write order.
        return new WebpageObject(parcel);
    }

    @Override
    public final WebpageObject[] newArray(int size) {
        // The array has size slots, all null until filled.
        return new WebpageObject[size];
    }
}
