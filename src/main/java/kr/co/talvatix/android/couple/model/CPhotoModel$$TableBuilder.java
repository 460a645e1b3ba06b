/*
 * Supplies the table definition for CPhotoModel: the name of its persist key column and the column
 * list used to create its table. The column names and their order match those written by the
 * content values creator and read by the cursor accessor.
 */
package kr.co.talvatix.android.couple.model;

import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.persist.apt.TablePreBuilder;

public class CPhotoModel$$TableBuilder implements TablePreBuilder<CPhotoModel>{

    @Override
    public String getPersistKeyName() {
        return "key";
    }

    /**
     * Each column is written as name, SQL type, an empty third slot and a constraint slot,
     * followed by a comma and a space. For example, a text column whose SQLHelper name is c yields
     * "c TEXT  , " with two spaces from the empty slots, and the key column yields "c TEXT
     * UNIQUE, ". The result therefore ends in a trailing comma and space and is only a fragment of
     * a CREATE TABLE body.
     */
    @Override
    public String getCreateFieldQuery(){
        StringBuilder builder = new StringBuilder();
        builder.append(String.format("%s %s %s %s, ", SQLHelper.columnName("date_header_month_label"), "TEXT", "", ""));
        builder.append(String.format("%s %s %s %s, ", SQLHelper.columnName("location"), "TEXT", "", ""));
        builder.append(String.format("%s %s %s %s, ", SQLHelper.columnName("like_from"), "TEXT", "", ""));
        // In SQLite a declared type of NUMBER gets NUMERIC affinity, so integer values such as
        // millis and counts are stored as integers and read back through getLong and getInt.
        builder.append(String.format("%s %s %s %s, ", SQLHelper.columnName("date_millis"), "NUMBER", "", ""));
        builder.append(String.format("%s %s %s %s, ", SQLHelper.columnName("from"), "TEXT", "", ""));
        builder.append(String.format("%s %s %s %s, ", SQLHelper.columnName("date"), "TEXT", "", ""));
        builder.append(String.format("%s %s %s %s, ", SQLHelper.columnName("updated_time"), "NUMBER", "", ""));
        builder.append(String.format("%s %s %s %s, ", SQLHelper.columnName("version"), "NUMBER", "", ""));
        builder.append(String.format("%s %s %s %s, ", SQLHelper.columnName("id"), "TEXT", "", ""));
        builder.append(String.format("%s %s %s %s, ", SQLHelper.columnName("story_id"), "TEXT", "", ""));
        builder.append(String.format("%s %s %s %s, ", SQLHelper.columnName("monthly_index"), "NUMBER", "", ""));
        builder.append(String.format("%s %s %s %s, ", SQLHelper.columnName("order_key"), "TEXT", "", ""));
        builder.append(String.format("%s %s %s %s, ", SQLHelper.columnName("height"), "NUMBER", "", ""));
        builder.append(String.format("%s %s %s %s, ", SQLHelper.columnName("name"), "TEXT", "", ""));
        // Under the default conflict handling, UNIQUE on key makes the database refuse a second
        // row with the same non-null key. SQLite still allows several rows whose key is NULL.
        builder.append(String.format("%s %s %s %s, ", SQLHelper.columnName("key"), "TEXT", "", "UNIQUE"));
        builder.append(String.format("%s %s %s %s, ", SQLHelper.columnName("comment_count"), "NUMBER", "", ""));
        builder.append(String.format("%s %s %s %s, ", SQLHelper.columnName("date_header_year"), "TEXT", "", ""));
        builder.append(String.format("%s %s %s %s, ", SQLHelper.columnName("width"), "NUMBER", "", ""));
        builder.append(String.format("%s %s %s %s, ", SQLHelper.columnName("date_header_month"), "TEXT", "", ""));
        builder.append(String.format("%s %s %s %s, ", SQLHelper.columnName("like"), "TEXT", "", ""));
        builder.append(String.format("%s %s %s %s, ", SQLHelper.columnName("next_token"), "TEXT", "", ""));
        builder.append(String.format("%s %s %s %s, ", SQLHelper.columnName("reference"), "TEXT", "", ""));
        builder.append(String.format("%s %s %s %s, ", SQLHelper.columnName("date_header_id"), "NUMBER", "", ""));
        builder.append(String.format("%s %s %s %s, ", SQLHelper.columnName("source"), "TEXT", "", ""));
        builder.append(String.format("%s %s %s %s, ", SQLHelper.columnName("images"), "TEXT", "", ""));
        builder.append(String.format("%s %s %s %s, ", SQLHelper.columnName("created_time"), "NUMBER", "", ""));
        builder.append(String.format("%s %s %s %s, ", SQLHelper.columnName("moment_id"), "TEXT", "", ""));
        builder.append(String.format("%s %s %s %s, ", SQLHelper.columnName("comments"), "TEXT", "", ""));
        return builder.toString();
    }
}
