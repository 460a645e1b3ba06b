package kr.co.talvatix.android.libs.db.persist;

import android.database.sqlite.SQLiteDatabase;

/**
 * Called once the tables of a new database exist.
 */
public interface OnDatabaseCreateCallback {

	void onDatabaseCreate(SQLiteDatabase db);

}
