/*
 * Supplies the column list of a CREATE TABLE statement for CMomentSortedModel and names "key" as
 * its persist key. Each column is rendered from the pattern "%s %s %s %s, " as mapped name, SQL
 * type, an empty slot and a constraint. JSON-backed objects and strings are TEXT, numeric fields
 * are NUMBER, and only the key column carries UNIQUE.
 */
package kr.co.talvatix.android.couple.model;

import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.persist.apt.TablePreBuilder;

public class CMomentSortedModel$$TableBuilder implements TablePreBuilder<CMomentSortedModel> {

    @Override
    public String getPersistKeyName() {
        // Matches the @PersistKey field of the model, the same column declared UNIQUE below.
        return "key";
    }

    @Override
    public String getCreateFieldQuery() {
        // Example: date_header_month_label renders as "<name> TEXT  , " because the two blank
        // slots leave an extra space, and key renders as "<name> TEXT  UNIQUE, ". Every entry, the
        // last included, ends in ", ", so the returned string ends with a comma and a space. The
        // column set and order match what the ContentValues creator writes and the cursor accessor
        // reads.
        String builder = "" + String.format("%s %s %s %s, ", SQLHelper.columnName("date_header_month_label"), "TEXT", "", "") +
                String.format("%s %s %s %s, ", SQLHelper.columnName("memo"), "TEXT", "", "") +
                String.format("%s %s %s %s, ", SQLHelper.columnName("date_header_year"), "TEXT", "", "") +
                String.format("%s %s %s %s, ", SQLHelper.columnName("date_millis"), "NUMBER", "", "") +
                String.format("%s %s %s %s, ", SQLHelper.columnName("like_from"), "TEXT", "", "") +
                String.format("%s %s %s %s, ", SQLHelper.columnName("date_header_month"), "TEXT", "", "") +
                String.format("%s %s %s %s, ", SQLHelper.columnName("type"), "TEXT", "", "") +
                String.format("%s %s %s %s, ", SQLHelper.columnName("photo"), "TEXT", "", "") +
                String.format("%s %s %s %s, ", SQLHelper.columnName("next_token"), "TEXT", "", "") +
                String.format("%s %s %s %s, ", SQLHelper.columnName("reference"), "TEXT", "", "") +
                String.format("%s %s %s %s, ", SQLHelper.columnName("version"), "NUMBER", "", "") +
                String.format("%s %s %s %s, ", SQLHelper.columnName("id"), "TEXT", "", "") +
                String.format("%s %s %s %s, ", SQLHelper.columnName("date_header_id"), "NUMBER", "", "") +
                String.format("%s %s %s %s, ", SQLHelper.columnName("story_id"), "TEXT", "", "") +
                String.format("%s %s %s %s, ", SQLHelper.columnName("monthly_index"), "NUMBER", "", "") +
                String.format("%s %s %s %s, ", SQLHelper.columnName("order_key"), "TEXT", "", "") +
                String.format("%s %s %s %s, ", SQLHelper.columnName("video"), "TEXT", "", "") +
                String.format("%s %s %s %s, ", SQLHelper.columnName("key"), "TEXT", "", "UNIQUE") +
                String.format("%s %s %s %s, ", SQLHelper.columnName("parent_id"), "TEXT", "", "");
        return builder;
    }
}
