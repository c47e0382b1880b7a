/*
 * Keeps user details in the userinfo table through the content provider. addGallery inserts a row
 * built from a GalleryUserInfo, updateGallery rewrites rows whose u_id matches, and getGallery
 * reads back only the first row the provider returns, by fixed column positions. expireGallery
 * blanks the sign, skey and u_id of every row while leaving the profile fields, and
 * deleteAllGallery removes all rows. Each method logs and swallows its exceptions, returning -1 or
 * null on failure.
 */
package com.alteza.common.module.localstore;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.alteza.common.app.AppManager;
import com.alteza.common.module.provider.GjjProvider;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.user.GalleryUserInfo;

public class GalleryDao {

    public final static String  TABLE_NAME             = "userinfo";

    /**
     * Column names shared by CREATE_TABLE_SQL, the ContentValues in addGallery and updateGallery,
     * and expireGallery. getGallery does not use them and reads by position instead.
     */
    public final static String  COLUMN_U_ID           = "u_id";
    public final static String  COLUMN_MOBILE          = "mobile";
    public final static String  COLUMN_BIND_MOBILE     = "bind_mobile";
    public final static String  COLUMN_EMAIL           = "email";
    public final static String  COLUMN_NICK_NAME       = "nick_name";
    public final static String  COLUMN_ID_TYPE         = "id_type";
    public final static String  COLUMN_SIGN_TYPE       = "sign_type";
    public final static String  COLUMN_SIGN            = "sign";
    public final static String  COLUMN_SKEY            = "skey";
    public final static String  COLUMN_EXPIRE_TIME     = "expire_time";
    public final static String  COLUMN_ROLE_ID         = "role_id";
    public final static String  COLUMN_PRIVILEGE_GROUP = "privilege_group";
    public final static String  COLUMN_AVATAR_ID       = "avatar_id";
    public final static String  COLUMN_USER_INFO_RSP   = "user_infoRsp";
    public final static String  COLUMN_EXTEND1         = "extend1";
    public final static String  COLUMN_EXTEND2         = "extend2";

    /**
     * Resolved from the provider authority in the static initializer, so the AppManager context
     * must exist before this class is first loaded.
     */
    public final static Uri     CONTENT_URI            = Uri.parse("content://"
                                                               + GjjProvider.loadAuthority(AppManager
                                                                       .getInstance().getContext())
                                                               + "/" + TABLE_NAME);

    /**
     * Column order here is the order getGallery relies on: _id is index 0, u_id is 1 and extend2
     * is 16. Inserting or reordering a column means shifting every index there.
     */
    public final static String  CREATE_TABLE_SQL       = "CREATE TABLE IF NOT EXISTS "
                                                               + TABLE_NAME
                                                               + "("
                                                               + "_id integer primary key AUTOINCREMENT,"
                                                               + COLUMN_U_ID
                                                               + " text NOT NULL,"
                                                               + COLUMN_MOBILE + " text,"
                                                               + COLUMN_BIND_MOBILE + " text,"
                                                               + COLUMN_EMAIL + " text,"
                                                               + COLUMN_NICK_NAME + " text,"
                                                               + COLUMN_ID_TYPE + " int,"
                                                               + COLUMN_SIGN_TYPE + " int,"
                                                               + COLUMN_SIGN + " blob,"
                                                               + COLUMN_SKEY + " text,"
                                                               + COLUMN_EXPIRE_TIME + " int,"
                                                               + COLUMN_ROLE_ID + " text,"
                                                               + COLUMN_PRIVILEGE_GROUP
                                                               + " text,"
                                                               + COLUMN_AVATAR_ID + " int,"
                                                               + COLUMN_USER_INFO_RSP + " blob,"
                                                               + COLUMN_EXTEND1 + " int,"
                                                               + COLUMN_EXTEND2 + " text"
                                                               + ")";

    private GalleryDao() {
    }

    /**
     * Overwrites every column, including u_id with its own value, on rows whose u_id equals
     * galleryInfo.uid, which is passed as a bound argument. Returns the number of rows changed. A
     * result of 0 means no stored row has that uid (for example after expireGallery has blanked
     * it) and nothing was written; -1 means the call threw.
     */
    public int updateGallery(GalleryUserInfo galleryInfo) {

        int result = -1;

        try {
            ContentValues values = new ContentValues();
            values.put(COLUMN_U_ID, galleryInfo.uid);
            values.put(COLUMN_MOBILE, galleryInfo.mobile);
            values.put(COLUMN_BIND_MOBILE, galleryInfo.bindMobile);
            values.put(COLUMN_EMAIL, galleryInfo.email);
            values.put(COLUMN_NICK_NAME, galleryInfo.nickName);
            values.put(COLUMN_ID_TYPE, galleryInfo.idType);
            values.put(COLUMN_SIGN_TYPE, galleryInfo.signType);
            values.put(COLUMN_SIGN, galleryInfo.sign);
            values.put(COLUMN_SKEY, galleryInfo.skey);
            values.put(COLUMN_EXPIRE_TIME, galleryInfo.expireTime);
            values.put(COLUMN_ROLE_ID, galleryInfo.roleId);
            values.put(COLUMN_PRIVILEGE_GROUP, galleryInfo.group);
            values.put(COLUMN_AVATAR_ID, galleryInfo.avatarId);
            values.put(COLUMN_USER_INFO_RSP, galleryInfo.userInfoRsp);
            values.put(COLUMN_EXTEND1, galleryInfo.extend1);
            values.put(COLUMN_EXTEND2, galleryInfo.extend2);

            StringBuffer selection = new StringBuffer();
            selection.append(COLUMN_U_ID).append("=?");
            String[] selectionArgs = { String.valueOf(galleryInfo.uid) };

            result = AppManager.getInstance().getContext().getContentResolver()
                    .update(CONTENT_URI, values, selection.toString(), selectionArgs);
            Logger.debug("update gallery, %s, result[%s]", galleryInfo, result);
        } catch (Exception e) {
            Logger.error(e);
        }

        return result;
    }

