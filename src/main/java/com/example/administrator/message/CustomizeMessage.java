/*
 * Chat message content holding one string, registered with the Rong IM library under "app:custom".
 * encode() and the byte-array constructor convert it to and from UTF-8 JSON, while writeToParcel,
 * the Parcel constructor and CREATOR carry it through Android Parcels; each reader must match what
 * its writer emits.
 */
package com.example.administrator.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * OR-ing the two flags marks this type as both counted and persisted.
 */
@MessageTag(value = "app:custom",flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class CustomizeMessage extends MessageContent {

    private String content;

    /**
     * Produces UTF-8 JSON with the content under a single "content" key.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // A null content removes the key, so encode yields {} rather than {"content":null}; a
            // content of "hi" gives {"content":"hi"}.
            jsonObj.put("content",content);
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public CustomizeMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // The has check leaves content null when the key is absent, instead of taking
            // optString's empty-string default.
            if (jsonObj.has("content")) {
                content = jsonObj.optString("content");
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Reads the one string that writeToParcel wrote.
     */
    public CustomizeMessage(Parcel in) {
        content = ParcelUtils.readFromParcel(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CustomizeMessage> CREATOR = new Parcelable.Creator<CustomizeMessage>() {

        @Override
        public CustomizeMessage createFromParcel(Parcel source) {
            return new CustomizeMessage(source);
        }

        @Override
        public CustomizeMessage[] newArray(int size) {
            return new CustomizeMessage[size];
        }
    };



}
