/*
 * Stand-in for the LinkedME deep-link SDK (com.microquation.linkedme.android), written for this project's callers.
 */
package com.microquation.linkedme.android.util;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/** The parameters a link carries, handed to an activity as a Parcelable extra. */
public class LinkProperties implements Parcelable {
    private final HashMap<String, String> mControlParams = new HashMap<>();

    public LinkProperties() {
    }

    public LinkProperties addControlParameter(String key, String value) {
        mControlParams.put(key, value);
        return this;
    }

    public HashMap<String, String> getControlParams() {
        return mControlParams;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mControlParams.size());
        for (String key : mControlParams.keySet()) {
            dest.writeString(key);
            dest.writeString(mControlParams.get(key));
        }
    }

    public static final Creator<LinkProperties> CREATOR = new Creator<LinkProperties>() {
        @Override
        public LinkProperties createFromParcel(Parcel source) {
            LinkProperties properties = new LinkProperties();
            for (int i = source.readInt(); i > 0; i--) {
                properties.addControlParameter(source.readString(), source.readString());
            }
            return properties;
        }

        @Override
        public LinkProperties[] newArray(int size) {
            return new LinkProperties[size];
        }
    };
}
