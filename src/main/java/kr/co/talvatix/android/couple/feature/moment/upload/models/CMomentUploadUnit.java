package kr.co.talvatix.android.couple.feature.moment.upload.models;

import java.util.List;

import kr.co.talvatix.android.couple.feature.uploadphoto.CMediaInfo;

/**
 * One upload the user confirmed: the picked photos and videos and the date (GMT ISO 8601)
 * they go under.
 */
public class CMomentUploadUnit {

    List<CMediaInfo> mediaInfos;

    String date;

    public List<CMediaInfo> getMediaInfos() {
        return mediaInfos;
    }

    public CMomentUploadUnit setMediaInfos(List<CMediaInfo> mediaInfos) {
        this.mediaInfos = mediaInfos;
        return this;
    }

    public String getDate() {
        return date;
    }

    public CMomentUploadUnit setDate(String date) {
        this.date = date;
        return this;
    }
}
