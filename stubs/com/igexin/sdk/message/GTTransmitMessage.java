/*
 * Stand-in for the Getui push SDK (com.igexin.sdk), written for this project's callers.
 */
package com.igexin.sdk.message;

/** A pass-through message: ids and the raw payload. */
public class GTTransmitMessage {
    private final String mAppid;
    private final String mTaskId;
    private final String mMessageId;
    private final String mClientId;
    private final byte[] mPayload;

    public GTTransmitMessage(String appid, String taskId, String messageId, String clientId, byte[] payload) {
        mAppid = appid;
        mTaskId = taskId;
        mMessageId = messageId;
        mClientId = clientId;
        mPayload = payload;
    }

    public String getAppid() {
        return mAppid;
    }

    public String getTaskId() {
        return mTaskId;
    }

    public String getMessageId() {
        return mMessageId;
    }

    public String getClientId() {
        return mClientId;
    }

    public byte[] getPayload() {
        return mPayload;
    }
}
