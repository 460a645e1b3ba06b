/*
 * Tabbed container that switches between an image list and an audio list and tells the host
 * MultimediaActivity which one is active. init inflates and binds the three child views, starts on
 * the image tab and then listens for tab changes. Each change toggles visibility, calls change
 * with "image" or "audio" and resets the activity mode to NORMAL. Checked-item lookups and refresh
 * requests go to whichever view matches the tab bar's current selection.
 */
package kr.co.talvatix.android.couple.feature.chat.multimedia;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TabHost;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.libs.Selection;

public class MultimediaView extends FrameLayout {
    @BindView(R.id.multimedia_tab_bar)
    MultimediaTabBarView multimediaTabBar;
    @BindView(R.id.multimedia_image_view)
    MultimediaImageView multimediaImageView;
    @BindView(R.id.multimedia_audio_view)
    MultimediaAudioView multimediaAudioView;

    /**
     * Found by unwrapping the context in init; switchTab and the initial change call use it.
     */
    private MultimediaActivity activity;

    public MultimediaView(Context context) {
        super(context);
        init(context);
    }

    public MultimediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MultimediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MultimediaView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.multimedia_view, this, true);
        ButterKnife.bind(this);
        // Wrapped contexts are unwrapped to find the MultimediaActivity. When none is found,
        // activity stays null and the change call below is skipped.
        Context base = context;
        // Stops at the first MultimediaActivity or at the first context that is not a
        // ContextWrapper.
        while (!(base instanceof MultimediaActivity) && base instanceof ContextWrapper) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        if (base instanceof MultimediaActivity) {
            this.activity = (MultimediaActivity) base;
        }
        // The initial state is the image tab: audio hidden, image shown and tab 0 selected.
        multimediaAudioView.setVisibility(GONE);
        multimediaImageView.setVisibility(VISIBLE);
        multimediaTabBar.selectTab(0);
        if (this.activity != null) {
            this.activity.change("image");
        }

        // The listener is attached only after the initial selection, so the setup above does not
        // route through switchTab.
        multimediaTabBar.setOnTabChangeListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                switchTab(tabId);
            }
        });
    }

    void switchTab(String tabId) {
        // Any id other than "TAB_AUDIO" selects the image tab.
        if (tabId.equals("TAB_AUDIO")) {
            multimediaAudioView.setVisibility(VISIBLE);
            multimediaImageView.setVisibility(GONE);
            this.activity.change("audio");
            this.activity.setMode(MultimediaActivity.Mode.NORMAL);
            multimediaTabBar.selectTab(1);
        } else {
            multimediaAudioView.setVisibility(GONE);
            multimediaImageView.setVisibility(VISIBLE);
            this.activity.change("image");
            this.activity.setMode(MultimediaActivity.Mode.NORMAL);
            multimediaTabBar.selectTab(0);
        }
    }

    /**
     * Clears the checked items of both tabs, not just the visible one.
     */
    public void clearData() {
        multimediaImageView.getCheckedImage().clear();
        multimediaAudioView.getCheckedAudio().clear();
    }

    /**
     * A selection that is neither "TAB_AUDIO" nor "TAB_IMAGE" yields a new empty Selection that is
     * not linked to either view.
     */
    public Selection<MultimediaCheckedItem> getCheckedItem() {
        Selection<MultimediaCheckedItem> checkedItems;
        if (multimediaTabBar.getSelect().equals("TAB_AUDIO")) {
            checkedItems = multimediaAudioView.getCheckedAudio();
        } else if (multimediaTabBar.getSelect().equals("TAB_IMAGE")) {
            checkedItems = multimediaImageView.getCheckedImage();
        } else {
            checkedItems = new Selection<MultimediaCheckedItem>();
        }
        return checkedItems;
    }

    /**
     * Only the visible list is refreshed; the hidden one is left unchanged.
     */
    public void notifyDataSetChanged() {
        if (multimediaTabBar.getSelect().equals("TAB_AUDIO")) {
            multimediaAudioView.notifyDataSetChanged();

        } else if (multimediaTabBar.getSelect().equals("TAB_IMAGE")) {
            multimediaImageView.notifyDataSetChanged();
        }
    }
}
