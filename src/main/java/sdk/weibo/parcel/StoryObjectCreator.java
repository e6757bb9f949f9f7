/*
 * Parcelable.Creator for StoryObject, which rebuilds instances from a Parcel and makes arrays of
 * them.
 */
package sdk.weibo.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.sina.weibo.sdk.api.StoryObject;

public final class StoryObjectCreator implements Parcelable.Creator<StoryObject> {
    @Override
    public final StoryObject createFromParcel(Parcel parcel) {
        // The Parcel must be positioned at data that StoryObject wrote.
        return new StoryObject(parcel);
    }

    @Override
    public final StoryObject[] newArray(int size) {
        // Every entry starts null.
        return new StoryObject[size];
    }
}
