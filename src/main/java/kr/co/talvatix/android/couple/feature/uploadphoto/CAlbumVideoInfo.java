/*
 * Holds one video album: a mutable list of videos, a date cut to local midnight by the
 * constructors, and an optional title. It has the same shape as the photo album holder, member for
 * member.
 */
package kr.co.talvatix.android.couple.feature.uploadphoto;

import android.text.format.Time;

import java.util.ArrayList;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CAlbumVideoInfo extends CBaseObject {

    private ArrayList<CVideoInfo> videoList;
    private Time date;

    private String title;

    /**
     * A null date throws NullPointerException when it is unboxed for the other constructor. The
     * album starts empty and untitled.
     */
    public CAlbumVideoInfo(Long date) {
        this(new ArrayList<CVideoInfo>(), date, null);
    }

    /**
     * Hour, minute and second are zeroed here, while the rest of the date is kept as given.
     */
    public CAlbumVideoInfo(ArrayList<CVideoInfo> videoList, long dateMillis, String title) {
        this.videoList = videoList;
        this.date = new Time();
        this.date.set(dateMillis);
        // For example, 09:05:30 on a day becomes 00:00:00 of that day in the default time zone,
        // and getDateMillis then reports that midnight.
        this.date.hour = 0;
        this.date.minute = 0;
        this.date.second = 0;

        this.title = title;
    }

    public void addVideo(CVideoInfo video) {
        this.videoList.add(video);
    }

    public CVideoInfo getVideo(int i) {
        return videoList.get(i);
    }

    public ArrayList<CVideoInfo> getVideoList() {
        return videoList;
    }

    public void setVideoList(ArrayList<CVideoInfo> videoList) {
        this.videoList = videoList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The time of day is kept as given here, so later date reads return the exact instant instead
     * of midnight.
     */
    public void setDateMillis(long dateMillis) {
        this.date.set(dateMillis);
    }

    public long getDateMillis() {
        // Passing true tells toMillis to ignore the stored daylight-saving flag.
        return date.toMillis(true);
    }

    public int getVideoSize() {
        return videoList.size();
    }

    public void deleteVideo(int i) {
        this.videoList.remove(i);
    }

    public void removeVideo(CVideoInfo videoInfo) {
        this.videoList.remove(videoInfo);
    }

    public boolean isEmpty() {
        return videoList.isEmpty();
    }
}
