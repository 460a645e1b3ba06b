/*
 * Static helpers that derive a directory MIME type and a table name string from a contract.
 */
package kr.co.talvatix.android.libs.db.persist;

public final class PersistProtocol {

	public static String getDirType(final PersistContract contract) {
		// The class's fully qualified name is embedded. For example, class a.b.Item gives
		// vnd.android.cursor.dir/vnc.a.b.Item.cursor.
		return String.format("vnd.android.cursor.dir/vnc.%s.cursor", contract.getObjectClass().getName());
	}

	public static String getTableName(final PersistContract contract) {
		return String.format("%s", contract.getTableName());
	}

}
