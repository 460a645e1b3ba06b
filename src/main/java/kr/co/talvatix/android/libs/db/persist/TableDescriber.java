package kr.co.talvatix.android.libs.db.persist;

/**
 * Holds one table definition and renders it as a CREATE TABLE IF NOT EXISTS statement.
 */
public class TableDescriber {

	private final String	tableName;
	private final Class<?>	objectClass;

	TableDescriber(final String tableName, final Class<?> objectClass) {
		this.tableName = tableName;
		this.objectClass = objectClass;
	}

	public String getTableName() {
		return tableName;
	}

	public String getCreateSql() {
		try {
			return SQLHelper.createTableQuery(tableName, objectClass);
		} catch (final Exception error) {
			throw new RuntimeException(error);
		}
	}

}
