/*
 * Stores byte-array cache entries in the cache table, reaching it only through the content
 * provider at CONTENT_URI rather than opening the database directly. setCache writes a row whose
 * key has passed through CommonUtils.escapeSql, and getCache and deleteCache escape the key the
 * same way, so a lookup matches only when both sides use that escaping. deleteExpired treats
 * expire_time as whole seconds since the epoch. Every method catches its own exceptions, logs them
 * and returns a fallback value instead of throwing.
 */
package com.alteza.common.module.localstore;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.alteza.common.app.AppManager;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.cache.CacheEntry;
import com.alteza.common.module.provider.GjjProvider;
import com.alteza.common.module.log.Logger;

public class CacheDao {

    public final static String  TABLE_NAME        = "cache";
    public final static String  COLUMN_KEY        = "key";
    public final static String  COLUMN_VALUE      = "value";
    public final static String  COLUMN_EXPIRE_TIME = "expire_time";

    /**
     * Built once when the class loads, so the AppManager context must already be available before
     * any member of this class is first touched.
     */
    public final static Uri   CONTENT_URI      =   Uri.parse("content://" + GjjProvider.loadAuthority(AppManager.getInstance().getContext()) + "/" + TABLE_NAME);

    /**
     * Schema string for whoever creates the database. The DATETIME default, a local time text
     * value, applies only to rows inserted without expire_time, because setCache always supplies a
     * number.
     */
    public final static String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME
            + "(" +
            COLUMN_KEY + " text primary key, " +
            COLUMN_VALUE + " blob, " +
            COLUMN_EXPIRE_TIME + " DATETIME DEFAULT (datetime('now', 'localtime'))" +
            ")";

    private CacheDao() {
    }

    /**
     * Returns true when the provider hands back a row Uri; a null Uri or any thrown exception
     * gives false. deleteExpired compares expireTime against seconds since the epoch, so a value
     * given in milliseconds would stay unexpired far longer.
     */
    public boolean setCache(String key , byte[] value , long expireTime) {

        boolean result = false;
        try {

            ContentValues values = new ContentValues();
            values.put(COLUMN_KEY , CommonUtils.escapeSql(key));
            values.put(COLUMN_VALUE, value);
            values.put(COLUMN_EXPIRE_TIME, expireTime);

            Uri rowId = AppManager.getInstance().getContext().getContentResolver().insert(CONTENT_URI, values);
            Logger.debug("CacheDAO# setCache result: %s", rowId);
            result = rowId != null;
        } catch (Exception e) {
            Logger.error(e);
        }

        return result;
    }

    /**
     * Returns the provider's count of deleted rows, 0 when the key is absent, or -1 if the call
     * threw.
     */
    public int deleteCache(String key) {

        int result = -1;
        try {

            StringBuilder selectionSb = CommonUtils.newStringBuilder();
            selectionSb.append(COLUMN_KEY)
                       .append("='")
                       .append(CommonUtils.escapeSql(key))
                       .append("'");

            result = AppManager.getInstance().getContext().getContentResolver().delete(CONTENT_URI, selectionSb.toString(), null);
            Logger.debug("CacheDAO# deleteCache result: %s", result);
        } catch (Exception e) {
            Logger.error(e);
        }

        return result;
    }

    /**
     * Reads value and expiry by projection positions 0 and 1, and returns null when no row matches
     * or the query fails. A null cursor makes moveToFirst throw, which lands in the catch and also
     * yields null. The expiry is not checked here, so an expired row is still returned until
     * deleteExpired removes it.
     */
    public CacheEntry getCache(String key) {

        CacheEntry cacheEntry = null;
        Cursor cursor = null;
        try {
            String escapeKey = CommonUtils.escapeSql(key);
            cursor = AppManager.getInstance().getContext().getContentResolver().query(CONTENT_URI,
                    new String[]{COLUMN_VALUE ,COLUMN_EXPIRE_TIME} ,
                    COLUMN_KEY + "='" + escapeKey + "'" ,
                    null, null);
            if (cursor.moveToFirst() && !cursor.isAfterLast()) {
                byte[] value = cursor.getBlob(0);
                long expireTime = cursor.getLong(1);
                cacheEntry = new CacheEntry(value, expireTime, 1);
            }
        } catch (Exception e) {
            Logger.error(e);
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return cacheEntry;
    }

    public int deleteExpired() {

        int result = -1;
        try {

            StringBuilder selectionSb = CommonUtils.newStringBuilder();
            // Example: at 5,250 ms the cutoff is 5 and the selection is expire_time<5, which
            // removes rows whose expiry is second 4 or earlier. The method returns the deleted
            // count, or -1 if the delete threw.
            long now = System.currentTimeMillis() / 1000;
            selectionSb.append(COLUMN_EXPIRE_TIME)
                       .append('<')
                       .append(now);

            result = AppManager.getInstance().getContext().getContentResolver().delete(CONTENT_URI, selectionSb.toString(), null);
        } catch (Exception e) {
            Logger.error(e);
        }
        return result;
    }

    /**
     * A null selection deletes every cache row; the result is the row count, or -1 on failure.
     */
    public int deleteAll() {
        int result = -1;

        try {
            result = AppManager.getInstance().getContext().getContentResolver().delete(CONTENT_URI, null, null);
        } catch (Exception e) {
            Logger.error(e);
        }

        return result;
    }
}
