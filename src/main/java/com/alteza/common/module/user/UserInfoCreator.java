/*
 * Turns a Parcel back into a plain UserInfo, reading each field in the same order and type that
 * UserInfo.writeToParcel writes it. The two lists must be edited together.
 */
package com.alteza.common.module.user;

import android.os.Parcel;
import android.os.Parcelable;

final class UserInfoCreator implements Parcelable.Creator<UserInfo> {
    @Override
    public UserInfo createFromParcel(Parcel source) {
        return readFromParcel(source);
    }

    @Override
    public UserInfo[] newArray(int size) {
        return newTypedArray(size);
    }

    public UserInfo readFromParcel(Parcel in) {
        // Always creates the base type, so a subclass that adds fields needs its own creator.
        final UserInfo rsp = new UserInfo();
        rsp.rowId = in.readLong();
        rsp.uid = in.readString();
        rsp.mobile = in.readString();
        rsp.bindMobile = in.readString();
        rsp.email = in.readString();
        rsp.nickName = in.readString();
        rsp.idType = in.readInt();
        rsp.signType = in.readInt();
        rsp.sign = in.createByteArray();
        rsp.skey = in.readString();
        rsp.expireTime = in.readInt();
        rsp.roleId = in.readString();
        rsp.group = in.readString();
        rsp.avatarId = in.readInt();
        rsp.departmentPhone = in.readString();
        rsp.extend1 = in.readInt();
        rsp.extend2 = in.readString();

        return rsp;
    }

    /**
     * Used by the framework to size arrays of parcelables. Every slot starts out null.
     */
    public UserInfo[] newTypedArray(int size) {
        return new UserInfo[size];
    }
}
