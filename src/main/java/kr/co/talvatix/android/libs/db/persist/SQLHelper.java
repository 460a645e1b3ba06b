/*
 * Builds SQL text for item tables and their indexes, and maps item field names to and from column
 * names that carry the "field_" prefix. createTableQuery loads a generated TablePreBuilder by
 * class name to supply the field columns between the fixed _id and _created_time columns.
 * createIndexQuery names an index and defines it from field names. The cursor helpers find a
 * field's column through the same mapping.
 */
package kr.co.talvatix.android.libs.db.persist;

import android.database.Cursor;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.util.List;

import kr.co.talvatix.persist.apt.AptGeneratorNames;
import kr.co.talvatix.persist.apt.TablePreBuilder;

public final class SQLHelper {

	/**
	 * Every item field is stored in a column named "field_<name>"; toFieldName reverses
	 * this and rejects names without the prefix.
	 */
	public static String columnName(String fieldName) {
		return String.format("%s_%s", "field",
				fieldName);
	}

	/**
	 * The column of the field, quoted, for use in SQL text.
	 */
	public static String quote(String fieldName) {
		return "\"" + columnName(fieldName) + "\"";
	}

	public static String escape(String fieldName) {
		return quote(fieldName);
	}

	/**
	 * Maps each field name through columnName and keeps the order, for example [name, age] gives
	 * [field_name, field_age].
	 */
	public static List<String> columnNames(List<String> fieldNames) {
		return Lists.newArrayList(Iterables.transform(fieldNames,
				new Function<String, String>() {
					@Override
					public String apply(String input) {
						return columnName(input);
					}
				}));
	}

	public static String createTableQuery(String tableName, Class<?> clazz) throws Exception {
		StringBuilder builder = new StringBuilder();
		builder.append(String.format("CREATE TABLE IF NOT EXISTS %s", tableName));
		builder.append("(");
		// The trailing comma is needed because the _created_time column always follows.
		builder.append(String.format("%s %s,", "_id", "INTEGER PRIMARY KEY AUTOINCREMENT"));

		// Generator로 자동으로 테이블을 업데이트 합니다.
		Object object = Class.forName(AptGeneratorNames.getTablePreBuilderClassName(clazz.getName())).newInstance();
		// If the loaded class is not a TablePreBuilder, the table gets only _id and _created_time.
		// Class.forName and newInstance throw when the generated class is missing or can't be
		// instantiated, and that exception leaves this method.
		if ( object instanceof TablePreBuilder) {
			TablePreBuilder builderPre = (TablePreBuilder) object;
			// The field text is appended as is, so it must end with a comma for the _created_time
			// column that follows to be valid.
			builder.append(builderPre.getCreateFieldQuery());
		}

		builder.append(String.format("%s %s", "_created_time", "DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP"));
		builder.append(");");
		return builder.toString();
	}

	public static String createIndexQuery(String tableName,
			List<String> columnNames, boolean isUnique) {

		// Yields "UNIQUE " or an empty string. With the empty string the statement has two spaces
		// between CREATE and INDEX, which SQLite tolerates as whitespace.
		String unique = Strings.nullToEmpty(isUnique ? "UNIQUE " : null);
		// The index name is built from the raw field names, not the prefixed columns, for example
		// table msg on [a, b] gives idx_msg_on_a_b.
		String indexName = indexName(tableName, columnNames);
		List<String> columnNamesInTable = SQLHelper.columnNames(columnNames);
		return String.format(
				"CREATE %s INDEX IF NOT EXISTS %s ON %s ",
				unique, indexName, tableName)
				+ "( "
				+ Joiner.on(",").join(columnNamesInTable)
				+ ");";
	}

	private static String indexName(String tableName, List<String> columnNames) {
		StringBuilder builder = new StringBuilder();
		builder.append("idx_").append(tableName).append("_on");
		for (String column : columnNames) {
			builder.append("_").append(column);
		}
		return builder.toString();
	}

	public static String toFieldName(String columnName) {
		String prefix = String.format("%s_",
				"field");
		Preconditions.checkArgument(columnName.startsWith(prefix));

		// Strips the prefix, for example field_title gives title.
		return columnName.substring(prefix.length());
	}

	public static String getString(Cursor cursor, String fieldName) {
		// The argument is a field name, not a column name, because it is passed through columnName
		// before the lookup.
		return cursor.getString(cursor.getColumnIndex(SQLHelper
				.columnName(fieldName)));
	}

	public static long getLong(Cursor cursor, String fieldName) {
		return cursor.getLong(cursor.getColumnIndex(SQLHelper
				.columnName(fieldName)));
	}

}
