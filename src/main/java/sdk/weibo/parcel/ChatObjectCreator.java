/*
 * Parcelable.Creator for ChatObject, which rebuilds instances from a Parcel and makes typed arrays
 * for unmarshalling.
 */
package sdk.weibo.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.sina.weibo.sdk.api.ChatObject;

public final class ChatObjectCreator implements Parcelable.Creator<ChatObject> {
    @Override
    public final ChatObject createFromParcel(Parcel parcel) {
        // The field read order comes from ChatObject's Parcel constructor.
        return new ChatObject(parcel);
    }

    @Override
    public final ChatObject[] newArray(int size) {
        return new ChatObject[size];
    }
}
