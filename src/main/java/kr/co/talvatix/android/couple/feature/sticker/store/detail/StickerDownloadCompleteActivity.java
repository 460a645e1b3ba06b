/*
 * Builds and shows the "download complete" screen from three string extras. These are written only
 * by createIntent, under private keys, so callers must go through it.
 */
package kr.co.talvatix.android.couple.feature.sticker.store.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.databinding.ActivityStickerDownloadCompleteBinding;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.feature.chat.ChattingActivityIntents;

/**
 * Shown when a sticker package finished downloading: its image, name and author; "use" opens the chat room.
 */
public class StickerDownloadCompleteActivity extends CoupleActivity2 {

    /**
     * The keys are private, so createIntent is the only way to fill them.
     */
    private static final String EXTRA_STICKER_IMAGE = "extra_sticker_image";
    private static final String EXTRA_STICKER_NAME = "extra_sticker_name";
    private static final String EXTRA_AUTHOR_NAME = "extra_author_name";

    public static Intent createIntent(Context context, String stickerImage, String stickerName, String authorName) {
        return new Intent(context, StickerDownloadCompleteActivity.class)
                .putExtra(EXTRA_STICKER_IMAGE, stickerImage)
                .putExtra(EXTRA_STICKER_NAME, stickerName)
                .putExtra(EXTRA_AUTHOR_NAME, authorName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected members exist by the time the base
        // activity is created.
        CoupleApplication.get(this).getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        ActivityStickerDownloadCompleteBinding binding = ActivityStickerDownloadCompleteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String stickerImage = getIntent().getStringExtra(EXTRA_STICKER_IMAGE);
        // A null image extra skips setImageURI and leaves whatever the layout shows by default.
        if (stickerImage != null) {
            binding.stickerImage.setImageURI(stickerImage);
        }
        // A missing name or author extra reaches setText as null, and TextView shows that as empty
        // text.
        binding.stickerNameText.setText(getIntent().getStringExtra(EXTRA_STICKER_NAME));
        binding.authorNameText.setText(getIntent().getStringExtra(EXTRA_AUTHOR_NAME));

        // Close and home both only finish, so they return to the screen that started this one.
        binding.closeButton.setOnClickListener(v -> finish());
        binding.homeButton.setOnClickListener(v -> finish());
        binding.useButton.setOnClickListener(v -> {
            // Starts the chat room through its redirect intent, which needs no context, and then
            // finishes. Back from the chat therefore does not return here.
            startActivity(ChattingActivityIntents.createRedirectChattingIntent());
            finish();
        });
    }
}
