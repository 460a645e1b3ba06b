/*
 * Hosts the media gallery and its NORMAL/EDIT mode. onCreate injects the activity, then builds a
 * MultimediaView as the whole content. Mode changes clear the checked items when returning to
 * NORMAL and rebuild the options menu. The menu's save and share actions send each checked photo
 * or video to the image or video helpers. Delete asks first, then removes the checked messages in
 * one removeMessages call. On success it returns to NORMAL and refreshes the content.
 */
package kr.co.talvatix.android.couple.feature.chat.multimedia;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.handler.CoupleTcpHandler;
import kr.co.talvatix.android.couple.core.handler.CoupleTcpHandlerMessage;
import kr.co.talvatix.android.couple.core.handler.TcpSuccessCallback;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.utils.CoupleImageUtils;
import kr.co.talvatix.android.couple.utils.CoupleVideoUtils;
import kr.co.talvatix.between.api.model.attachment.file.CFileType;

/**
 * The chat's media gallery: photos and videos in one tab, voice messages in the other
 * (MultimediaView switches them). In EDIT mode items can be checked for saving, sharing or
 * deleting.
 */
public class MultimediaActivity extends CoupleActivity2 {

    public enum Mode {
        NORMAL, EDIT
    }

    MultimediaTabBarView multimediaTabBar;
    MultimediaImageView multimediaImageView;
    MultimediaAudioView multimediaAudioView;
    ViewGroup multimediaView;
    ThemeToolbar toolbar;

    private MultimediaView content;
    /**
     * Starts in NORMAL; only setMode changes it.
     */
    private Mode mode = Mode.NORMAL;
    /**
     * Null until change is first called.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CoupleApplication.get(this).getAppComponent()
                .plus(new MultimediaModule(lifecycle()))
                .inject(this);

        super.onCreate(savedInstanceState);

        // The content view is built in code from this activity rather than inflated from a layout
        // id.
        content = new MultimediaView(this);
        setContentView(content);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
    }

    /**
     * Called by MultimediaView with "image" or "audio" when the shown tab changes.
     */
    public void change(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public Mode getMode() {
        return mode;
    }

    /**
     * Leaving EDIT mode drops the checked items.
     */
    public void setMode(Mode mode) {
        this.mode = mode;
        // content is null until onCreate sets it, so a mode change before that skips clearing.
        if (mode == Mode.NORMAL && content != null) {
            content.clearData();
        }
        // Makes onCreateOptionsMenu run again, so the visible items match the new mode.
        supportInvalidateOptionsMenu();
    }

    /**
     * Edit outside the edit mode; in it, save, share and delete of the checked items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_multimedia_edit, menu);
        boolean edit = mode == Mode.EDIT;
        menu.findItem(R.id.couple_multimedia_detail_menu_edit).setVisible(!edit);
        menu.findItem(R.id.couple_multimedia_detail_overflow_download).setVisible(edit);
        menu.findItem(R.id.couple_multimedia_detail_overflow_share).setVisible(edit);
        menu.findItem(R.id.couple_multimedia_detail_actionbar_delete).setVisible(edit);
        // The overflow item is hidden in both modes.
        menu.findItem(R.id.couple_multimedia_detail_actionbar_overflow).setVisible(false);
        return true;
    }

    /**
     * Photos and videos are saved or shared one by one, as the swipe viewer does; deleting asks
     * first and removes the messages on the server and from the chat's tables.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Fetched before the switch, even for the edit item. The delete dialog's lambda captures
        // this list, so it acts on the checks read when the item was chosen.
        final List<MultimediaCheckedItem> checkedItems = content.getCheckedItem().toList();
        switch (item.getItemId()) {
            case R.id.couple_multimedia_detail_menu_edit:
                setMode(Mode.EDIT);
                return true;
            case R.id.couple_multimedia_detail_overflow_download:
            case R.id.couple_multimedia_detail_overflow_share:
                // Download and share share one loop; this flag picks save or share for each item.
                boolean save = item.getItemId() == R.id.couple_multimedia_detail_overflow_download;
                for (MultimediaCheckedItem checked : checkedItems) {
                    // Videos go to the video helpers, and any other type except audio to the image
                    // helpers. Checked voice messages are skipped by both actions.
                    if (checked.getFileType() == CFileType.FT_VIDEO) {
                        if (save) {
                            CoupleVideoUtils.saveVideo(this, checked.getSource());
                        } else {
                            CoupleVideoUtils.shareVideo(this, checked.getSource());
                        }
                    } else if (checked.getFileType() != CFileType.FT_AUDIO) {
                        if (save) {
                            CoupleImageUtils.saveImage(this, checked.getSource());
                        } else {
                            CoupleImageUtils.shareImage(this, checked.getSource());
                        }
                    }
                }
                // Returns to NORMAL right after the loop, which clears the checks whether or not
                // any item was saved or shared.
                setMode(Mode.NORMAL);
                return true;
            case R.id.couple_multimedia_detail_actionbar_delete:
                // The negative button has a null listener, so it only dismisses and nothing is
                // deleted.
                new AlertDialog.Builder(this).setTitle(R.string.multimedia_delete_title)
                        .setMessage(R.string.multimedia_delete_message)
                        .setNegativeButton(R.string.common_cancel, null)
                        .setPositiveButton(R.string.common_confirm, (dialog, which) -> deleteItems(checkedItems))
                        .show();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void deleteItems(List<MultimediaCheckedItem> checkedItems) {
        // Message ids are gathered in checked order, so one removeMessages call covers all of
        // them.
        List<String> messageIds = new ArrayList<>();
        for (MultimediaCheckedItem checked : checkedItems) {
            messageIds.add(checked.getMessageId());
        }
        Injector.getGraph().get(CoupleTcpHandlerMessage.class).removeMessages(messageIds)
                .withSuccessCallback(new TcpSuccessCallback() {
                    @Override
                    public void onSuccess(CoupleTcpHandler.CoupleAsyncTcpResponse response) {
                        // setMode and notifyDataSetChanged touch views, so they run through
                        // runOnUiThread.
                        runOnUiThread(() -> {
                            setMode(Mode.NORMAL);
                            content.notifyDataSetChanged();
                        });
                    }
                });
    }
}
