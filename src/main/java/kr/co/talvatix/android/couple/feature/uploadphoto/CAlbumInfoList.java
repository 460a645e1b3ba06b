/*
 * Groups a list of photos into albums keyed by day, held in a LinkedHashMap so iteration follows
 * insertion order. The constructor groups at once. Grouping by each photo's own date ends with a
 * sort that re-inserts the albums newest first. Grouping under one given date puts every photo
 * into a single album. removePhoto updates both the photo list and the album map, and drops an
 * album once it is empty.
 */
package kr.co.talvatix.android.couple.feature.uploadphoto;

import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

public class CAlbumInfoList {
    private List<CPhotoInfo> photoInfos;
    private LinkedHashMap<Long, CAlbumInfo> albumsByDate;

    public CAlbumInfoList(List<CPhotoInfo> photoInfos) {
        this.photoInfos = photoInfos;
        albumsByDate = new LinkedHashMap<>();
        groupPhotos();
    }

    public void groupPhotos(Long dateMillis) {
        albumsByDate.clear();
        for (CPhotoInfo photoInfo : photoInfos) {
            // A non-null dateMillis overrides every photo's own date, so all photos land in one
            // album.
            Long albumMillies = dateMillis != null ? dateMillis : photoInfo.getDateMillis();

            CAlbumInfo albumInfo = getOrCreateAlbum(albumMillies);
            albumInfo.addPhoto(photoInfo);

            String albumTitle = photoInfo.getAlbumTitle();
            // Among an album's photos, the last one with a non-empty album title decides the
            // album's title.
            if (!Strings.isNullOrEmpty(albumTitle)) {
                albumInfo.setTitle(albumTitle);
            }
        }

        // Only per-photo grouping is sorted; a single forced album needs no ordering.
        if (dateMillis == null) {
            sortAlbums();
        }
    }

    public void groupPhotos() {
        groupPhotos(null);
    }

    private void sortAlbums() {
        List<CAlbumInfo> albumInfos = new ArrayList<>(getAlbums());
        Collections.sort(albumInfos, new Comparator<CAlbumInfo>() {
            @Override
            public int compare(CAlbumInfo lhs, CAlbumInfo rhs) {
                // Equal dates compare as 0, keeping the comparator contract.
                return Long.compare(lhs.getDateMillis(), rhs.getDateMillis());
            }
        });

        // The sort is ascending by date, so reversing gives newest first. Clearing and refilling
        // the map is how the LinkedHashMap takes on the new order, with each album re-keyed by its
        // own start-of-day getDateMillis value.
        Collections.reverse(albumInfos);

        albumsByDate.clear();
        for (CAlbumInfo albumInfo : albumInfos) {
            albumsByDate.put(albumInfo.getDateMillis(), albumInfo);
        }
    }

    public void removePhoto(CPhotoInfo photo, Long dateMillis) {
        photoInfos.remove(photo);
        // dateMillis must be a key in the map; otherwise getAlbum returns null and the next call
        // throws.
        CAlbumInfo album = getAlbum(dateMillis);
        album.removePhoto(photo);
        if (album.isEmpty()) {
            albumsByDate.remove(dateMillis);
        }
    }

    public List<CPhotoInfo> getPhotos() {
        return photoInfos;
    }

    public boolean isEmpty() {
        return albumsByDate.size() == 0;
    }

    public CAlbumInfo getAlbum(Long dateMillis) {
        return albumsByDate.get(dateMillis);
    }

    private CAlbumInfo getOrCreateAlbum(Long dateMillis) {
        CAlbumInfo album = getAlbum(dateMillis);
        if (album == null) {
            album = new CAlbumInfo(dateMillis);
            albumsByDate.put(dateMillis, album);
        }
        return album;
    }

    public Collection<CAlbumInfo> getAlbums() {
        return albumsByDate.values();
    }
}
