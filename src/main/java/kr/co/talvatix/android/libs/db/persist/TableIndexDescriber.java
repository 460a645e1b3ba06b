/*
 * Holds the table, field names and uniqueness flag of one index. It renders that index's CREATE
 * INDEX statement through SQLHelper each time toSql is called.
 */
package kr.co.talvatix.android.libs.db.persist;

import java.util.List;

public class TableIndexDescriber {

	private final String tableName;
	private final List<String> columns;
	private final boolean unique;

	TableIndexDescriber(String tableName, List<String> columns, boolean unique) {
		this.tableName = tableName;
		this.columns = columns;
		this.unique = unique;
	}

	public String toSql() {
		try {
			return SQLHelper.createIndexQuery(tableName, columns, unique);
		} catch (Exception error) {
			// Wraps any failure in an unchecked RuntimeException, so callers of toSql need not
			// declare it.
			throw new RuntimeException(error);
		}
	}

}
