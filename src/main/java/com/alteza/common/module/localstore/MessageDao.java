/*
 * Persists push messages as rows of the message table through the content provider, converting
 * between GjjPushMsg fields and columns in each direction. Rows are keyed by the autoincrement
 * _id, but every lookup, update and delete here filters on msg_id, which the schema does not make
 * unique. Duplicates created by addMsg or addMsgs are therefore all hit by updateMsg, markAsRead
 * and deleteMsg. The state column tracks reading: countUnread counts rows whose state is 1, the
 * column default, and markAsRead sets it to 2. Failures are logged and turned into -1, 0, null or
 * an empty list instead of being thrown.
 */
package com.alteza.common.module.localstore;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.alteza.common.app.AppManager;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.provider.GjjProvider;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.push.msg.GjjPushMsg;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息
 */
public class MessageDao {

    public final static String  TABLE_NAME         = "message";
    public final static String  COLUMN_MSG_ID      = "msg_id";
    public final static String  COLUMN_STATE       = "state";
    public final static String  COLUMN_TITLE       = "title";
    public final static String  COLUMN_CONTENT     = "content";
    public final static String  COLUMN_MSG_TYPE    = "msg_type";
    public final static String  COLUMN_TIME        = "time";
    public final static String  COLUMN_EXTEND1     = "extend1";
    public final static String  COLUMN_EXTEND2     = "extend2";

    /**
     * Evaluated in the static initializer, so building it requires the AppManager context to exist
     * before this class is first used.
     */
    public final static Uri     CONTENT_URI        = Uri.parse("content://"
                                                           + GjjProvider
                                                                   .loadAuthority(AppManager
                                                                           .getInstance()
                                                                           .getContext()) + "/"
                                                           + TABLE_NAME);

    /**
     * msg_id defaults to 0 and state defaults to 1, so a row inserted without a state is counted
     * by countUnread.
     */
    public final static String  CREATE_TABLE_SQL   = "CREATE TABLE IF NOT EXISTS "
                                                           + TABLE_NAME
                                                           + "("
                                                           + "_id integer primary key AUTOINCREMENT,"
                                                           + COLUMN_MSG_ID
                                                           + " int DEFAULT 0,"
                                                           + COLUMN_STATE
                                                           + " int DEFAULT 1,"
                                                           + COLUMN_TITLE
                                                           + " text,"
                                                           + COLUMN_CONTENT
                                                           + " text,"
                                                           + COLUMN_MSG_TYPE
                                                           + " int,"
                                                           + COLUMN_TIME
                                                           + " long,"
                                                           + COLUMN_EXTEND1
                                                           + " int,"
                                                           + COLUMN_EXTEND2
                                                           + " text)";

    private MessageDao() {
    }

    /**
     * Writes every column from msgInfo onto all rows whose msg_id equals msgInfo.msgId; the id is
     * appended straight into the selection. Returns the changed-row count, where 0 means no row
     * had that id and nothing was inserted.
     */
    public int updateMsg(GjjPushMsg msgInfo) {

        int result = -1;

        try {
            ContentValues values = new ContentValues();
            values.put(COLUMN_MSG_ID, msgInfo.msgId);
            values.put(COLUMN_STATE, msgInfo.readState);
            values.put(COLUMN_TITLE, msgInfo.msgTitle);
            values.put(COLUMN_CONTENT, msgInfo.msgContent);
            values.put(COLUMN_MSG_TYPE, msgInfo.msgType);
            values.put(COLUMN_TIME, msgInfo.msgTime);
            values.put(COLUMN_EXTEND1, msgInfo.extend1);
            values.put(COLUMN_EXTEND2, msgInfo.extend2);

            StringBuilder selectionSb = CommonUtils.newStringBuilder();
            selectionSb.append(COLUMN_MSG_ID).append('=').append(msgInfo.msgId);
            result = AppManager.getInstance().getContext().getContentResolver().update(CONTENT_URI, values,
                    selectionSb.toString(), null);
            Logger.debug("MessageDao updateMsg, %s, result[%s]", msgInfo, result);
        } catch (Exception e) {
            Logger.error(e);
        }

        return result;
    }

