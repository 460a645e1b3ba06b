/*
 * Declares accessor pairs for a paged folders response: a list of folders with a count and a
 * next-page token. It also holds separate moment lists for memories, memos, videos and photos,
 * each beside its own count.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.moment.RFolder;
import kr.co.talvatix.android.couple.between.api.model.moment.RMomentV3;

public interface RFoldersResponseRealmProxyInterface {
    public String realmGet$nextToken();
    public void realmSet$nextToken(String value);
    public RealmList<RFolder> realmGet$data();
    public void realmSet$data(RealmList<RFolder> value);
    public Integer realmGet$count();
    public void realmSet$count(Integer value);
    public RealmList<RMomentV3> realmGet$memories();
    public void realmSet$memories(RealmList<RMomentV3> value);
    /**
     * These per-list counts are primitive int, so unlike the boxed Integer count beside data they
     * cannot hold null.
     */
    public int realmGet$memoriesCount();
    public void realmSet$memoriesCount(int value);
    public RealmList<RMomentV3> realmGet$memos();
    public void realmSet$memos(RealmList<RMomentV3> value);
    public int realmGet$memosCount();
    public void realmSet$memosCount(int value);
    public RealmList<RMomentV3> realmGet$videos();
    public void realmSet$videos(RealmList<RMomentV3> value);
    public int realmGet$videosCount();
    public void realmSet$videosCount(int value);
    public RealmList<RMomentV3> realmGet$photos();
    public void realmSet$photos(RealmList<RMomentV3> value);
    public int realmGet$photosCount();
    public void realmSet$photosCount(int value);
}
