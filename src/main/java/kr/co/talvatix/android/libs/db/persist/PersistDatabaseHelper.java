/*
 * Builds and rebuilds the SQLite schema described by a PersistProviderConfiguration.
 * SQLiteOpenHelper calls onCreate for a new database file and onUpgrade when the stored version is
 * lower than the configured one. Both run the CREATE statement of every table describer before any
 * index statement, so each index finds its table. An upgrade keeps no data: it drops every
 * configured table and every other user table found in sqlite_master, then builds the schema
 * again. The optional callbacks run last, once the schema exists.
 */
package kr.co.talvatix.android.libs.db.persist;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;

import kr.co.talvatix.android.libs.io.IOUtils;

public class PersistDatabaseHelper extends SQLiteOpenHelper {

	private final PersistProviderConfiguration	configuration;
	private final OnDatabaseCreateCallback		createCallback;
	private final OnDatabaseUpgradeCallback		upgradeCallback;

	public PersistDatabaseHelper(final Context context,
		final PersistProviderConfiguration configuration,
		final OnDatabaseCreateCallback createCallback,
		final OnDatabaseUpgradeCallback upgradeCallback) {
		// The cursor factory is null, so the platform default is used. The configured version is
		// what the file's stored version is compared with to choose between onCreate and
		// onUpgrade, and it must be at least 1 or the SQLiteOpenHelper constructor throws.
		super(context, configuration.getDatabaseName(), null, configuration.getVersion());
		this.configuration = configuration;
		this.createCallback = createCallback;
		this.upgradeCallback = upgradeCallback;
	}

	@Override
	public void onCreate(final SQLiteDatabase db) {
		// Tables must exist before createIndexes runs, because each index statement names its
		// table.
		createTables(db);
		createIndexes(db);

		if (createCallback != null) {
			createCallback.onDatabaseCreate(db);
		}
	}

	@Override
	public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
		// Nothing is migrated, so every row is lost on any version increase. For example, going
		// from version 2 to 3 empties every table before the tables are recreated.
		dropTables(db);
		createTables(db);
		createIndexes(db);

		if (upgradeCallback != null) {
			upgradeCallback.onDatabaseUpgrade(db, oldVersion, newVersion);
		}
	}

	/**
	 * Runs one CREATE statement per contract, in the configuration's contract order. execSQL
	 * throws SQLException on a failing statement, which stops the remaining ones.
	 */
	private void createTables(final SQLiteDatabase db) {
		final List<TableDescriber> tableDescribers = configuration.getTableDescribers();
		for (final TableDescriber tableDescriber : tableDescribers) {
			final String sql = tableDescriber.getCreateSql();
			db.execSQL(sql);
		}
	}

	private void createIndexes(final SQLiteDatabase db) {
		List<TableIndexDescriber> indexDescribers = configuration.getIndexDescribers();
		for (final TableIndexDescriber indexDescriber : indexDescribers) {
			final String sql = indexDescriber.toSql();
			db.execSQL(sql);
		}
	}

	/**
	 * Each DROP is tried on its own: a failure is printed and the loop goes on to the next table.
	 * IF EXISTS lets a configured name that is absent from the file pass without error.
	 */
	private void dropTables(final SQLiteDatabase db) {
		List<String> tables = getExistingTables(db);

		for (final String table : tables) {
			try {
				final String sql = String.format("DROP TABLE IF EXISTS %s", table);
				db.execSQL(sql);
			} catch (final Exception e) {
				e.printStackTrace();
			}
		}
	}

	private List<String> getExistingTables(final SQLiteDatabase db) {
		// The LinkedHashSet puts configured tables first, in configuration order, and keeps a
		// table that is both configured and present in sqlite_master from appearing twice.
		Set<String> tableSet = Sets.newLinkedHashSet();

		final List<TableDescriber> tableDescribers = configuration.getTableDescribers();
		for (final TableDescriber tableDescriber : tableDescribers) {
			tableSet.add(tableDescriber.getTableName());
		}

		// Collect existing tables, skipping system tables.

		Cursor metaTablesCursor = null;
		// If the metadata query fails, the error is printed and the configured names gathered so
		// far are still returned.
		try {
			final String[] selectionArgs = new String[] { "table" };
			metaTablesCursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ?",
				selectionArgs);

			while (metaTablesCursor.moveToNext()) {
				final int nameIndex = metaTablesCursor.getColumnIndexOrThrow("name");
				final String name = metaTablesCursor.getString(nameIndex);
				if (!name.equals("android_metadata") && !name.equals("sqlite_sequence")) {
					tableSet.add(name);
				}

			}
		} catch (final Exception e) {
			e.printStackTrace();
		} finally {
			IOUtils.closeQuietly(metaTablesCursor);
		}

		return Lists.newArrayList(tableSet);
	}
}
