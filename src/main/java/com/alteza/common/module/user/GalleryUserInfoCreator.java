/*
 * Rebuilds a GalleryUserInfo from a Parcel, reading fields in exactly the order
 * GalleryUserInfo.writeToParcel wrote them. Any change to one side must be mirrored on the other,
 * or every later field is read from the wrong position.
 */
package com.alteza.common.module.user;

import android.os.Parcel;
import android.os.Parcelable;

final class GalleryUserInfoCreator implements Parcelable.Creator<GalleryUserInfo> {
    @Override
    public GalleryUserInfo createFromParcel(Parcel source) {
        return readFromParcel(source);
    }

    @Override
    public GalleryUserInfo[] newArray(int size) {
        return newTypedArray(size);
    }

    public GalleryUserInfo readFromParcel(Parcel in) {
        final GalleryUserInfo rsp = new GalleryUserInfo();
        rsp.rowId = in.readLong();
        rsp.uid = in.readString();
        rsp.mobile = in.readString();
        rsp.bindMobile = in.readString();
        rsp.email = in.readString();
        rsp.nickName = in.readString();
        rsp.idType = in.readInt();
        rsp.signType = in.readInt();
        // createByteArray gives null when a null array was written, so a null sign comes back as
        // null.
        rsp.sign = in.createByteArray();
        rsp.skey = in.readString();
        rsp.expireTime = in.readInt();
        rsp.roleId = in.readString();
        rsp.group = in.readString();
        rsp.avatarId = in.readInt();
        // Read at the position where the base layout reads departmentPhone, so departmentPhone
        // stays null on the result.
        rsp.userInfoRsp = in.createByteArray();
        rsp.extend1 = in.readInt();
        rsp.extend2 = in.readString();

        return rsp;
    }

    public GalleryUserInfo[] newTypedArray(int size) {
        return new GalleryUserInfo[size];
    }
}
