/*
 * Parcelable.Creator for TextObject, which the platform uses to rebuild text items from a Parcel
 * or to make arrays of them.
 */
package sdk.weibo.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.sina.weibo.sdk.api.TextObject;

public final class TextObjectCreator implements Parcelable.Creator<TextObject> {
    @Override
    public final TextObject createFromParcel(Parcel parcel) {
        // The reading logic lives in TextObject's Parcel constructor.
        return new TextObject(parcel);
    }

    @Override
    public final TextObject[] newArray(int size) {
        // Returns size null entries, as Parcelable.Creator requires.
        return new TextObject[size];
    }
}
