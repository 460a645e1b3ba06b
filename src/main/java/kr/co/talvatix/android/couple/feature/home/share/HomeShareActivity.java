/*
 * Renders the couple's home from stored user state and shares it as a JPEG. onCreate reads the
 * relationship photo, decoration, both profiles and title anniversary from the state context into
 * the views, and the toolbar's done item becomes the share button. onShareClicked has canvasView
 * write the image to a cache file, and shareToChooser sends that file's provider Uri through the
 * system chooser.
 */
package kr.co.talvatix.android.couple.feature.home.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.relationship.CRelationship;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.feature.home.HomeProfileView;
import kr.co.talvatix.android.couple.feature.home.decoration.DecorationShareView;
import kr.co.talvatix.android.couple.rx.subscriber.BasicSubscriber2;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.utils.CoupleFileUtils;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.couple.widget.DraweeRequest;
import kr.co.talvatix.android.couple.widget.ProfileImageView;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;

import rx.Observable;

/**
 * Shows the couple's home (photo, decoration, profiles and title anniversary) as one image and
 * shares it through the apps that take an image.
 */
public class HomeShareActivity extends CoupleActivity2 {

    /**
     * No extras are set; the screen reads everything from the state context, so it shows whatever
     * the state holds when opened.
     */
    public static Intent intentAfterEdit(Context context) {
        return new Intent(context, HomeShareActivity.class);
    }

    @Inject StateCtx stateCtx;
    @Inject SchedulerProvider schedulerProvider;

    View shareContent;
    CoupleDraweeView homeDraweeView;
    DecorationShareView decorationView;
    ProfileImageView partnerDraweeView;
    ProfileImageView userDraweeView;
    ViewGroup relationProfileInnterContainer;
    HomeProfileView relationProfileView;
    View mainLayout;
    ThemeToolbar toolbar;
    LinearLayout scrollContainer;
    HomeShareCanvasView canvasView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the base-class fields are set when the base
        // onCreate runs.
        CoupleApplication.get(this)
                .getAppComponent()
                .plus(new HomeShareModule(lifecycle()))
                .inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_share);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        CRelationship relationship = UserStates.RELATIONSHIP.get(stateCtx);
        // Only the first image of the stored profile photo is loaded; a missing relationship,
        // photo or image list leaves the home view unloaded.
        if (relationship != null && relationship.getProfilePhoto() != null) {
            List<CImage> images = relationship.getProfilePhoto().getImages();
            if (images != null && !images.isEmpty()) {
                homeDraweeView.load(new DraweeRequest(images.get(0).getSource()));
            }
        }
        decorationView.setContent(UserStates.getProfilePhotoDecoration(stateCtx));
        CUser user = UserStates.USER.get(stateCtx);
        CUser partner = UserStates.PARTNER.get(stateCtx);
        // Both profiles are updated only when user and partner are both present; the title
        // anniversary below is set either way.
        if (user != null && partner != null) {
            relationProfileView.updateUser(user, 0);
            relationProfileView.updatePartner(partner, 0);
        }
        relationProfileView.updateTitleAnniversary(UserStates.TITLE_ANNIVERSARY.get(stateCtx));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_common_done, menu);
        MenuItem shareMenuItem = menu.findItem(R.id.menu_common_done);
        // The shared done menu item is reused as the share button, and its custom action view
        // takes the click.
        MenuItemCompat.getActionView(shareMenuItem).setOnClickListener(this::onShareClicked);
        return true;
    }

    /**
     * The image is drawn on the main thread (views), written to the cache and handed to a chooser.
     */
    void onShareClicked(View v) {
        showProgressDialog();
        // The cache file name is fixed, so each share overwrites the previous image; subscribeOn
        // the main thread with no observeOn means saveTo, shareToChooser and the failure handler
        // all run on the main thread.
        Observable.fromCallable(() -> canvasView.saveTo(CoupleFileUtils.getCacheFile("home_share.jpg")))
                .subscribeOn(schedulerProvider.mainThread())
                .subscribe(BasicSubscriber2.<File>create()
                        .next(this::shareToChooser)
                        .error((Throwable throwable) -> dismissProgressDialogWithFail()));
    }

    void shareToChooser(File file) {
        dismissProgressDialogWithSuccess();
        // ACTION_SEND with EXTRA_STREAM hands over one image, and the Uri comes from the file
        // provider rather than a file path.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, CoupleFileUtils.getProviderUri(this, file));
        // The grant flag lets the receiving app read the provider Uri without holding storage
        // permission itself.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setType("image/jpeg");
        startActivity(Intent.createChooser(shareIntent, getString(R.string.common_menu_share_photo)));
    }
}
