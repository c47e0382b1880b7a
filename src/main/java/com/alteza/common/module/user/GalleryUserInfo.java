/*
 * Extends the user record with a raw response byte array and gives it its own parcel layout,
 * equality and copying. writeToParcel and GalleryUserInfoCreator.readFromParcel must list the same
 * fields in the same order and types, because a Parcel is read back by position. Here userInfoRsp
 * takes the slot that the base layout gives to departmentPhone. The CREATOR field shadows the base
 * one, so unparceling builds this subtype.
 */
package com.alteza.common.module.user;

import android.os.Parcel;

import java.util.Arrays;

public class GalleryUserInfo extends UserInfo {
    /**
     * Raw response bytes. UserManager.isLoggedIn requires this to be non-null.
     */
    public byte[] userInfoRsp;

    @Override
    public String toString() {
        return "GalleryUserInfo [_id=" + rowId + ", uid=" + uid + ", mobile=" + mobile + ", bindMobile="
                + bindMobile + ", email=" + email + ", nickName=" + nickName + ", idType=" + idType
                + ", signType=" + signType + ", sign=" + Arrays.toString(sign) + ", skey=" + skey + ", expireTime="
                + expireTime + ", roleId=" + roleId + ", group=" + group + ", avatarId=" + avatarId
                + ", userInfoRsp=" + userInfoRsp + ", extend1=" + extend1 + ", extend2=" + extend2 + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(rowId);
        dest.writeString(uid);
        dest.writeString(mobile);
        dest.writeString(bindMobile);
        dest.writeString(email);
        dest.writeString(nickName);
        dest.writeInt(idType);
        dest.writeInt(signType);
        dest.writeByteArray(sign);
        dest.writeString(skey);
        dest.writeInt(expireTime);
        dest.writeString(roleId);
        dest.writeString(group);
        dest.writeInt(avatarId);
        dest.writeByteArray(userInfoRsp);
        dest.writeInt(extend1);
        dest.writeString(extend2);
    }

    /**
     * Parcelable looks up this public static field by name. Declaring it here hides
     * UserInfo.CREATOR, so a parceled GalleryUserInfo comes back as this type.
     */
    public static final Creator CREATOR = new GalleryUserInfoCreator();

    @Override
    public boolean equals(Object o) {
        // Compares strings with nullSafeEquals, ints by value and both arrays by content. rowId
        // and signType are not compared, so two records differing only there are equal. Any object
        // that is not a GalleryUserInfo, including a plain UserInfo, gives false.
        return o != null && o instanceof GalleryUserInfo && nullSafeEquals(((GalleryUserInfo) o).uid, uid)
                && nullSafeEquals(((GalleryUserInfo) o).skey, skey)
                && nullSafeEquals(((GalleryUserInfo) o).bindMobile, bindMobile)
                && nullSafeEquals(((GalleryUserInfo) o).email, email)
                && nullSafeEquals(((GalleryUserInfo) o).group, group)
                && nullSafeEquals(((GalleryUserInfo) o).nickName, nickName)
                && nullSafeEquals(((GalleryUserInfo) o).departmentPhone, departmentPhone)
                && nullSafeEquals(((GalleryUserInfo) o).mobile, mobile)
                && nullSafeEquals(((GalleryUserInfo) o).roleId, roleId)
                && nullSafeEquals(((GalleryUserInfo) o).extend2, extend2)
                && ((GalleryUserInfo) o).avatarId == avatarId
                && ((GalleryUserInfo) o).expireTime == expireTime
                && ((GalleryUserInfo) o).idType == idType
                && ((GalleryUserInfo) o).extend1 == extend1
                && Arrays.equals(((GalleryUserInfo) o).sign, sign)
                && Arrays.equals(((GalleryUserInfo) o).userInfoRsp, userInfoRsp);
    }

    private boolean nullSafeEquals(String a, String b) {
        // Two nulls are equal; a null and a non-null are not.
        return a == null ? b == null : (b != null && a.equals(b));
    }

    /**
     * Shallow copy. The sign and userInfoRsp arrays are shared, so changing their bytes through
     * the copy also changes the original. Strings cannot change, so sharing them has no effect.
     */
    public GalleryUserInfo copyTyped() {
        GalleryUserInfo userInfo = new GalleryUserInfo();
        userInfo.rowId = rowId;
        userInfo.uid = uid;
        userInfo.mobile = mobile;
        userInfo.bindMobile = bindMobile;
        userInfo.email = email;
        userInfo.nickName = nickName;
        userInfo.idType = idType;
        userInfo.signType = signType;
        userInfo.sign = sign;
        userInfo.skey = skey;
        userInfo.expireTime = expireTime;
        userInfo.roleId = roleId;
        userInfo.group = group;
        userInfo.avatarId = avatarId;
        userInfo.departmentPhone = departmentPhone;
        userInfo.userInfoRsp = userInfoRsp;
        userInfo.extend1 = extend1;
        userInfo.extend2 = extend2;

        return userInfo;
    }

    @Override
    public UserInfo copy() {
        return copyTyped();
    }

    @Override
    public Object clone() {
        return copyTyped();
    }
}
