package io.rong.common;

import android.os.Parcel;

/**
 * Stand-in for the chat SDK's parcel helpers: a message field written to a parcel and read back.
 */
public class ParcelUtils {

    public static void writeToParcel(Parcel out, String value) {
        out.writeString(value);
    }

    public static String readFromParcel(Parcel in) {
        return in.readString();
    }
}
