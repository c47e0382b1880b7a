/*
 * Exposes several tables of one encrypted SQLite database through Android's content-provider
 * interface, with subclasses supplying the open helper. onCreate loads the authority, registers
 * one path per table in a static UriMatcher and creates the helper. Every query, insert, update
 * and delete then resolves its table through getType and passes selection and arguments straight
 * to the database. Android ContentValues are converted to the encrypted library's ContentValues
 * before writing, and inserts replace any row that collides on a key.
 */
package com.alteza.common.module.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import com.alteza.common.module.localstore.GalleryDao;
import com.alteza.common.module.log.Logger;
import com.alteza.res.StringRes;
import com.sqlcrypt.database.sqlite.SQLiteDatabase;
import com.sqlcrypt.database.sqlite.SQLiteOpenHelper;

import java.util.Map;
import java.util.Set;

/**
 * Content provider
 */
public abstract class GjjProvider extends ContentProvider {
    /**
     * Match codes. Each maps to exactly one table in getType, and the numbers only need to be
     * distinct.
     */
    private static final int CODE_CACHE = 1;
    private static final int CODE_MESSAGE = 2;
    private static final int CODE_TRACESTAT = 3;
    private static final int CODE_UPLOAD_FILE = 4;
    private static final int CODE_UPLOAD_TASK = 5;
    private static final int CODE_SHARED_PREFERENCES = 100;
    private static final int CODE_REPORTSTAT = 101;
    private static final int CODE_USERINFO = 102;
    /**
     * Static, so it is shared by all instances and rebuilt on each onCreate. It stays null until
     * onCreate has run.
     */
    protected static UriMatcher uriMatcher;
    /**
     * Cached by loadAuthority on the first call; later calls ignore their Context argument.
     */
    protected static String authority;
    private SQLiteOpenHelper dbHelper;

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // selection and selectionArgs are passed through unchanged, so a null selection deletes
        // every row of the table. Returns the count of deleted rows.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String table = getType(uri);
        return db.delete(table, selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        // Returns a table name, not a MIME type. Only bare table paths are registered, so a URI
        // with a trailing row id also falls to the default and throws IllegalArgumentException.
        String table;
        switch (uriMatcher.match(uri)) {
            case CODE_CACHE:
                table = "cache";
                break;
            case CODE_MESSAGE:
                table = "message";
                break;
            case CODE_TRACESTAT:
                table = "tracestat";
                break;
            case CODE_UPLOAD_FILE:
                table = "upload_file";
                break;
            case CODE_UPLOAD_TASK:
                table = "upload_task";
                break;
            case CODE_SHARED_PREFERENCES:
                table = "sharedPreferences";
                break;
            case CODE_REPORTSTAT:
                table = "reportstat";
                break;
            case CODE_USERINFO:
                table = GalleryDao.TABLE_NAME;
                break;
            default:
                throw new IllegalArgumentException("Uri:" + uri);
        }

        return table;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Uri result = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String table = getType(uri);
        com.sqlcrypt.database.ContentValues scv = toSqlCipherValues(values);
        // With CONFLICT_REPLACE, a row whose key already exists is removed and the new one
        // inserted. For example, writing upload_file (taskId 5, key a) twice keeps only the second
        // value. The Android constant is passed as a plain int to the encrypted library's method.
        long rowID = db.insertWithOnConflict(table, null, scv, android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE);

        // 插入失败时返回 null
        if (rowID == -1) {
            Logger.debug("GjjProvider# insert fail");
        }
        if (rowID != -1) {
            // Appends the new row id, so rowID 12 on .../upload_file gives .../upload_file/12. A
            // null result tells the caller the insert failed.
            result = Uri.withAppendedPath(uri, String.valueOf(rowID));
        }
        return result;
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        int result = 0;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // All rows of the call share one transaction.
        db.beginTransaction();
        try {
            int len = values.length;
            String table = getType(uri);
            for (int i = 0; i < len; i++) {
                com.sqlcrypt.database.ContentValues scv = toSqlCipherValues(values[i]);
                long rescode = db.insertWithOnConflict(table, null, scv, android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE);
                // On the first failed row the method returns 0 without marking the transaction
                // successful. endTransaction in the finally block then rolls back the rows this
                // call had already inserted.
                if (rescode < 0) {
                    return result;
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        // Reached only after every row succeeded. An empty array commits nothing and returns 0.
        result = values.length;
        return result;
    }

    @Override
    public boolean onCreate() {
        // The authority is loaded first because every addURI call in addUriMatchers needs it.
        String authority = loadAuthority(getContext());
        addUriMatchers(authority);
        Context context = getContext();
        // Only the helper is created here. The database itself is opened on the first
        // getReadableDatabase or getWritableDatabase call.
        dbHelper = createDatabaseHelper(context.getApplicationContext());
        return true;
    }

    /**
     * Static so the DAOs can build their CONTENT_URI without a provider instance. The string
     * resource is read only once.
     */
    public static String loadAuthority(Context context) {
        if (authority == null) {
            authority = context.getString(StringRes.provider_authority);
        }
        return authority;
    }

    public void addUriMatchers(String authority) {
        // Replaces any earlier matcher. URIs not added below yield NO_MATCH, which getType turns
        // into an exception.
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(authority, "cache", CODE_CACHE);
        uriMatcher.addURI(authority, "message", CODE_MESSAGE);
        uriMatcher.addURI(authority, "tracestat", CODE_TRACESTAT);
        uriMatcher.addURI(authority, "upload_file", CODE_UPLOAD_FILE);
        uriMatcher.addURI(authority, "upload_task", CODE_UPLOAD_TASK);
        uriMatcher.addURI(authority, "sharedPreferences", CODE_SHARED_PREFERENCES);
        uriMatcher.addURI(authority, "reportstat", CODE_REPORTSTAT);
        uriMatcher.addURI(authority, GalleryDao.TABLE_NAME, CODE_USERINFO);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        // groupBy and having are always null. The caller owns the returned cursor and must close
        // it.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String table = getType(uri);
        Cursor cursor = db.query(table, projection, selection, selectionArgs,
                null, null, sortOrder);
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String table = getType(uri);
        // Returns the number of rows the update changed.
        return db.update(table, toSqlCipherValues(values), selection, selectionArgs);
    }

    /**
     * Called once from onCreate. It must return a helper for a database that holds every table
     * named in getType.
     */
    protected abstract SQLiteOpenHelper createDatabaseHelper(Context context);

    // Copies Android ContentValues into the encrypted database's ContentValues, skipping null values
    private static com.sqlcrypt.database.ContentValues toSqlCipherValues(ContentValues cv) {
        com.sqlcrypt.database.ContentValues result;
        // A null input gives a null output, which is then passed on to the database call.
        if (cv == null) {
            result = null;
        } else {
            result = new com.sqlcrypt.database.ContentValues();
            Set<Map.Entry<String, Object>> kvs = cv.valueSet();
            for (Map.Entry<String, Object> entry : kvs) {
                Object value = entry.getValue();
                if (value == null) {
                    continue;
                }
                String key = entry.getKey();
                // These branches cover every type Android's ContentValues.put accepts, and each
                // value keeps its own type.
                if (value instanceof Boolean) {
                    result.a(key, (Boolean) value);
                } else if (value instanceof Byte) {
                    result.a(key, (Byte) value);
                } else if (value instanceof byte[]) {
                    result.a(key, (byte[]) value);
                } else if (value instanceof Double) {
                    result.a(key, (Double) value);
                } else if (value instanceof Float) {
                    result.a(key, (Float) value);
                } else if (value instanceof Integer) {
                    result.a(key, (Integer) value);
                } else if (value instanceof Long) {
                    result.a(key, (Long) value);
                } else if (value instanceof Short) {
                    result.a(key, (Short) value);
                } else if (value instanceof String) {
                    result.a(key, (String) value);
                }
            }
        }
        return result;

    }
}