    /**
     * Always inserts a new row without checking for an existing one, so calling it twice leaves
     * two rows and getGallery sees only the first returned. Returns 1 when the provider gives back
     * a Uri and -1 otherwise, not the new row id.
     */
    public int addGallery(GalleryUserInfo galleryInfo) {

        int result = -1;

        try {
            ContentValues values = new ContentValues();
            values.put(COLUMN_U_ID, galleryInfo.uid);
            values.put(COLUMN_MOBILE, galleryInfo.mobile);
            values.put(COLUMN_BIND_MOBILE, galleryInfo.bindMobile);
            values.put(COLUMN_EMAIL, galleryInfo.email);
            values.put(COLUMN_NICK_NAME, galleryInfo.nickName);
            values.put(COLUMN_ID_TYPE, galleryInfo.idType);
            values.put(COLUMN_SIGN_TYPE, galleryInfo.signType);
            values.put(COLUMN_SIGN, galleryInfo.sign);
            values.put(COLUMN_SKEY, galleryInfo.skey);
            values.put(COLUMN_EXPIRE_TIME, galleryInfo.expireTime);
            values.put(COLUMN_ROLE_ID, galleryInfo.roleId);
            values.put(COLUMN_PRIVILEGE_GROUP, galleryInfo.group);
            values.put(COLUMN_AVATAR_ID, galleryInfo.avatarId);
            values.put(COLUMN_USER_INFO_RSP, galleryInfo.userInfoRsp);
            values.put(COLUMN_EXTEND1, galleryInfo.extend1);
            values.put(COLUMN_EXTEND2, galleryInfo.extend2);

            Uri uri = AppManager.getInstance().getContext().getContentResolver()
                    .insert(CONTENT_URI, values);
            Logger.debug("add gallery, %s, result[%s]", galleryInfo, uri);
            result = uri != null ? 1 : -1;
        } catch (Exception e) {
            Logger.error(e);
        }

        return result;
    }

    /**
     * Queries with a null projection, selection and sort order, so the row read is whichever one
     * the provider yields first. The positional reads below expect the null projection to give all
     * columns in table order. Returns null when the table is empty, the cursor is null or the read
     * fails.
     */
    public GalleryUserInfo getGallery() {
        Cursor cursor = null;
        GalleryUserInfo galleryInfo = null;

        try {
            cursor = AppManager.getInstance().getContext().getContentResolver()
                    .query(CONTENT_URI, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                galleryInfo = new GalleryUserInfo();
                // rowId takes the AUTOINCREMENT _id, which no other method here writes or filters
                // on.
                galleryInfo.rowId = cursor.getLong(0);
                galleryInfo.uid = cursor.getString(1);
                galleryInfo.mobile = cursor.getString(2);
                galleryInfo.bindMobile = cursor.getString(3);
                galleryInfo.email = cursor.getString(4);
                galleryInfo.nickName = cursor.getString(5);
                galleryInfo.idType = cursor.getInt(6);
                galleryInfo.signType = cursor.getInt(7);
                galleryInfo.sign = cursor.getBlob(8);
                galleryInfo.skey = cursor.getString(9);
                galleryInfo.expireTime = cursor.getInt(10);
                galleryInfo.roleId = cursor.getString(11);
                galleryInfo.group = cursor.getString(12);
                galleryInfo.avatarId = cursor.getInt(13);
                galleryInfo.userInfoRsp = cursor.getBlob(14);
                galleryInfo.extend1 = cursor.getInt(15);
                galleryInfo.extend2 = cursor.getString(16);
            }
        } catch (Exception e) {
            Logger.error(e);
        } finally {
            if (cursor != null)
                cursor.close();
        }

        Logger.debug("get gallery, %s", galleryInfo);
        return galleryInfo;
    }

    /**
     * Removes every userinfo row; returns the count, or -1 if the provider call threw.
     */
    public int deleteAllGallery() {
        int result = -1;

        try {
            result = AppManager.getInstance().getContext().getContentResolver()
                    .delete(CONTENT_URI, null, null);
            Logger.debug("delete all gallery, result[%s]", result);
        } catch (Exception e) {
            Logger.error(e);
        }

        return result;
    }

    /**
     * Updates every row, because the selection is null: sign, skey and u_id become empty strings
     * and expire_time becomes 0, while mobile, email, nick name and the other fields stay in
     * place. Afterward getGallery still returns the row, but with a blank uid, and updateGallery
     * called with the old uid matches nothing and returns 0. Returns the number of rows changed,
     * or -1 on failure.
     */
    public int expireGallery() {

        int result = -1;
        try {
            ContentValues values = new ContentValues();
            values.put(COLUMN_SIGN, "");
            values.put(COLUMN_SKEY, "");
            // An empty string rather than null keeps u_id within its NOT NULL constraint.
            values.put(COLUMN_U_ID, "");
            values.put(COLUMN_EXPIRE_TIME, 0);
            result = AppManager.getInstance().getContext().getContentResolver()
                    .update(CONTENT_URI, values, null, null);
            Logger.debug("expired gallery, result[%s]", result);
        } catch (Exception e) {
            Logger.error(e);
        }

        return result;
    }
}
