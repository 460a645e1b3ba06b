/*
 * Holds one album: a mutable list of photos, a date cut to local midnight by the constructors, and
 * an optional title. Because getDateMillis converts that midnight back to millis, albums built
 * from different times on the same day report the same value.
 */
package kr.co.talvatix.android.couple.feature.uploadphoto;

import android.text.format.Time;

import java.util.ArrayList;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CAlbumPhotoInfo extends CBaseObject {

    private ArrayList<CPhotoInfo> photoList;
    private Time date;

    private String title;

    /**
     * The Long is unboxed for the other constructor, so a null date throws NullPointerException.
     * The album starts with an empty list and no title.
     */
    public CAlbumPhotoInfo(Long date) {
        this(new ArrayList<CPhotoInfo>(), date, null);
    }

    /**
     * Hour, minute and second are zeroed here, while the rest of the date is kept as given.
     */
    public CAlbumPhotoInfo(ArrayList<CPhotoInfo> photoList, long dateMillis, String title) {
        this.photoList = photoList;
        this.date = new Time();
        this.date.set(dateMillis);
        // For example, a time of 15:42:10 on some day becomes 00:00:00 of that day, in the Time's
        // default time zone.
        this.date.hour = 0;
        this.date.minute = 0;
        this.date.second = 0;

        this.title = title;
    }

    public void addPhoto(CPhotoInfo photo) {
        this.photoList.add(photo);
    }

    public CPhotoInfo getPhoto(int i) {
        return photoList.get(i);
    }

    public ArrayList<CPhotoInfo> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(ArrayList<CPhotoInfo> photoList) {
        this.photoList = photoList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Unlike the constructors, this keeps the hour, minute and second as given, so getDateMillis
     * then returns the exact instant rather than midnight.
     */
    public void setDateMillis(long dateMillis) {
        this.date.set(dateMillis);
    }

    public long getDateMillis() {
        return date.toMillis(true);
    }

    public int getPhotoSize() {
        return photoList.size();
    }

    public void deletePhoto(int i) {
        this.photoList.remove(i);
    }

    public void removePhoto(CPhotoInfo photoInfo) {
        this.photoList.remove(photoInfo);
    }

    public boolean isEmpty() {
        return photoList.isEmpty();
    }
}
