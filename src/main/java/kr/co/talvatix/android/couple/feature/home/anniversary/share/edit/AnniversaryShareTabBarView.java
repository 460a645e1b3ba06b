/*
 * A two-button bar that switches between a frame tab and a photo tab. Button clicks and outside
 * calls both go through selectTab. selectTab sets each button's selected state, records the tab
 * name and passes that name to the listener, if one is set.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary.share.edit;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;

public class AnniversaryShareTabBarView extends ThemeLinearLayout {

    /**
     * The offsets are the indexes selectTab takes; the names are what the listener receives.
     */
    public static final int TAB_COUNT = 2;
    public static final String TAB_NAME_FRAME = "TAB_NAME_FRAME";
    public static final String TAB_NAME_PHOTO = "TAB_NAME_PHOTO";
    public static final int TAB_OFFSET_FRAME = 0;
    public static final int TAB_OFFSET_PHOTO = 1;

    private TabHost.OnTabChangeListener tabChangeListener;

    /**
     * Starts on the frame tab, which matches the selected states set in init.
     */
    private String currentTab = TAB_NAME_FRAME;

    @BindView(R.id.anniversary_share_frame_button)
    View frameButton;

    @BindView(R.id.anniversary_share_photo_button)
    View photoButton;

    public AnniversaryShareTabBarView(Context context) {
        super(context);
        init(context);
    }

    public AnniversaryShareTabBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AnniversaryShareTabBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AnniversaryShareTabBarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.anniversary_share_tabbar_view, this, true);
        ButterKnife.bind(this);
        frameButton.setSelected(true);
        photoButton.setSelected(false);

        // There is no check for the current tab, so tapping the tab that is already selected still
        // runs selectTab and notifies the listener again.
        RxView.clicks(frameButton).subscribe(this::onFrameTabClicked);
        RxView.clicks(photoButton).subscribe(this::onPhotoTabClicked);
    }

    void onFrameTabClicked(Void ignored) {
        selectTab(0);
    }

    void onPhotoTabClicked(Void ignored) {
        selectTab(1);
    }

    /**
     * Any index other than 1 yields the frame name, but an index matching neither offset, such as
     * 5, leaves both buttons unselected while reporting the frame tab.
     */
    public void selectTab(int index) {
        frameButton.setSelected(index == TAB_OFFSET_FRAME);
        photoButton.setSelected(index == TAB_OFFSET_PHOTO);
        currentTab = index == TAB_OFFSET_PHOTO ? TAB_NAME_PHOTO : TAB_NAME_FRAME;
        // Selection works without a listener; the listener only adds a callback.
        if (tabChangeListener != null) {
            tabChangeListener.onTabChanged(currentTab);
        }
    }

    public void setOnTabChangeListener(TabHost.OnTabChangeListener tabChangeListener) {
        this.tabChangeListener = tabChangeListener;
    }
}
