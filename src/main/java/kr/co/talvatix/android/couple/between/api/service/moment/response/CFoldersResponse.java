/*
 * Maps the folders answer that MomentService.getFolders returns: a list of folders, a count, a
 * next-page token and four collections of moments split into memos, memories, videos and photos.
 * LoganSquare fills each field from the JSON key in its annotation, and a key missing from the
 * answer leaves its field null.
 */
package kr.co.talvatix.android.couple.between.api.service.moment.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import java.util.List;
import kr.co.talvatix.android.couple.between.api.model.moment.CFolder;
import kr.co.talvatix.android.couple.between.api.model.moment.CMomentV3;
import kr.co.talvatix.android.couple.between.api.model.CCollection;

/**
 * API model read from the server's JSON; RFoldersResponse is its stored copy.
 */
@JsonObject
public class CFoldersResponse {

    /**
     * The folders themselves, a plain List rather than a CCollection like the four moment groups.
     */
    @JsonField(name = "data")
    List<CFolder> data;

    @JsonField(name = "memos")
    CCollection<CMomentV3> memos;

    /**
     * Boxed, so it is null when the JSON has no count, and unboxing it into an int then throws
     * NullPointerException.
     */
    @JsonField(name = "count")
    Integer count;

    @JsonField(name = "memories")
    CCollection<CMomentV3> memories;

    @JsonField(name = "videos")
    CCollection<CMomentV3> videos;

    /**
     * Read from next_token; nothing in this class sends it back.
     */
    @JsonField(name = "next_token")
    String nextToken;

    @JsonField(name = "photos")
    CCollection<CMomentV3> photos;

    public List<CFolder> getData() {
        return data;
    }

    public void setData(List<CFolder> data) {
        this.data = data;
    }

    public CCollection<CMomentV3> getMemos() {
        return memos;
    }

    public void setMemos(CCollection<CMomentV3> memos) {
        this.memos = memos;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public CCollection<CMomentV3> getMemories() {
        return memories;
    }

    public void setMemories(CCollection<CMomentV3> memories) {
        this.memories = memories;
    }

    public CCollection<CMomentV3> getVideos() {
        return videos;
    }

    public void setVideos(CCollection<CMomentV3> videos) {
        this.videos = videos;
    }

    public String getNextToken() {
        return nextToken;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }

    public CCollection<CMomentV3> getPhotos() {
        return photos;
    }

    public void setPhotos(CCollection<CMomentV3> photos) {
        this.photos = photos;
    }
}
