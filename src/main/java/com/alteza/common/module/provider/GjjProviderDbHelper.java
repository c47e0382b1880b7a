/*
 * Opens the encrypted gjj_provider.db with a caller-supplied password and builds its schema in two
 * steps. createV1Tables creates cache, message, tracestat and the two upload tables;
 * createV2Tables creates sharedPreferences, reportstat and the GalleryDao table. A new database
 * runs both steps, while an existing version-1 database gets only the second step plus a
 * PrefsMigrator run. Every statement uses IF NOT EXISTS, so re-running a step does not fail on
 * existing tables.
 */
package com.alteza.common.module.provider;

import android.content.Context;

import com.alteza.common.module.localstore.GalleryDao;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.localstore.UploadFileDao;
import com.alteza.common.module.localstore.UploadTaskDao;
import com.alteza.common.prefs.PrefsMigrator;
import com.sqlcrypt.database.sqlite.SQLiteDatabase;
import com.sqlcrypt.database.sqlite.SQLiteOpenHelper;

public class GjjProviderDbHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "gjj_provider.db";
    /** onUpgrade brings version 1 to this one. */
    public static final int DATABASE_VERSION = 2;
    private Context context;

    /**
     * The password goes to the parent class, which opens the encrypted file with it. version comes
     * from the caller and decides whether onCreate or onUpgrade runs.
     */
    public GjjProviderDbHelper(Context context, String password, int version) {
        super(context, DATABASE_NAME, password, null, version);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createV1Tables(db);
        createV2Tables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        int v = oldVersion;
        // Only an old version of exactly 1 triggers work. The v2 tables are created before
        // PrefsMigrator.migrate is called.
        if (v == 1) {
            createV2Tables(db);
            PrefsMigrator.migrate(context);
            v++;
        }
    }

    /**
     * Left empty, so opening with a lower version leaves the existing tables as they are.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    protected void createV1Tables(SQLiteDatabase db) {
        Logger.debug("GjjProviderDBHelper onUpgradeV1");
        // expire_time defaults to the local time at which the row is inserted.
        db.execSQL("CREATE TABLE IF NOT EXISTS cache(key text primary key, value blob, expire_time DATETIME DEFAULT (datetime('now', 'localtime')))");
        // message and tracestat use AUTOINCREMENT ids, so row ids of deleted rows are not handed
        // out again.
        db.execSQL("CREATE TABLE IF NOT EXISTS message(_id integer primary key AUTOINCREMENT,msg_id int DEFAULT 0,state int DEFAULT 1,title text,content text,msg_type int,time long,extend1 int,extend2 text)");
        db.execSQL("CREATE TABLE IF NOT EXISTS tracestat(_id integer primary key AUTOINCREMENT,data blob,priority int,insert_time long,extend1 int,extend2 text)");
        db.execSQL(UploadFileDao.CREATE_TABLE_SQL);
        db.execSQL(UploadTaskDao.CREATE_TABLE_SQL);
    }

    protected void createV2Tables(SQLiteDatabase db) {
        Logger.debug("GjjProviderDBHelper onUpgradeV2");
        db.execSQL("CREATE TABLE IF NOT EXISTS sharedPreferences(key text primary key, type int, value text)");
        db.execSQL("CREATE TABLE IF NOT EXISTS reportstat(_id integer primary key AUTOINCREMENT,data blob,type int, priority int,insert_time long,extend1 int,extend2 text)");
        db.execSQL(GalleryDao.CREATE_TABLE_SQL);
    }


}
