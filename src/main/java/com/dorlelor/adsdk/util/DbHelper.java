/*
 * Opens psdata.db at schema version 2 and creates the psapps table. Per DbUtils, each row pairs a
 * package name in ap with a millisecond timestamp string in ft, keyed by an autoincrement ai.
 */
package com.dorlelor.adsdk.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * To handle with sqlite operation.
 */
public class DbHelper extends SQLiteOpenHelper {

    public DbHelper(Context context) {
        super(context, "psdata.db", null, 2);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String psapps = "CREATE TABLE IF NOT EXISTS psapps (ai INTEGER PRIMARY KEY AUTOINCREMENT, ap TEXT NULL, ft TEXT NULL);";
        db.execSQL(psapps);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        String psapps = "CREATE TABLE IF NOT EXISTS psapps (ai INTEGER PRIMARY KEY AUTOINCREMENT, ap TEXT NULL, ft TEXT NULL);";
        db.execSQL(psapps);
    }

}
