/*
 * Holds one push message so it can be passed between Android components as a Parcelable: its ID,
 * title, content, type, time, read state and two extension values. writeToParcel and the Parcel
 * constructor must list the fields in the same order. The CREATOR, backed by GjjPushMsgCreator,
 * calls that constructor to rebuild instances.
 */
package com.alteza.common.module.push.msg;

import android.os.Parcel;
import android.os.Parcelable;

public class GjjPushMsg implements Parcelable{
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;

	/** 消息的ID */
	public int msgId;

    /** 消息的标题, 保存String格式 */
	public String msgTitle;

    /** 消息的内容，保存String格式 */
	public String msgContent;

	/** 消息类型 */
	public int msgType;

    /** 消息时间，保存Long格式 */
	public long msgTime;

    /** 消息阅读状态 */
	public int readState;

	public int extend1;

    public String extend2;


	public GjjPushMsg() {
	}

    /**
     * Field order and read types mirror writeToParcel exactly, for example an int for msgType
     * followed by a long for msgTime; a mismatch would corrupt every later field.
     */
    public GjjPushMsg(Parcel in) {
        msgId = in.readInt();
        msgTitle = in.readString();
        msgContent = in.readString();
        msgType = in.readInt();
        msgTime = in.readLong();
        readState = in.readInt();
        extend1 = in.readInt();
        extend2 = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(msgId);
        dest.writeString(msgTitle);
        dest.writeString(msgContent);
        dest.writeInt(msgType);
        dest.writeLong(msgTime);
        dest.writeInt(readState);
        dest.writeInt(extend1);
        dest.writeString(extend2);
    }

    /**
     * Android finds this static field by name when it unparcels a GjjPushMsg, so it must stay
     * public and named CREATOR.
     */
    public static final Parcelable.Creator CREATOR = new GjjPushMsgCreator();

    @Override
    public String toString() {
        return "GjjPushMsg [mMsgID=" + msgId + ", mMsgTitle=" + msgTitle
                + ", mMsgContent=" + msgContent + ", mMsgType=" + msgType
                + ", mTime=" + msgTime + ", mReadState=" + readState
                + ", mExtend1=" + extend1 + ", mExtend2=" + extend2 + "]";
    }
}
