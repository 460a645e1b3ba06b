/*
 * Shows every photo and video moment of the stored folder response in one grid. onCreate injects
 * the screen, inflates the data-binding layout and then watches the Realm rows stored under
 * MomentController.FOLDERS_KEY. Each emission of that query, until the activity is destroyed,
 * converts the first row and hands it to showFolders, which merges photos and then videos into the
 * grid view. The Realm instance opened here lives until onDestroy.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.os.Bundle;

import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.moment.CMomentV3;
import kr.co.talvatix.android.couple.between.api.service.moment.response.CFoldersResponse;
import kr.co.talvatix.android.couple.between.api.service.moment.response.RFoldersResponse;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.databinding.ActivityMomentMediaDetailBinding;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.model.viewmodel.RFoldersResponseView;

/**
 * The photos and videos folder: every photo and video moment of the couple, from the folders
 * MomentController stored.
 */
public class MomentMediaFolderActivity extends CoupleActivity2 {

    private ActivityMomentMediaDetailBinding binding;

    /**
     * Kept open for the whole activity so the live query can keep emitting; closed and cleared in
     * onDestroy.
     */
    private Realm realm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CoupleApplication.get(this).getAppComponent().plus(new MomentMediaFolderModule()).inject(this);
        super.onCreate(savedInstanceState);
        binding = ActivityMomentMediaDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        binding.toolbar.getToolbarContent().getUpButton().setOnClickListener(v -> finish());

        realm = Realm.getInstance(CoupleApplication.getDefaultRealmConfiguration());
        realm
                .where(RFoldersResponseView.class)
                .equalTo("key", MomentController.FOLDERS_KEY)
                .findAll()
                .asObservable()
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .subscribe(results -> showFolders(results.isEmpty() ? null : RFoldersResponse.toCObject(results.get(0).getModel())));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    void showFolders(CFoldersResponse folders) {
        List<CMomentV3> media = new ArrayList<>();
        // Each part may be missing and is then skipped. Photos come first, then videos: 3 photos
        // and 2 videos give five items, with the photos at positions 0 to 2.
        if (folders != null && folders.getPhotos() != null && folders.getPhotos().getData() != null) {
            media.addAll(folders.getPhotos().getData());
        }
        if (folders != null && folders.getVideos() != null && folders.getVideos().getData() != null) {
            media.addAll(folders.getVideos().getData());
        }
        // The view copies this list, so the local list is not kept.
        binding.momentMediaFolderView.setMoments(media);
    }
}
