/*
 * Holds one album: a mutable list of photos, an optional title and a date stored as a Time set to
 * the start of its day in the constructor. getDateMillis converts that Time back to milliseconds.
 * CAlbumInfoList uses this value as the album's key.
 */
package kr.co.talvatix.android.couple.feature.uploadphoto;

import android.text.format.Time;

import java.util.ArrayList;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CAlbumInfo extends CBaseObject {
    private ArrayList<CPhotoInfo> photoList;
    private Time date;
    private String title;

    /**
     * Starts with an empty list and no title; the Long is unboxed, so a null argument throws.
     */
    public CAlbumInfo(Long dateMillis) {
        this(new ArrayList<CPhotoInfo>(), dateMillis, null);
    }

    public CAlbumInfo(ArrayList<CPhotoInfo> photoList, long dateMillis, String title) {
        this.photoList = photoList;
        date = new Time();
        // For example, a timestamp at 14:35:10 becomes 00:00:00 of the same day in the device's
        // default time zone.
        date.set(dateMillis);
        // Hour, minute and second are cleared so photos from the same day share one date.
        date.hour = 0;
        date.minute = 0;
        date.second = 0;

        this.title = title;
    }

    public void addPhoto(CPhotoInfo photoInfo) {
        photoList.add(photoInfo);
    }

    public CPhotoInfo getPhoto(int index) {
        return photoList.get(index);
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

    public void setDateMillis(long dateMillis) {
        date.set(dateMillis);
    }

    public long getDateMillis() {
        // Passing true ignores the daylight-saving flag when converting back to milliseconds.
        return date.toMillis(true);
    }

    public int getPhotoSize() {
        return photoList.size();
    }

    /**
     * Removes by position, unlike removePhoto, which removes the first element equal to the given
     * photo.
     */
    public void deletePhoto(int index) {
        photoList.remove(index);
    }

    public void removePhoto(CPhotoInfo photoInfo) {
        photoList.remove(photoInfo);
    }

    public boolean isEmpty() {
        return photoList.isEmpty();
    }

}
