/*
 * Holds a folder listing in Realm-storable form and converts it to and from CFoldersResponse.
 * Besides the folder list, the overall count and the token, the source has four moment categories
 * (memos, memories, videos, photos). Each category arrives as a collection with its own list and
 * count, and here it is flattened into a RealmList plus an int count field. toCObject rebuilds
 * those collections. Null entries inside any list are skipped in both directions, so a converted
 * list can be shorter than its source.
 */
package kr.co.talvatix.android.couple.between.api.service.moment.response;

import com.google.common.base.Objects;

import io.realm.RFoldersResponseRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.CCollection;
import kr.co.talvatix.android.couple.between.api.model.moment.CFolder;
import kr.co.talvatix.android.couple.between.api.model.moment.CMomentV3;
import kr.co.talvatix.android.couple.between.api.model.moment.RFolder;
import kr.co.talvatix.android.couple.between.api.model.moment.RMomentV3;

public class RFoldersResponse extends RealmObject implements RFoldersResponseRealmProxyInterface {

    /**
     * Stays null when the source has no folder list, instead of becoming an empty list.
     */
    private RealmList<RFolder> data;
    /**
     * The per-category counts are primitives that default to 0, so a category missing from the
     * source reads back as count 0 with a null list.
     */
    private int memosCount;
    private RealmList<RMomentV3> memos;
    /**
     * Boxed, unlike the per-category counts, so a null overall count in the source stays null
     * here.
     */
    private Integer count;
    private int memoriesCount;
    private RealmList<RMomentV3> memories;
    private int videosCount;
    private RealmList<RMomentV3> videos;
    private String nextToken;
    private int photosCount;
    private RealmList<RMomentV3> photos;

  public RFoldersResponse() {}

  /**
   * Expects a non-null source, and handles all four categories the same way. When a category
   * collection is null, its list and count keep their defaults. When only its data list is null,
   * the count is still copied and the list stays null. For example, memos with null data and count
   * 3 give getMemos() null and getMemosCount() 3.
   */
  public RFoldersResponse(final CFoldersResponse cFoldersResponse) {
    if (cFoldersResponse.getData() != null) {
      RealmList<RFolder> dataList = new RealmList<>();
      for (CFolder cFolder : cFoldersResponse.getData()) {
        // Null folders are dropped: three source folders with one null among them yield a
        // two-element list.
        if (cFolder == null) continue;
        dataList.add(new RFolder(cFolder));
      }
      setData(dataList);
    }

    if(cFoldersResponse.getMemos() != null) {

      if(cFoldersResponse.getMemos().getData() != null) {
        RealmList<RMomentV3> memosList = new RealmList<>();
        for (CMomentV3 cMomentV3 : cFoldersResponse.getMemos().getData()) {
          if (cMomentV3 == null) continue;
          memosList.add(new RMomentV3(cMomentV3));
        }
        setMemos(memosList);
      }

      setMemosCount(cFoldersResponse.getMemos().getCount());
    }

    // The overall count and, below, the token are copied as they are, null included, whether or
    // not any list was present.
    setCount(cFoldersResponse.getCount());

    if(cFoldersResponse.getMemories() != null) {

      if(cFoldersResponse.getMemories().getData() != null) {
        RealmList<RMomentV3> memoriesList = new RealmList<>();
        for (CMomentV3 cMomentV3 : cFoldersResponse.getMemories().getData()) {
          if (cMomentV3 == null) continue;
          memoriesList.add(new RMomentV3(cMomentV3));
        }
        setMemories(memoriesList);
      }

      setMemoriesCount(cFoldersResponse.getMemories().getCount());
    }

    if(cFoldersResponse.getVideos() != null) {

      if(cFoldersResponse.getVideos().getData() != null) {
        RealmList<RMomentV3> videosList = new RealmList<>();
        for (CMomentV3 cMomentV3 : cFoldersResponse.getVideos().getData()) {
          if (cMomentV3 == null) continue;
          videosList.add(new RMomentV3(cMomentV3));
        }
        setVideos(videosList);
      }

      setVideosCount(cFoldersResponse.getVideos().getCount());
    }

    setNextToken(cFoldersResponse.getNextToken());

    if(cFoldersResponse.getPhotos() != null) {

      if(cFoldersResponse.getPhotos().getData() != null) {
        RealmList<RMomentV3> photosList = new RealmList<>();
        for (CMomentV3 cMomentV3 : cFoldersResponse.getPhotos().getData()) {
          if (cMomentV3 == null) continue;
          photosList.add(new RMomentV3(cMomentV3));
        }
        setPhotos(photosList);
      }

      setPhotosCount(cFoldersResponse.getPhotos().getCount());
    }
  }

