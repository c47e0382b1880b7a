/*
 * Holds one push notification so it can be passed between Android components as a Parcelable: its
 * ID, title, summary, time, display and action codes, click action and an optional nested
 * Parcelable. writeToParcel and the Parcel constructor form a matched pair. The CREATOR, backed by
 * GjjPushInfoCreator, calls that constructor when the system rebuilds an instance from a parcel.
 */
package com.alteza.common.module.push;

import android.os.Parcel;
import android.os.Parcelable;

public class GjjPushInfo implements Parcelable{
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;

    /** 推送的ID */
	public int pushId;

    /** 推送的标题, 保存String格式 */
	public String pushTitle;

    /** 推送的摘要，保存String格式 */
	public String pushSummary;

    /** 推送的时间，保存Long格式 */
	public long pushTime;

    /** 消息展示方式 */
	public int showType;

    /** 消息行为类型 */
	public int actionType;

    /** 消息点击处理 */
	public String clickAction;

    /** 扩展*/
	public Parcelable pushDetail;

	public GjjPushInfo() {
    }

	/**
	 * Reads fields in exactly the order writeToParcel writes them; changing the order or type of
	 * one side without the other would shift every later field.
	 */
	public GjjPushInfo(Parcel in) {
		pushId = in.readInt();
		pushTitle = in.readString();
        pushSummary = in.readString();
        pushTime = in.readLong();
        showType = in.readInt();
        actionType = in.readInt();
        clickAction = in.readString();
        // The class loader of this class is used to resolve the class of the nested Parcelable; a
        // null written by writeParcelable reads back as null.
        pushDetail = in.readParcelable(this.getClass().getClassLoader());
	}

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pushId);
        dest.writeString(pushTitle);
        dest.writeString(pushSummary);
        dest.writeLong(pushTime);
        dest.writeInt(showType);
        dest.writeInt(actionType);
        dest.writeString(clickAction);
        dest.writeParcelable(pushDetail, flags);
    }

    /**
     * Android finds this static field by reflection when it rebuilds the object, so its name must
     * stay CREATOR.
     */
    public static final Creator CREATOR = new GjjPushInfoCreator();

    @Override
    public String toString() {
        return "GjjPushInfo [mPushID=" + pushId + ", mPushTitle=" + pushTitle
                + ", mPushSummery=" + pushSummary + ", mPushTime=" + pushTime
                + ", mShowType=" + showType + ", mActionType=" + actionType
                + ", mClickAction=" + clickAction + ", mPushDetail"
                + pushDetail + "]";
    }
}
