/*
 * Routes content URIs to table operations for a PersistProviderConfiguration. The constructor
 * numbers the configured contracts from 1 in list order and registers each contract's authority
 * and path with a UriMatcher under that number. A URI therefore resolves to its contract through
 * the matcher code and then the map. query, insert, update and delete find their table this way
 * and run on the database the caller passes in. The create and upgrade callbacks must be set
 * before createOpenHelper, because the helper receives the values held at that moment.
 */
package kr.co.talvatix.android.libs.db.persist;

import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.DatabaseUtils.InsertHelper;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;

public class PersistEngine {

	private static final Logger logger   = LoggerFactory.getLogger("PersistEngine");

	private PersistProviderConfiguration configuration;

	private UriMatcher uriMatcher;
	private Map<Integer, PersistContract> contracts;
	private OnDatabaseCreateCallback		createCallback;
	private OnDatabaseUpgradeCallback		upgradeCallback;

	PersistEngine(final PersistProviderConfiguration configuration) {
		this.configuration = configuration;

		// The map must be filled before buildUriMatcher runs, since the matcher is built from it.
		contracts = buildContractMap();
		uriMatcher = buildUriMatcher();
	}

	private Map<Integer, PersistContract> buildContractMap() {
		// The counter starts at 0 and is incremented before use, so the first contract gets code
		// 1. For example, three contracts get 1, 2 and 3, and none of these collides with
		// UriMatcher.NO_MATCH (-1).
		AtomicInteger uriId = new AtomicInteger();

		Map<Integer, PersistContract> newContracts = Maps.newHashMap();

		for (final PersistContract contract : configuration.getContracts()) {
			final int intId = uriId.incrementAndGet();
			newContracts.put(intId, contract);
		}

		return newContracts;
	}

	private UriMatcher buildUriMatcher() {
		final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);

		for (final Map.Entry<Integer, PersistContract> entry : contracts.entrySet()) {
			int code = entry.getKey();
			PersistContract contract = entry.getValue();

			final String provider = contract.getAuthority();
			final String author = contract.getPath();
			final String dbTable = author;

			// Only the exact path is registered, with no wildcard, so a URI with an extra segment
			// such as a row id does not match. Query parameters take no part in matching, so URIs
			// carrying limit, reverse or notify still resolve.
			matcher.addURI(provider, dbTable, code);
		}

		return matcher;
	}

	private PersistContract findContract(final Uri url) {
		final int matched = uriMatcher.match(url);
		// An unmatched URI yields null here, and callers other than getType then fail on the null contract.
		return contracts.get(matched);
	}

	public void setCreateCallback(final OnDatabaseCreateCallback createCallback) {
		this.createCallback = createCallback;
	}

	public void setUpgradeCallback(final OnDatabaseUpgradeCallback upgradeCallback) {
		this.upgradeCallback = upgradeCallback;
	}

	/**
	 * Each call returns a new helper that captures the callbacks set so far. A callback set later
	 * is not seen by helpers already created.
	 */
	public SQLiteOpenHelper createOpenHelper(final Context context) {
		return new PersistDatabaseHelper(context, configuration, createCallback, upgradeCallback);
	}

	public String getType(Uri uri) {
		final PersistContract contract = findContract(uri);
		if (contract == null) {
			return null;
		}
		return contract.getContentType();
	}

	public Cursor query(final SQLiteDatabase db, final Uri url, final String[] projection, final String selection, final String[] selectionArgs,
			final String sortOrder, final String limit, final boolean reverse) {
		final PersistContract contract = findContract(url);
		final String tableName = contract.getTableName();

		logger.debug("SELECT FROM {}, {}, WHERE {}, {}]", tableName, url.toString(), selection, Arrays.toString(selectionArgs));

		// groupBy and having are always null. limit is the caller's raw string, or null for no
		// limit.
		Cursor cursor = db.query(tableName, projection, selection, selectionArgs, null, null, sortOrder, limit);
		logger.debug("query result: {}", cursor.getCount());

		// With reverse set, the cursor is wrapped in ReverseCursor; otherwise the database cursor
		// is returned as is.
		if (reverse) {
			return new ReverseCursor(cursor);
		} else {
			return cursor;
		}
	}

	public Uri insert(final SQLiteDatabase db, final Uri uri, final ContentValues values, boolean updateOnConflict) {
		final PersistContract contract = findContract(uri);
		final String tableName = contract.getTableName();

		InsertHelper helper = null;

		final boolean validKey = contract.hasKey();
		final String rowKey = contract.getKeyColumn();
		final Object idValue = validKey? values.get(rowKey) : null;

		// The key column must hold a non-null value in values, or checkArgument throws
		// IllegalArgumentException. A contract without a key fails this check too.
		Preconditions.checkArgument(validKey && idValue != null, "value of key is required.");

		final String idString = validKey? String.valueOf(idValue) : null;

		// The row is matched by key, with the key value passed in its string form. For example,
		// key column id with value 7 gives "id = ?" with the argument "7".
		final String where = validKey ? String.format("%s = ?", rowKey) : null;
		final String[] whereArgs = validKey ? new String[] { idString } : null;

		logger.debug("INSERT INTO {}, {}, WHERE {}, {}]", tableName, values.toString(), where, Arrays.toString(whereArgs));

		try {
			helper = new InsertHelper(db, tableName);

			// InsertHelper.insert returns -1 when the row cannot be inserted, for example on a key
			// conflict. Only then, and only with updateOnConflict, do the same values overwrite
			// the row with that key. For example, inserting {id: 7, name: "b"} while id 7 exists
			// gives -1, and the UPDATE then sets name to "b" where id = "7".
			final long rowId = helper.insert(values);
			if (rowId == -1L && updateOnConflict) {
				db.update(tableName, values, where, whereArgs);
			}
		} finally {
			try {
				helper.close();
			} catch (final Exception e) {
			}
		}

		// The contract's URI is returned rather than a URI for the new row. It is the same whether
		// the row was inserted, updated or neither.
		return contract.getUri();
	}

	public int update(final SQLiteDatabase db, final Uri url, final ContentValues values, final String selection, final String[] selectionArgs) {
		final PersistContract contract = findContract(url);
		final String tableName = contract.getTableName();

		logger.debug("UPDATE INTO {}, {}, WHERE {}, {}]", tableName, values.toString(), selection, Arrays.toString(selectionArgs));

		// Returns the number of changed rows as reported by SQLiteDatabase.update.
		return db.update(tableName, values, selection, selectionArgs);
	}

	public int delete(final SQLiteDatabase db, final Uri url, final String selection, final String[] selectionArgs) {
		final PersistContract contract = findContract(url);
		final String tableName = contract.getTableName();

		logger.debug("DELETE FROM {}, WHERE {}, {}]", tableName, selection, Arrays.toString(selectionArgs));

		// A null selection deletes every row of the table. The number of deleted rows is returned.
		return db.delete(tableName, selection, selectionArgs);
	}

}
