/*
 * Shows the first purchase's name, title image, playable mark and expiry, then downloads that
 * purchase's first sticker set through StickerSetDownloadManager. The progress listener drives the
 * progress bar. On cancel, failure or completion, updateStatus swaps the progress view for a
 * result text and button. downloadStatus is shared between these callbacks and the back-press
 * handler, which blocks leaving while a download runs. OK finishes with RESULT_OK, and retry
 * restarts the same set.
 */
package kr.co.talvatix.android.couple.feature.sticker.store;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.between.sticker.model.CProductPackageDescription;
import kr.co.talvatix.between.sticker.model.CPurchases;
import kr.co.talvatix.android.couple.between.sticker.model.CStickerSet;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.feature.sticker.StickerSetDownloadManager;
import kr.co.talvatix.android.couple.feature.sticker.StickerSetDownloadTask;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;
import kr.co.talvatix.android.couple.utils.CDataUtils;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.couple.widget.DraweeRequest;
import kr.co.talvatix.android.libs.Bundles;
import kr.co.talvatix.android.libs.wrapper.ParcelableWrappers;

public class StickerSetDownloadFragment extends AbstractCoupleFragment {

    /**
     * Unwrapped from the arguments in onCreate; only its first entry is used.
     */
    private CPurchases purchases;

    private View progressContainer;
    private ProgressBar progressBar;
    private TextView resultText;
    private Button resultButton;

    private TextView descriptionText;
    private TextView expiryText;
    private CoupleDraweeView descriptionImage;

    private View playableView;

    /**
     * The set being downloaded, kept so that retry and onDestroy can refer to it and its id.
     */
    private CStickerSet stickerSet;

