/*
 * Rebuilds a CPhotoModel from the row a Cursor is currently positioned on, the reverse of the
 * content values creator. get() makes a new model and fills each of its 28 properties through a
 * matching getter here. Each getter looks up its column index by name on every call and reads the
 * current row. Text and number columns are read directly, while the location, like, images and
 * comments columns hold JSON text that is parsed back into objects. Moving the cursor between
 * get() calls is left to the caller; the accessor never moves it.
 */
package kr.co.talvatix.android.couple.model;

import android.database.Cursor;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.IOException;
import java.util.List;

import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.between.sdk.service.api.model.CBaseCollection;
import kr.co.talvatix.between.sdk.service.api.model.CGeolocation;
import kr.co.talvatix.between.sdk.service.api.model.attachment.CComment;
import kr.co.talvatix.between.sdk.service.api.model.attachment.CImage;
import kr.co.talvatix.between.sdk.service.api.model.attachment.CLike;
import kr.co.talvatix.persist.apt.CursorAccessor;
import kr.co.talvatix.serial.jackson.Jackson;

public class CPhotoModel$$CursorAccessor implements CursorAccessor<CPhotoModel>{
    @JsonIgnore
    CPhotoModel object;

    @JsonIgnore
    Cursor cursor;

    @JsonIgnore
    public CPhotoModel$$CursorAccessor(){
    }

    /**
     * The cursor is the only source of data, and get() and every column getter read through it.
     * They therefore need an instance made with this constructor and a cursor placed on a valid
     * row.
     */
    public CPhotoModel$$CursorAccessor(Cursor cursor){
        this.cursor = cursor;
    }

    /**
     * The order of setter calls does not matter, since each getter reads its own column by name
     * and none depends on another. A missing column makes getColumnIndexOrThrow throw
     * IllegalArgumentException, which stops the whole build.
     */
    @Override
    public CPhotoModel get() throws Exception{
        object = new CPhotoModel();

        object.setDateHeaderMonthLabel(this.getDateHeaderMonthLabel());
        object.setLocation(this.getLocation());
        object.setLikeFrom(this.getLikeFrom());
        object.setDateMillis(this.getDateMillis());
        object.setFrom(this.getFrom());
        object.setDate(this.getDate());
        object.setUpdatedTime(this.getUpdatedTime());
        object.setVersion(this.getVersion());
        object.setId(this.getId());
        object.setStoryId(this.getStoryId());
        object.setMonthlyIndex(this.getMonthlyIndex());
        object.setOrderKey(this.getOrderKey());
        object.setHeight(this.getHeight());
        object.setName(this.getName());
        object.setKey(this.getKey());
        object.setCommentCount(this.getCommentCount());
        object.setDateHeaderYear(this.getDateHeaderYear());
        object.setWidth(this.getWidth());
        object.setDateHeaderMonth(this.getDateHeaderMonth());
        object.setLike(this.getLike());
        object.setNextToken(this.getNextToken());
        object.setReference(this.getReference());
        object.setDateHeaderId(this.getDateHeaderId());
        object.setSource(this.getSource());
        object.setImages(this.getImages());
        object.setCreatedTime(this.getCreatedTime());
        object.setMomentId(this.getMomentId());
        object.setComments(this.getComments());
        return object;
    }

    public String getDateHeaderMonthLabel() {
        String columnName = SQLHelper.columnName("date_header_month_label");
        return this.cursor.getString(this.cursor.getColumnIndexOrThrow(columnName));
    }