    /**
     * Inserts one row without checking for an existing msg_id; returns 1 when the provider yields
     * a Uri, otherwise -1.
     */
    public int addMsg(GjjPushMsg msgInfo) {

        int result = -1;

        try {
            ContentValues values = new ContentValues();
            values.put(COLUMN_MSG_ID, msgInfo.msgId);
            values.put(COLUMN_STATE, msgInfo.readState);
            values.put(COLUMN_TITLE, msgInfo.msgTitle);
            values.put(COLUMN_CONTENT, msgInfo.msgContent);
            values.put(COLUMN_MSG_TYPE, msgInfo.msgType);
            values.put(COLUMN_TIME, msgInfo.msgTime);
            values.put(COLUMN_EXTEND1, msgInfo.extend1);
            values.put(COLUMN_EXTEND2, msgInfo.extend2);

            Uri uri = AppManager.getInstance().getContext().getContentResolver().insert(CONTENT_URI, values);
            Logger.debug("MessageDao addMsg, %s, result[%s]", msgInfo, uri);
            result = uri != null ? 1 : -1;
        } catch (Exception e) {
            Logger.error(e);
        }

        return result;
    }

    /**
     * Builds one ContentValues per element and hands the whole array to bulkInsert in a single
     * call. The raw List must hold only GjjPushMsg objects: any other element makes the cast
     * throw, the catch returns -1, and nothing reaches the provider. A list that
     * CommonUtils.isEmpty treats as empty also returns -1 without a provider call. Otherwise the
     * result is bulkInsert's count, for example 3 for a three-message list the provider accepts
     * fully.
     */
    public int addMsgs(List msgs) {

        try {
            if (CommonUtils.isEmpty(msgs))
                return -1;

            int size = msgs.size();
            // The array length equals the list size, so index i of values always matches message
            // i.
            ContentValues values[] = new ContentValues[size];

            for (int i = 0; i < size; i++) {
                ContentValues value = new ContentValues();
                GjjPushMsg msgInfo = (GjjPushMsg) msgs.get(i);
                value.put(COLUMN_MSG_ID, msgInfo.msgId);
                value.put(COLUMN_STATE, msgInfo.readState);
                value.put(COLUMN_TITLE, msgInfo.msgTitle);
                value.put(COLUMN_CONTENT, msgInfo.msgContent);
                value.put(COLUMN_MSG_TYPE, msgInfo.msgType);
                value.put(COLUMN_TIME, msgInfo.msgTime);
                value.put(COLUMN_EXTEND1, msgInfo.extend1);
                value.put(COLUMN_EXTEND2, msgInfo.extend2);

                values[i] = value;
            }

            final int result = AppManager.getInstance().getContext().getContentResolver().bulkInsert(CONTENT_URI, values);
            Logger.debug("MessageDao addMsgs, result[%s]", result);

            return result;

        } catch (Exception e) {
            Logger.error(e);
        }

        return -1;
    }

