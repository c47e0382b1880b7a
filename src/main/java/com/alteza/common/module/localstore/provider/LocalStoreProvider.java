package com.alteza.common.module.localstore.provider;

import android.content.Context;

import com.alteza.common.module.provider.GjjProvider;
import com.alteza.common.module.provider.GjjProviderDbHelper;
import com.sqlcrypt.database.sqlite.SQLiteOpenHelper;

/**
 * The provider named in the manifest: the local store's tables in GjjProviderDbHelper's database.
 */
public class LocalStoreProvider extends GjjProvider {

    @Override
    protected SQLiteOpenHelper createDatabaseHelper(Context context) {
        return new GjjProviderDbHelper(context, context.getPackageName(), GjjProviderDbHelper.DATABASE_VERSION);
    }
}