    /**
     * Starts as CANCELED rather than DOWNLOADING, so back is not blocked before startDownload
     * runs.
     */
    private DownloadStatus downloadStatus = DownloadStatus.CANCELED;
    /**
     * The one listener registered with the download manager; every callback updates this
     * fragment's views.
     */
    private StickerSetDownloadTask.StickerSetDownProgressListener progressListener = new StickerSetDownloadTask.StickerSetDownProgressListener() {
        @Override
        public void onProgress(int progress) {
            progressBar.setProgress(progress);
        }

        @Override
        public void onCanceled() {
            updateStatus(DownloadStatus.CANCELED);
        }

        @Override
        public void onFailed() {
            updateStatus(DownloadStatus.FAILED);
        }

        @Override
        public void onCompleted() {
            updateStatus(DownloadStatus.COMPLETED);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.purchases = ParcelableWrappers.unwrap(Bundles.getArgument(this, StickerSetDownloadActivity.KEY_PURCHASES));
        // With a missing or empty purchase list the fragment finishes without setting its layout.
        if (this.purchases == null || this.purchases.getData().size() == 0) {
            finish();
        } else {
            setContentViewResource(R.layout.fragment_sticker_download);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Toolbar toolbar = getViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.more_stickerstore_download_sticker);

        ThemeToolbarContent toolbarContent = getViewById(R.id.ab_common_up_layout);
        toolbarContent.getUpButton().setOnClickListener(v -> onUpClicked(v));

        progressContainer = getViewById(R.id.sticker_download_progress_container);
        this.descriptionImage = getViewById(R.id.sticker_download_description_image);
        this.playableView = getViewById(R.id.sticker_download_playable);
        this.descriptionText = getViewById(R.id.sticker_download_description_text);
        this.expiryText = getViewById(R.id.sticker_download_description_expiry);
        progressBar = getViewById(R.id.sticker_download_progressbar);

        resultText = getViewById(R.id.sticker_download_result_text);
        resultButton = getViewById(R.id.sticker_download_result_button);
        progressContainer.setVisibility(View.VISIBLE);
        resultText.setVisibility(View.INVISIBLE);
        resultButton.setVisibility(View.INVISIBLE);

        // Only the first purchase is shown and downloaded
        CProductPackageDescription description = this.purchases.getData().get(0).getLocalizedPackageDescriptions(this.getResources().getConfiguration().locale);
        this.playableView.setVisibility(this.purchases.getData().get(0).isPlayable() ? View.VISIBLE : View.INVISIBLE);
        this.descriptionText.setText(description.getName());
        // A null expiry means the purchase has no expiry; otherwise the remaining days are shown
        // in the pink colour the failure text also uses.
        final Long expiry = purchases.getData().get(0).getExpiry();
        if (expiry == null) {
            this.expiryText.setText(getString(R.string.more_setting_sticker_no_expiry));
        } else {
            this.expiryText.setTextColor(getResourceColor(R.color.color_pure_edward_pink));
            this.expiryText.setText(CDataUtils.createExpiryRemainingDayString(getActivity(), expiry));
        }
        descriptionImage.load(new DraweeRequest(description.getTitleImage()));

        // Only the first sticker set of that purchase is downloaded.
        startDownload(this.purchases.getData().get(0).getStickerSets().get(0));
    }

    void onUpClicked(View v) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener registered under this set's id, so the manager no longer holds a
        // listener that touches this fragment's views.
        if (this.stickerSet != null) {
            StickerSetDownloadManager.getInstance().unRegisterProgressListener(stickerSet.getId());
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back press, keeping the user on the page until the download
        // ends.
        if (this.downloadStatus == DownloadStatus.DOWNLOADING) {
            return true;
        }
        return super.onBackPressed();
    }

    /**
     * Resets the page to its progress state, with the bar's maximum set to 100 and its value to 0,
     * and marks DOWNLOADING before asking the manager to start.
     */
    private void startDownload(CStickerSet stickerSet) {
        resultText.setVisibility(View.INVISIBLE);
        resultButton.setVisibility(View.INVISIBLE);
        progressContainer.setVisibility(View.VISIBLE);
        progressBar.setMax(100);
        progressBar.setProgress(0);
        downloadStatus = DownloadStatus.DOWNLOADING;

        this.stickerSet = stickerSet;
        StickerSetDownloadManager.getInstance().startDownloading(this.stickerSet.getId(), stickerSet.getSource(), progressListener);
    }

    /**
     * Records the final status and shows the matching result. COMPLETED offers OK, while CANCELED
     * and FAILED share the failure text and a retry button. In every case the progress view is
     * hidden and the result text and button are shown.
     */
    private void updateStatus(DownloadStatus status) {
        downloadStatus = status;
        switch (status) {
            case COMPLETED:
                resultText.setText(R.string.sticker_download_page_complete);
                resultText.setTextColor(getResourceColor(R.color.color_pure_between_dark));
                // Removes any drawables beside the result text.
                resultText.setCompoundDrawables(null, null, null, null);
                resultButton.setText(R.string.common_button_ok);
                resultButton.setOnClickListener(v -> onOkClicked(v));
                break;
            case CANCELED:
            case FAILED:
                resultText.setTextColor(getResourceColor(R.color.color_pure_edward_pink));
                resultText.setText(R.string.sticker_download_page_fail);
                resultButton.setText(R.string.common_button_retry);
                resultButton.setOnClickListener(v -> onRetryClicked(v));
                break;
        }
        progressContainer.setVisibility(View.INVISIBLE);
        resultText.setVisibility(View.VISIBLE);
        resultButton.setVisibility(View.VISIBLE);
    }

    void onOkClicked(View v) {
        setResult(Activity.RESULT_OK);
        finish();
    }

    void onRetryClicked(View v) {
        // Guards against a retry before any download has been started.
        if (stickerSet != null) {
            startDownload(this.stickerSet);
        }
    }

    /**
     * DOWNLOADING is the only state that blocks the back press.
     */
    private enum DownloadStatus {
        DOWNLOADING, COMPLETED, CANCELED, FAILED
    }
}