  public void setData(RealmList<RFolder> data) { realmSet$data(data); }

  public RealmList<RFolder> getData() { return realmGet$data(); }

  public int getMemosCount() { return realmGet$memosCount(); }

  public void setMemosCount(int memosCount) { realmSet$memosCount(memosCount); }

  public void setMemos(RealmList<RMomentV3> memos) { realmSet$memos(memos); }

  public RealmList<RMomentV3> getMemos() { return realmGet$memos(); }

  public void setCount(Integer count) { realmSet$count(count); }

  public Integer getCount() { return realmGet$count(); }

  public int getMemoriesCount() { return realmGet$memoriesCount(); }

  public void setMemoriesCount(int memoriesCount) { realmSet$memoriesCount(memoriesCount); }

  public void setMemories(RealmList<RMomentV3> memories) { realmSet$memories(memories); }

  public RealmList<RMomentV3> getMemories() { return realmGet$memories(); }

  public int getVideosCount() { return realmGet$videosCount(); }

  public void setVideosCount(int videosCount) { realmSet$videosCount(videosCount); }

  public void setVideos(RealmList<RMomentV3> videos) { realmSet$videos(videos); }

  public RealmList<RMomentV3> getVideos() { return realmGet$videos(); }

  public void setNextToken(String nextToken) { realmSet$nextToken(nextToken); }

  public String getNextToken() { return realmGet$nextToken(); }

  public int getPhotosCount() { return realmGet$photosCount(); }

  public void setPhotosCount(int photosCount) { realmSet$photosCount(photosCount); }

  public void setPhotos(RealmList<RMomentV3> photos) { realmSet$photos(photos); }

  public RealmList<RMomentV3> getPhotos() { return realmGet$photos(); }

  /**
   * Returns null for a null argument. Unlike the constructor, this always sets all four category
   * collections, even when the stored list is null. So a category that was null in the original C
   * object comes back as a collection with unset data and count 0, not as null.
   */
  public static CFoldersResponse toCObject(RFoldersResponse rFoldersResponse) {
    CFoldersResponse cFoldersResponse = null;
    if(rFoldersResponse != null) {

      cFoldersResponse = new CFoldersResponse();

      if(rFoldersResponse.getData() != null) {
        List<CFolder> dataList = new ArrayList<>();
        for(RFolder rFolder : rFoldersResponse.getData()) {
          if (rFolder == null) {
            continue;
          }
          dataList.add(RFolder.toCObject(rFolder));
        }
        cFoldersResponse.setData(dataList);
      }

      // Created before the null check, so the count is set even when there is no stored list.
      CCollection<CMomentV3> memosCCollection = new CCollection<>();
      if(rFoldersResponse.getMemos() != null) {

        List<CMomentV3> memoList = new ArrayList<>();
        for(RMomentV3 rMomentV3 : rFoldersResponse.getMemos()) {
          if(rMomentV3 == null) continue;
          memoList.add(RMomentV3.toCObject(rMomentV3));
        }
        memosCCollection.setData(memoList);
      }
      memosCCollection.setCount(rFoldersResponse.getMemosCount());
      cFoldersResponse.setMemos(memosCCollection);

      cFoldersResponse.setCount(rFoldersResponse.getCount());

      CCollection<CMomentV3> memoriesCCollection = new CCollection<>();
      if(rFoldersResponse.getMemories() != null) {

        List<CMomentV3> memoriesList = new ArrayList<>();
        for(RMomentV3 rMomentV3 : rFoldersResponse.getMemories()) {
          if(rMomentV3 == null) continue;
          memoriesList.add(RMomentV3.toCObject(rMomentV3));
        }
        memoriesCCollection.setData(memoriesList);
      }
      memoriesCCollection.setCount(rFoldersResponse.getMemoriesCount());
      cFoldersResponse.setMemories(memoriesCCollection);

      CCollection<CMomentV3> videosCCollection = new CCollection<>();
      if(rFoldersResponse.getVideos() != null) {

        List<CMomentV3> videosList = new ArrayList<>();
        for(RMomentV3 rMomentV3 : rFoldersResponse.getVideos()) {
          if(rMomentV3 == null) continue;
          videosList.add(RMomentV3.toCObject(rMomentV3));
        }
        videosCCollection.setData(videosList);
      }
      videosCCollection.setCount(rFoldersResponse.getVideosCount());
      cFoldersResponse.setVideos(videosCCollection);

      cFoldersResponse.setNextToken(rFoldersResponse.getNextToken());

      CCollection<CMomentV3> photosCCollection = new CCollection<>();
      if(rFoldersResponse.getPhotos() != null) {

        List<CMomentV3> photosList = new ArrayList<>();
        for(RMomentV3 rMomentV3 : rFoldersResponse.getPhotos()) {
          if(rMomentV3 == null) continue;
          photosList.add(RMomentV3.toCObject(rMomentV3));
        }
        photosCCollection.setData(photosList);
      }
      photosCCollection.setCount(rFoldersResponse.getPhotosCount());
      cFoldersResponse.setPhotos(photosCCollection);

    }
    return cFoldersResponse;
  }

