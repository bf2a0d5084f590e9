package io.rong.imlib.model;

import android.os.Parcelable;

/**
 * Stand-in for the chat SDK's message content: a type registered with its @MessageTag encodes
 * itself to bytes and is decoded by its byte[] constructor.
 */
public abstract class MessageContent implements Parcelable {

    public abstract byte[] encode();
}