    /**
     * Counts matching rows with Cursor.getCount over a full-column query rather than an SQL COUNT.
     * Unlike the other methods, this returns 0, not -1, on failure or a null cursor, so an error
     * and an empty result both give 0.
     */
    public int countUnread() {

        int result = 0;
        Cursor cursor = null;

        try {
            String state = String.valueOf(1);
            cursor = AppManager.getInstance().getContext().getContentResolver().query(CONTENT_URI, null,
                    COLUMN_STATE + "=?", new String[] { state }, null);
            if (cursor != null)
                result = cursor.getCount();
        } catch (Exception e) {
            Logger.error(e);
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return result;
    }

    /**
     * Sorted newest first by time: stored times 100, 300 and 200 come back as 300, 200, 100.
     * Columns are found by name with getColumnIndex, so this read does not depend on the column
     * order in CREATE_TABLE_SQL. The loop stops once moveToNext passes the last row. The method
     * returns an empty list, never null, when there are no rows or the query fails, and an
     * exception partway through keeps the messages read so far.
     */
    public List getAllMsgs() {

        Cursor cursor = null;
        List msgList = null;
        try {
            String orderBy = COLUMN_TIME + " DESC";
            cursor = AppManager.getInstance().getContext().getContentResolver().query(CONTENT_URI, null, null, null,
                    orderBy);
            if (cursor != null && cursor.moveToFirst()) {
                // Sized to the row count so the list need not grow while it fills.
                msgList = new ArrayList(cursor.getCount());
                while (!cursor.isAfterLast()) {
                    GjjPushMsg msgInfo = new GjjPushMsg();
                    msgInfo.msgId = cursor.getInt(cursor.getColumnIndex(COLUMN_MSG_ID));
                    msgInfo.readState = cursor.getInt(cursor.getColumnIndex(COLUMN_STATE));
                    msgInfo.msgTitle = cursor.getString(cursor.getColumnIndex(COLUMN_TITLE));
                    msgInfo.msgContent = cursor.getString(cursor.getColumnIndex(COLUMN_CONTENT));
                    msgInfo.msgType = cursor.getInt(cursor.getColumnIndex(COLUMN_MSG_TYPE));
                    msgInfo.msgTime = cursor.getLong(cursor.getColumnIndex(COLUMN_TIME));
                    msgInfo.extend1 = cursor.getInt(cursor.getColumnIndex(COLUMN_EXTEND1));
                    msgInfo.extend2 = cursor.getString(cursor.getColumnIndex(COLUMN_EXTEND2));

                    msgList.add(msgInfo);
                    cursor.moveToNext();

                    Logger.debug("MessageDao getAllMsg, %s", msgInfo);
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return msgList != null ? msgList : new ArrayList(0);
    }

    /**
     * Returns the first row with the given msg_id, or null when none matches or the query fails.
     * With duplicate ids, which row comes first is up to the provider, as no sort order is given.
     */
    public GjjPushMsg getMsg(int msgId) {

        Cursor cursor = null;
        GjjPushMsg msgInfo = null;

        try {
            cursor = AppManager.getInstance().getContext().getContentResolver().query(CONTENT_URI, null,
                    COLUMN_MSG_ID + "=?", new String[] { String.valueOf(msgId) }, null);
            if (cursor != null && cursor.moveToFirst()) {
                msgInfo = new GjjPushMsg();
                msgInfo.msgId = cursor.getInt(cursor.getColumnIndex(COLUMN_MSG_ID));
                msgInfo.readState = cursor.getInt(cursor.getColumnIndex(COLUMN_STATE));
                msgInfo.msgTitle = cursor.getString(cursor.getColumnIndex(COLUMN_TITLE));
                msgInfo.msgContent = cursor.getString(cursor.getColumnIndex(COLUMN_CONTENT));
                msgInfo.msgType = cursor.getInt(cursor.getColumnIndex(COLUMN_MSG_TYPE));
                msgInfo.msgTime = cursor.getLong(cursor.getColumnIndex(COLUMN_TIME));
                msgInfo.extend1 = cursor.getInt(cursor.getColumnIndex(COLUMN_EXTEND1));
                msgInfo.extend2 = cursor.getString(cursor.getColumnIndex(COLUMN_EXTEND2));
            }
        } catch (Exception e) {
            Logger.error(e);
        } finally {
            if (cursor != null)
                cursor.close();
        }

        Logger.debug("MessageDao getMsg, %s", msgInfo);
        return msgInfo;
    }

    /**
     * Passes msgId as a bound argument and removes every row with that msg_id; returns the count,
     * 0 when none matched, or -1 on failure.
     */
    public int deleteMsg(int msgId) {
        int result = -1;

        try {
            String selection = COLUMN_MSG_ID + "=?";
            String selectionArgs[] = { String.valueOf(msgId) };

            result = AppManager.getInstance().getContext().getContentResolver().delete(CONTENT_URI, selection,
                    selectionArgs);
            Logger.debug("MessageDao deleteMsg, result[%s]", result);
        } catch (Exception e) {
            Logger.error(e);
        }

        return result;
    }

    /**
     * A null selection empties the whole message table; returns the count, or -1 on failure.
     */
    public int deleteAllMsgs() {
        int result = -1;

        try {
            result = AppManager.getInstance().getContext().getContentResolver().delete(CONTENT_URI, null, null);
        } catch (Exception e) {
            Logger.error(e);
        }

        return result;
    }

    /**
     * Sets only the state column to 2 on every row with this msg_id, which drops those rows out of
     * countUnread's state-1 count while leaving other fields unchanged. Returns the number of rows
     * changed, or -1 on failure.
     */
    public int markAsRead(int msgId) {

        int result = -1;

        try {
            ContentValues values = new ContentValues();
            values.put(COLUMN_STATE, 2);

            StringBuilder selectionSb = CommonUtils.newStringBuilder();
            selectionSb.append(COLUMN_MSG_ID).append('=').append(msgId);
            result = AppManager.getInstance().getContext().getContentResolver().update(CONTENT_URI, values,
                    selectionSb.toString(), null);
            Logger.debug("MessageDao updateMsg, %s, result[%s]", msgId, result);
        } catch (Exception e) {
            Logger.error(e);
        }

        return result;
    }
}
