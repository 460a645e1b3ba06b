/*
 * Sort directions whose names are the SQL keywords placed into ORDER BY text.
 */
package kr.co.talvatix.android.libs.db.persist;

public enum SQLiteOrder {
	ASC("ASC"), DESC("DESC");

	private final String name;

	private SQLiteOrder(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

}
