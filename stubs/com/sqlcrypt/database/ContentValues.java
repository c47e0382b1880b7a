// Stand-in for the encrypted-SQLite library's ContentValues (short-named puts a(key, value)):
// hands on to android.content.ContentValues.
package com.sqlcrypt.database;

/**
 * Collects column values for the database wrapper: each a(key, value) overload puts into an
 * Android ContentValues, which unwrap hands on.
 */
public final class ContentValues {

    final android.content.ContentValues values = new android.content.ContentValues();

    public void a(String key, Boolean value) {
        values.put(key, value);
    }

    public void a(String key, Byte value) {
        values.put(key, value);
    }

    public void a(String key, byte[] value) {
        values.put(key, value);
    }

    public void a(String key, Double value) {
        values.put(key, value);
    }

    public void a(String key, Float value) {
        values.put(key, value);
    }

    public void a(String key, Integer value) {
        values.put(key, value);
    }

    public void a(String key, Long value) {
        values.put(key, value);
    }

    public void a(String key, Short value) {
        values.put(key, value);
    }

    public void a(String key, String value) {
        values.put(key, value);
    }

    /** The Android values, or null for null. */
    public static android.content.ContentValues unwrap(ContentValues cv) {
        return cv == null ? null : cv.values;
    }
}