    /**
     * A SQL NULL in the column gives a null location without calling Jackson. Text that does not
     * parse as a CGeolocation raises IOException, which is rethrown unchecked as
     * IllegalStateException so this getter needs no throws clause.
     */
    public CGeolocation getLocation(){
        String columnName = SQLHelper.columnName("location");
        String value = this.cursor.getString(this.cursor.getColumnIndexOrThrow(columnName));
        try {
            return (value != null) ? Jackson.fromJson(value,CGeolocation.class) : null;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getLikeFrom() {
        String columnName = SQLHelper.columnName("like_from");
        return this.cursor.getString(this.cursor.getColumnIndexOrThrow(columnName));
    }

    /**
     * Cursor.getLong returns a primitive that is boxed here, so this and the other Long and
     * Integer getters never return null even though the model fields are boxed. How a NULL cell is
     * turned into a number is left to the Cursor implementation.
     */
    public Long getDateMillis() {
        String columnName = SQLHelper.columnName("date_millis");
        return this.cursor.getLong(this.cursor.getColumnIndexOrThrow(columnName));
    }

    public String getFrom() {
        String columnName = SQLHelper.columnName("from");
        return this.cursor.getString(this.cursor.getColumnIndexOrThrow(columnName));
    }

    public String getDate() {
        String columnName = SQLHelper.columnName("date");
        return this.cursor.getString(this.cursor.getColumnIndexOrThrow(columnName));
    }

    public Long getUpdatedTime() {
        String columnName = SQLHelper.columnName("updated_time");
        return this.cursor.getLong(this.cursor.getColumnIndexOrThrow(columnName));
    }

    public Long getVersion() {
        String columnName = SQLHelper.columnName("version");
        return this.cursor.getLong(this.cursor.getColumnIndexOrThrow(columnName));
    }

    public String getId() {
        String columnName = SQLHelper.columnName("id");
        return this.cursor.getString(this.cursor.getColumnIndexOrThrow(columnName));
    }

    public String getStoryId() {
        String columnName = SQLHelper.columnName("story_id");
        return this.cursor.getString(this.cursor.getColumnIndexOrThrow(columnName));
    }

    /**
     * getInt reads the column as an int; a stored value outside the int range is converted by the
     * Cursor and is not checked here.
     */
    public Integer getMonthlyIndex() {
        String columnName = SQLHelper.columnName("monthly_index");
        return this.cursor.getInt(this.cursor.getColumnIndexOrThrow(columnName));
    }

    public String getOrderKey() {
        String columnName = SQLHelper.columnName("order_key");
        return this.cursor.getString(this.cursor.getColumnIndexOrThrow(columnName));
    }

    public Integer getHeight() {
        String columnName = SQLHelper.columnName("height");
        return this.cursor.getInt(this.cursor.getColumnIndexOrThrow(columnName));
    }

    public String getName() {
        String columnName = SQLHelper.columnName("name");
        return this.cursor.getString(this.cursor.getColumnIndexOrThrow(columnName));
    }

    public String getKey() {
        String columnName = SQLHelper.columnName("key");
        return this.cursor.getString(this.cursor.getColumnIndexOrThrow(columnName));
    }

    public Integer getCommentCount() {
        String columnName = SQLHelper.columnName("comment_count");
        return this.cursor.getInt(this.cursor.getColumnIndexOrThrow(columnName));
    }

    public String getDateHeaderYear() {
        String columnName = SQLHelper.columnName("date_header_year");
        return this.cursor.getString(this.cursor.getColumnIndexOrThrow(columnName));
    }

    public Integer getWidth() {
        String columnName = SQLHelper.columnName("width");
        return this.cursor.getInt(this.cursor.getColumnIndexOrThrow(columnName));
    }

    public String getDateHeaderMonth() {
        String columnName = SQLHelper.columnName("date_header_month");
        return this.cursor.getString(this.cursor.getColumnIndexOrThrow(columnName));
    }

    /**
     * Same null and parse-failure handling as getLocation, here for the like object.
     */
    public CLike getLike(){
        String columnName = SQLHelper.columnName("like");
        String value = this.cursor.getString(this.cursor.getColumnIndexOrThrow(columnName));
        try {
            return (value != null) ? Jackson.fromJson(value,CLike.class) : null;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getNextToken() {
        String columnName = SQLHelper.columnName("next_token");
        return this.cursor.getString(this.cursor.getColumnIndexOrThrow(columnName));
    }

    public String getReference() {
        String columnName = SQLHelper.columnName("reference");
        return this.cursor.getString(this.cursor.getColumnIndexOrThrow(columnName));
    }

    public Long getDateHeaderId() {
        String columnName = SQLHelper.columnName("date_header_id");
        return this.cursor.getLong(this.cursor.getColumnIndexOrThrow(columnName));
    }

    public String getSource() {
        String columnName = SQLHelper.columnName("source");
        return this.cursor.getString(this.cursor.getColumnIndexOrThrow(columnName));
    }

    /**
     * The JSON array is parsed with CImage as the element type, given through Jackson.typeOf, and
     * then cast to a raw List; that unchecked cast is what yields the List<CImage> return type. A
     * NULL column returns null, not an empty list.
     */
    public List<CImage> getImages(){
        String columnName = SQLHelper.columnName("images");
        String value = this.cursor.getString(this.cursor.getColumnIndexOrThrow(columnName));
        try {
            return (value != null) ? (List) Jackson.fromJsonParameterized(value,List.class, Jackson.typeOf(CImage.class)) : null;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public Long getCreatedTime() {
        String columnName = SQLHelper.columnName("created_time");
        return this.cursor.getLong(this.cursor.getColumnIndexOrThrow(columnName));
    }

    public String getMomentId() {
        String columnName = SQLHelper.columnName("moment_id");
        return this.cursor.getString(this.cursor.getColumnIndexOrThrow(columnName));
    }

    /**
     * Parsed as a CBaseCollection parameterized by CComment, with the same raw cast, null handling
     * and IllegalStateException wrapping as getImages.
     */
    public CBaseCollection<CComment> getComments(){
        String columnName = SQLHelper.columnName("comments");
        String value = this.cursor.getString(this.cursor.getColumnIndexOrThrow(columnName));
        try {
            return (value != null) ? (CBaseCollection) Jackson.fromJsonParameterized(value,CBaseCollection.class, Jackson.typeOf(CComment.class)) : null;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
