package com.dorlelor.adsdk.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Stores per-package timestamps in the psapps table.
 */

public class DbUtils {
    /**
     * @return true if the package has no stored time or its stored time is at least
     * expirationTime milliseconds old, false otherwise or on error.
     */
    public boolean isExpired(Context context, String packageName, String expirationTime) {
        boolean isExpired = false;
        try {
            SQLiteDatabase db = new DbHelper(context).getReadableDatabase();
            Cursor cursor = db.rawQuery("select * from psapps where ap=?",
                    new String[]{packageName});
            long currentTime = System.currentTimeMillis();
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    String appTime = cursor.getString(cursor.getColumnIndex("ft"));
                    long lastInstallTime = Long.parseLong(appTime);
                    long expirationTimePara = Long.parseLong(expirationTime);
                    if ((currentTime - lastInstallTime) < expirationTimePara) { // stored within the last expirationTimePara ms
                        isExpired = false;
                    } else { // stored earlier than expirationTimePara ms ago, expired.
                        isExpired = true;
                    }
                } else {
                    isExpired = true;
                }
                cursor.close();
            }
            db.close();
        } catch (Exception e) {
            // do nothing
        }
        return isExpired;
    }

    /**
     * Stores the current time for the package, inserting a row if none exists.
     */
    public void storeTime(Context context, String pkgName) {
        try {
            SQLiteDatabase db = new DbHelper(context).getReadableDatabase();
            Cursor cursor = db.rawQuery("select * from psapps where ap=?", new String[]{pkgName});
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    ContentValues values = new ContentValues();
                    values.put("ft", System.currentTimeMillis() + "");
                    db.update("psapps", values, "ap=?", new String[]{pkgName});
                } else {
                    ContentValues values = new ContentValues();
                    values.put("ft", System.currentTimeMillis() + "");
                    values.put("ap", pkgName);
                    db.insert("psapps", null, values);
                }
                cursor.close();
            }
            db.close();
        } catch (Exception e) {
            // do nothing
        }
    }
}
