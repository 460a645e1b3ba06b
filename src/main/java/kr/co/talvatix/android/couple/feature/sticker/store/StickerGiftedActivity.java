/*
 * Built through intentShow, which copies the package's title image, name and animatable flag into
 * intent extras. onCreate injects, inflates the layout and binds the views, then passes those
 * extras to the StickerGiftedView, whose OK button closes the screen.
 */
package kr.co.talvatix.android.couple.feature.sticker.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.sticker.model.CProductPackageViewWithPurchases;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;

/**
 * Shown when the partner gave the user a sticker package.
 */
public class StickerGiftedActivity extends CoupleActivity2 {

    /**
     * The keys are private, so callers fill the intent through intentShow.
     */
    private static final String EXTRA_TITLE_IMAGE = "extra_title_image";
    private static final String EXTRA_NAME = "extra_name";
    private static final String EXTRA_ANIMATABLE = "extra_animatable";

    StickerGiftedView contentView;

    public static Intent intentShow(Context context, CProductPackageViewWithPurchases stickerPackage) {
        return new Intent(context, StickerGiftedActivity.class)
                .putExtra(EXTRA_TITLE_IMAGE, stickerPackage.getTitleImage())
                .putExtra(EXTRA_NAME, stickerPackage.getName())
                .putExtra(EXTRA_ANIMATABLE, stickerPackage.isAnimatable());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CoupleApplication.get(this).getAppComponent().plus(new StickerGiftedModule()).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sticker_gifted);
        // Bound after setContentView, when the layout's views exist to be looked up.
        new StickerGiftedActivity_ViewBinding(this);

        Intent intent = getIntent();
        // A missing animatable extra reads as false, which hides the badge; missing string extras
        // arrive as null.
        contentView.setStickerPackage(intent.getStringExtra(EXTRA_TITLE_IMAGE), intent.getStringExtra(EXTRA_NAME),
                intent.getBooleanExtra(EXTRA_ANIMATABLE, false));
        contentView.setOnOkClickListener(v -> finish());
    }
}
