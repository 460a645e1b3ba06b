package kr.co.talvatix.android.libs.db.persist;

import android.database.sqlite.SQLiteDatabase;

/**
 * Called once the tables of an upgraded database have been built again.
 */
public interface OnDatabaseUpgradeCallback {

	void onDatabaseUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

}
