/*
 * Supplies the column definitions for the CMemoModel table, one per stored property and with the
 * same column names the creator and accessor use. getPersistKeyName names "key" as the persistent
 * key, matching the @PersistKey field of the model, and that column is the only one given a UNIQUE
 * constraint.
 */
package kr.co.talvatix.android.couple.model;

import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.persist.apt.TablePreBuilder;

public class CMemoModel$$TableBuilder implements TablePreBuilder<CMemoModel> {

    /**
     * Returns the unmapped property name; the column definitions below pass it through
     * SQLHelper.columnName.
     */
    @Override
	public String getPersistKeyName() {
        return "key";
    }

    @Override
    public String getCreateFieldQuery() {
        return String.format("%s %s %s %s, ", SQLHelper.columnName("comment_count"), "NUMBER", "", "") +
               String.format("%s %s %s %s, ", SQLHelper.columnName("date_header_month_label"), "TEXT", "", "") +
               String.format("%s %s %s %s, ", SQLHelper.columnName("date_header_year"), "TEXT", "", "") +
               String.format("%s %s %s %s, ", SQLHelper.columnName("ownership_state"), "TEXT", "", "") +
               String.format("%s %s %s %s, ", SQLHelper.columnName("date_millis"), "NUMBER", "", "") +
               String.format("%s %s %s %s, ", SQLHelper.columnName("like_from"), "TEXT", "", "") +
               String.format("%s %s %s %s, ", SQLHelper.columnName("date_header_month"), "TEXT", "", "") +
               String.format("%s %s %s %s, ", SQLHelper.columnName("from"), "TEXT", "", "") +
               String.format("%s %s %s %s, ", SQLHelper.columnName("date"), "TEXT", "", "") +
               String.format("%s %s %s %s, ", SQLHelper.columnName("like"), "TEXT", "", "") +
               String.format("%s %s %s %s, ", SQLHelper.columnName("updated_time"), "NUMBER", "", "") +
               String.format("%s %s %s %s, ", SQLHelper.columnName("next_token"), "TEXT", "", "") +
               String.format("%s %s %s %s, ", SQLHelper.columnName("version"), "NUMBER", "", "") +
               String.format("%s %s %s %s, ", SQLHelper.columnName("content"), "TEXT", "", "") +
               String.format("%s %s %s %s, ", SQLHelper.columnName("date_header_id"), "NUMBER", "", "") +
               String.format("%s %s %s %s, ", SQLHelper.columnName("id"), "TEXT", "", "") +
               String.format("%s %s %s %s, ", SQLHelper.columnName("monthly_index"), "NUMBER", "", "") +
               String.format("%s %s %s %s, ", SQLHelper.columnName("order_key"), "TEXT", "", "") +
               String.format("%s %s %s %s, ", SQLHelper.columnName("created_time"), "NUMBER", "", "") +
               String.format("%s %s %s %s, ", SQLHelper.columnName("moment_id"), "TEXT", "", "") +
               String.format("%s %s %s %s, ", SQLHelper.columnName("comments"), "TEXT", "", "") +
               String.format("%s %s %s %s, ", SQLHelper.columnName("key"), "TEXT", "", "UNIQUE");
    }

}
