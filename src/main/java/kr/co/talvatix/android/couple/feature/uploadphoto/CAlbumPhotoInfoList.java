/*
 * Groups a shared photo list into albums held in a LinkedHashMap keyed by millis, whose insertion
 * order is the order albums are iterated. Each build clears the map and files every photo. Unless
 * one date was forced, it then sorts the albums newest first and re-keys each one by its midnight
 * millis. getAlbumInfo and removePhoto must be given those keys.
 */
package kr.co.talvatix.android.couple.feature.uploadphoto;

import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

public class CAlbumPhotoInfoList {

    private List<CPhotoInfo> photos;
    private LinkedHashMap<Long, CAlbumPhotoInfo> albumsByDate;

    public CAlbumPhotoInfoList(List<CPhotoInfo> photos) {
        // The list is stored as given, so removePhoto also removes the photo from the caller's
        // list.
        this.photos = photos;
        this.albumsByDate = new LinkedHashMap<>();
        setPhotosIntoAlbums();
    }

    public void setPhotosIntoAlbums(Long date) {
        albumsByDate.clear();
        for (CPhotoInfo photo : photos) {
            Long _date = photo.getDateMillis();
            // Without a forced date, each photo is filed under its own exact millis, so before
            // sorting only photos with equal millis share an album. With a forced date, every
            // photo goes into one album keyed by that value, and no sort follows.
            if (date != null) {
                _date = date;
            }
            CAlbumPhotoInfo albumInfo = getOrCreateAlbumInfo(_date);
            albumInfo.addPhoto(photo);
            String albumTile = photo.getAlbumTitle();
            // The last photo in the list with a non-empty album title sets the album's title.
            if (!Strings.isNullOrEmpty(albumTile)) {
                albumInfo.setTitle(albumTile);
            }
        }
        if (date == null) {
            sortAlbumsByDate();
        }
    }

    public void setPhotosIntoAlbums() {
        setPhotosIntoAlbums(null);
    }

    private void sortAlbumsByDate() {
        // The live values view is copied first because clearing the map below would empty it.
        List<CAlbumPhotoInfo> albums = new ArrayList<CAlbumPhotoInfo>(getAlbumInfoIterable());
        Collections.sort(albums, new Comparator<CAlbumPhotoInfo>() {
            @Override
            public int compare(CAlbumPhotoInfo lhs, CAlbumPhotoInfo rhs) {
                return Long.compare(lhs.getDateMillis(), rhs.getDateMillis());
            }
        });
        // Sorting ascending and then reversing gives newest first: albums dated day 3 and day 1
        // are iterated day 3, then day 1.
        Collections.reverse(albums);
        albumsByDate.clear();
        for (CAlbumPhotoInfo albumInfo : albums) {
            albumsByDate.put(albumInfo.getDateMillis(), albumInfo);
        }
    }

    public void removePhoto(CPhotoInfo photo, Long date) {
        this.photos.remove(photo);
        // date must be a key currently in the map; otherwise albumInfo is null and the next call
        // throws NullPointerException.
        CAlbumPhotoInfo albumInfo = getAlbumInfo(date);
        albumInfo.removePhoto(photo);
        if (albumInfo.isEmpty()) {
            this.albumsByDate.remove(date);
        }
    }

    public List<CPhotoInfo> getPhotoList() {
        return photos;
    }

    public boolean isAlbumListEmpty() {
        if (albumsByDate.size() == 0) {
            return true;
        }
        return false;
    }

    public CAlbumPhotoInfo getAlbumInfo(Long date) {
        return albumsByDate.get(date);
    }

    private CAlbumPhotoInfo getOrCreateAlbumInfo(Long date) {
        CAlbumPhotoInfo album = getAlbumInfo(date);

        if (album == null) {
            album = new CAlbumPhotoInfo(date);
            albumsByDate.put(date, album);
        }
        return album;
    }

    public Collection<CAlbumPhotoInfo> getAlbumInfoIterable() {
        return albumsByDate.values();
    }
}
