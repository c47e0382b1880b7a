/*
 * Plain user record with public fields, passed between Android components as a Parcelable.
 * writeToParcel writes all seventeen fields in a fixed order, and UserInfoCreator reads them back
 * by position. copy produces a separate holder for the same values.
 */
package com.alteza.common.module.user;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfo implements Parcelable {
    public long rowId;
    public String uid;
    public String mobile;
    public String bindMobile;
    public String email;
    public String nickName;
    public int idType;
    public int signType;
    /**
     * Written with writeByteArray, so a null array keeps its null state across parceling.
     */
    public byte[] sign;
    public String skey;
    public int expireTime;
    public String roleId;
    public String group;
    public int avatarId;
    public String departmentPhone;
    public int extend1;
    public String extend2;

    @Override
    public String toString() {
        // Leaves out rowId, signType, sign and skey.
        return "UserInfo{"
                + "uid='" + uid + '\''
                + ", mobile='" + mobile + '\''
                + ", bindMobile='" + bindMobile + '\''
                + ", email='" + email + '\''
                + ", nickName='" + nickName + '\''
                + ", idType=" + idType
                + ", expireTime=" + expireTime
                + ", roleId='" + roleId + '\''
                + ", group='" + group + '\''
                + ", avatarId=" + avatarId
                + ", departmentPhone='" + departmentPhone + '\''
                + ", extend1=" + extend1
                + ", extend2='" + extend2 + '\''
                + '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special-content flags are reported.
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
        dest.writeString(departmentPhone);
        dest.writeInt(extend1);
        dest.writeString(extend2);
    }

    /**
     * Parcelable requires this public static field. It has the raw Creator type, so callers get an
     * untyped createFromParcel result.
     */
    public static final Creator CREATOR = new UserInfoCreator();

    /**
     * Field-by-field shallow copy in which sign is shared with the original. It always builds a
     * plain UserInfo, which is why the subclass overrides it.
     */
    public UserInfo copy() {
        UserInfo userInfo = new UserInfo();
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
        userInfo.extend1 = extend1;
        userInfo.extend2 = extend2;

        return userInfo;
    }

    @Override
    public Object clone() {
        // Delegates to copy, so on a subclass it returns whatever that subclass's copy override
        // produces.
        return copy();
    }
}
