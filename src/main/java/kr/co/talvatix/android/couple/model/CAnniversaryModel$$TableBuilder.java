/*
 * Supplies the column definitions for the anniversary table and names its persist key column. The
 * column list follows the same names the creator and accessor use: text columns are declared TEXT,
 * numeric ones NUMBER, and only the key column carries UNIQUE.
 */
package kr.co.talvatix.android.couple.model;

import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.persist.apt.TablePreBuilder;

public class CAnniversaryModel$$TableBuilder implements TablePreBuilder<CAnniversaryModel>{

    @Override
    public String getPersistKeyName(){
        return "key";
    }

    @Override
    public String getCreateFieldQuery(){
        // Each fragment is "name type constraint constraint, " with empty slots where there is no
        // constraint. For example, the last one formats as the key column name, then " TEXT
        // UNIQUE, ". Every fragment, the last included, ends with ", ". The Booleans as_title and
        // recurrent are declared TEXT, and the accessor reads them back with getInt.
        return String.format("%s %s %s %s, ", SQLHelper.columnName("birthday_user_id"), "TEXT", "", "") +
                String.format("%s %s %s %s, ", SQLHelper.columnName("as_title"), "TEXT", "", "") +
                String.format("%s %s %s %s, ", SQLHelper.columnName("alert"), "TEXT", "", "") +
                String.format("%s %s %s %s, ", SQLHelper.columnName("data_order"), "NUMBER", "", "") +
                String.format("%s %s %s %s, ", SQLHelper.columnName("date_millis"), "NUMBER", "", "") +
                String.format("%s %s %s %s, ", SQLHelper.columnName("date_year"), "TEXT", "", "") +
                String.format("%s %s %s %s, ", SQLHelper.columnName("date_month"), "TEXT", "", "") +
                String.format("%s %s %s %s, ", SQLHelper.columnName("type"), "TEXT", "", "") +
                String.format("%s %s %s %s, ", SQLHelper.columnName("date"), "TEXT", "", "") +
                String.format("%s %s %s %s, ", SQLHelper.columnName("updated_time"), "NUMBER", "", "") +
                String.format("%s %s %s %s, ", SQLHelper.columnName("version"), "NUMBER", "", "") +
                String.format("%s %s %s %s, ", SQLHelper.columnName("date_day"), "TEXT", "", "") +
                String.format("%s %s %s %s, ", SQLHelper.columnName("id"), "TEXT", "", "") +
                String.format("%s %s %s %s, ", SQLHelper.columnName("recurrent"), "TEXT", "", "") +
                String.format("%s %s %s %s, ", SQLHelper.columnName("description"), "TEXT", "", "") +
                String.format("%s %s %s %s, ", SQLHelper.columnName("method"), "TEXT", "", "") +
                String.format("%s %s %s %s, ", SQLHelper.columnName("created_time"), "NUMBER", "", "") +
                String.format("%s %s %s %s, ", SQLHelper.columnName("recurrent_interval_type"), "TEXT", "", "") +
                String.format("%s %s %s %s, ", SQLHelper.columnName("note"), "TEXT", "", "") +
                String.format("%s %s %s %s, ", SQLHelper.columnName("key"), "TEXT", "", "UNIQUE") ;
    }
}
