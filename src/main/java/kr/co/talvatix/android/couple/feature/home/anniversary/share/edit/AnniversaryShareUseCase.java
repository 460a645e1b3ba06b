/*
 * Forwards gallery queries (image buckets, paged media, turning a picked URI into a temporary
 * media entry) to GalleryController, and template and special-day requests to
 * AnniversaryController. It returns their Observables unchanged. No schedulers are applied here,
 * so the presenter's chains decide which threads are used.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary.share.edit;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.CCollection;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversaryShareTemplate;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CSpecialDay;
import kr.co.talvatix.android.couple.feature.anniversary.AnniversaryController;
import kr.co.talvatix.android.couple.feature.gallery.GalleryController;
import kr.co.talvatix.android.couple.feature.uploadphoto.CBucketInfo;
import kr.co.talvatix.android.couple.feature.uploadphoto.CMediaInfo;

import rx.Observable;

public class AnniversaryShareUseCase {

    private final AnniversaryController anniversaryController;
    private final GalleryController galleryController;

    public AnniversaryShareUseCase(final AnniversaryController anniversaryController,
                                   final GalleryController galleryController) {
        this.anniversaryController = anniversaryController;
        this.galleryController = galleryController;
    }

    public Observable<List<CBucketInfo>> queryLocalBucketList(String mimeType) {
        return galleryController.queryLocalBucketList(mimeType);
    }

    /**
     * The presenter passes a limit of 100 and its page number as the offset. A null bucketId is
     * what the presenter sends for its initial, unfiltered load.
     */
    public Observable<List<CMediaInfo>> queryLocalMediaList(String mimeType, @Nullable Integer bucketId, Integer limit, Integer offset) {
        return galleryController.queryLocalMediaList(mimeType, bucketId, limit, offset);
    }

    public Observable<CMediaInfo> addTempStream(@NonNull Uri uri) {
        return galleryController.addTempStream(uri);
    }

    public Observable<List<CAnniversaryShareTemplate>> getAnniversaryShareTemplates() {
        return anniversaryController.getAnniversaryShareTemplates();
    }

    /**
     * The presenter passes the anniversary id, today's date as an ISO string for from, null for
     * to, and a limit of 1.
     */
    public Observable<CCollection<CSpecialDay>> getSpecialDays(@NonNull String id,
                                                               @NonNull String from,
                                                               String to,
                                                               Integer limit) {
        return anniversaryController.getSpecialDays(id, from, to, limit);
    }

}