  /**
   * Compares the folder list, the four category lists, the overall count and the token. The four
   * per-category counts are not compared, so two responses that differ only in those counts are
   * equal. Any exception during the comparison makes the result false.
   */
  @Override
  public boolean equals(Object obj) {
    if(this == obj) {
      return true;
    } else {
      try {
        if(obj == null || getClass() != obj.getClass()) {
          return false;
        }

        RFoldersResponse other = (RFoldersResponse) obj;

        if(!Objects.equal(getData(), other.getData())) {
          return false;
        }
        if(!Objects.equal(getMemos(), other.getMemos())) {
          return false;
        }
        if(!Objects.equal(getCount(), other.getCount())) {
          return false;
        }
        if(!Objects.equal(getMemories(), other.getMemories())) {
          return false;
        }
        if(!Objects.equal(getVideos(), other.getVideos())) {
          return false;
        }
        if(!Objects.equal(getNextToken(), other.getNextToken())) {
          return false;
        }
        if(!Objects.equal(getPhotos(), other.getPhotos())) {
          return false;
        }
      } catch(Exception e) {
        return false;
      }
      return true;
    }
  }

  /**
   * Field accessors that the public getters and setters delegate to; here they only read and write
   * the plain fields.
   */
  @Override
  public Integer realmGet$count() { return count; }

  /**
   * The raw RealmList types come from the interface signatures. The public getters return them as
   * typed lists through an unchecked conversion.
   */
  @Override
  public RealmList realmGet$data() { return data; }

  @Override
  public RealmList realmGet$memories() { return memories; }

  @Override
  public int realmGet$memoriesCount() { return memoriesCount; }

  @Override
  public RealmList realmGet$memos() { return memos; }

  @Override
  public int realmGet$memosCount() { return memosCount; }

  @Override
  public String realmGet$nextToken() { return nextToken; }

  @Override
  public RealmList realmGet$photos() { return photos; }

  @Override
  public int realmGet$photosCount() { return photosCount; }

  @Override
  public RealmList realmGet$videos() { return videos; }

  @Override
  public int realmGet$videosCount() { return videosCount; }

  @Override
  public void realmSet$count(Integer count) { this.count = count; }

  /**
   * Stores the given list itself; no copy is made, so later changes to that list show through this
   * object.
   */
  @Override
  public void realmSet$data(RealmList data) { this.data = data; }

  @Override
  public void realmSet$memories(RealmList memories) { this.memories = memories; }

  @Override
  public void realmSet$memoriesCount(int memoriesCount) { this.memoriesCount = memoriesCount; }

  @Override
  public void realmSet$memos(RealmList memos) { this.memos = memos; }

  @Override
  public void realmSet$memosCount(int memosCount) { this.memosCount = memosCount; }

  @Override
  public void realmSet$nextToken(String nextToken) { this.nextToken = nextToken; }

  @Override
  public void realmSet$photos(RealmList photos) { this.photos = photos; }

  @Override
  public void realmSet$photosCount(int photosCount) { this.photosCount = photosCount; }

  @Override
  public void realmSet$videos(RealmList videos) { this.videos = videos; }

  @Override
  public void realmSet$videosCount(int videosCount) { this.videosCount = videosCount; }
}
