/*
 * Builds and shows the "gift sent" screen from three string extras, the same keys and flow as the
 * download-complete screen. Every button only closes it.
 */
package kr.co.talvatix.android.couple.feature.sticker.store.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.databinding.ActivityStickerGiftCompleteBinding;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;

/**
 * Shown when a sticker package was given to the partner: its image, name and author.
 */
public class StickerGiftCompleteActivity extends CoupleActivity2 {

    /**
     * These keys repeat the download-complete screen's values but are separate constants. Each
     * screen reads only its own.
     */
    private static final String EXTRA_STICKER_IMAGE = "extra_sticker_image";
    private static final String EXTRA_STICKER_NAME = "extra_sticker_name";
    private static final String EXTRA_AUTHOR_NAME = "extra_author_name";

    public static Intent createIntent(Context context, String stickerImage, String stickerName, String authorName) {
        return new Intent(context, StickerGiftCompleteActivity.class)
                .putExtra(EXTRA_STICKER_IMAGE, stickerImage)
                .putExtra(EXTRA_STICKER_NAME, stickerName)
                .putExtra(EXTRA_AUTHOR_NAME, authorName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, matching the other store screens.
        CoupleApplication.get(this).getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        ActivityStickerGiftCompleteBinding binding = ActivityStickerGiftCompleteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String stickerImage = getIntent().getStringExtra(EXTRA_STICKER_IMAGE);
        // A null image extra leaves the layout's default image in place.
        if (stickerImage != null) {
            binding.stickerImage.setImageURI(stickerImage);
        }
        binding.stickerNameText.setText(getIntent().getStringExtra(EXTRA_STICKER_NAME));
        binding.authorNameText.setText(getIntent().getStringExtra(EXTRA_AUTHOR_NAME));

        binding.closeButton.setOnClickListener(v -> finish());
        binding.homeButton.setOnClickListener(v -> finish());
        // Confirm, close and home all just finish, with nothing to open afterwards.
        binding.confirmButton.setOnClickListener(v -> finish());
    }
}
