/*
 * Parcelable.Creator for StoryMessage, which rebuilds instances from a Parcel and makes typed
 * arrays during unmarshalling.
 */
package sdk.weibo.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.sina.weibo.sdk.api.StoryMessage;

public final class StoryMessageCreator implements Parcelable.Creator<StoryMessage> {
    @Override
    public final StoryMessage createFromParcel(Parcel parcel) {
        // StoryMessage's Parcel constructor reads the fields in the order they were written.
        return new StoryMessage(parcel);
    }

    @Override
    public final StoryMessage[] newArray(int size) {
        // Array entries start null; length is size.
        return new StoryMessage[size];
    }
}
