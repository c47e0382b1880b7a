// Stand-in for the encrypted-SQLite library's SQLiteDatabase: hands on to
// android.database.sqlite.SQLiteDatabase (no encrypted SQLite that is served runs on the JVM).
package com.sqlcrypt.database.sqlite;

import android.database.Cursor;

import com.sqlcrypt.database.ContentValues;

/**
 * Passes each call straight to a wrapped Android SQLiteDatabase, unwrapping ContentValues on
 * insert and update, so results, cursors and errors are Android's own, with no encryption.
 */
public final class SQLiteDatabase {

    private final android.database.sqlite.SQLiteDatabase db;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return db.delete(table, whereClause, whereArgs);
    }

    public long insertWithOnConflict(String table, String nullColumnHack, ContentValues values, int conflictAlgorithm) {
        return db.insertWithOnConflict(table, nullColumnHack, ContentValues.unwrap(values), conflictAlgorithm);
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return db.update(table, ContentValues.unwrap(values), whereClause, whereArgs);
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
                        String groupBy, String having, String orderBy) {
        return db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }
}
