/*
 * Draws the gallery's two tab buttons, image and audio, and reports taps as tab ids through a
 * TabHost.OnTabChangeListener. Reporting and selecting are separate steps: a tap only calls the
 * listener, while selectTab(index) changes the stored id and which button looks selected. So the
 * listener must call selectTab, or a tap leaves the display unchanged.
 */
package kr.co.talvatix.android.couple.feature.chat.multimedia;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TabHost;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

/**
 * The two tabs of the media gallery, "TAB_IMAGE" (index 0) and "TAB_AUDIO" (index 1); a tap
 * reports the tab id to the listener, which selects it.
 */
public class MultimediaTabBarView extends ThemeLinearLayout {

    public static final String TAB_IMAGE = "TAB_IMAGE";
    public static final String TAB_AUDIO = "TAB_AUDIO";

    ThemeTextView multimediaImageTabButton;
    ThemeTextView multimediaAudioTabButton;

    private TabHost.OnTabChangeListener listener;
    /**
     * Starts on the image tab; only selectTab changes it.
     */
    private String select = TAB_IMAGE;

    public MultimediaTabBarView(Context context) {
        super(context);
        init(context);
    }

    public MultimediaTabBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Shared by both constructors; inflating with attach set to true adds the buttons as children,
     * so ButterKnife can find them.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.multimedia_tabbar_view, this, true);
        ButterKnife.bind(this);
        multimediaImageTabButton.setOnClickListener(v -> onTabClick(TAB_IMAGE));
        multimediaAudioTabButton.setOnClickListener(v -> onTabClick(TAB_AUDIO));
    }

    public void setOnTabChangeListener(TabHost.OnTabChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Any index other than 1 means the image tab; for example, 0 or 5 selects the image tab and 1
     * selects the audio tab. The listener is not called here.
     */
    public void selectTab(int index) {
        select = index == 1 ? TAB_AUDIO : TAB_IMAGE;
        multimediaImageTabButton.setSelected(index != 1);
        multimediaAudioTabButton.setSelected(index == 1);
    }

    public String getSelect() {
        return select;
    }

    /**
     * With no listener set, a tap does nothing.
     */
    void onTabClick(String tabId) {
        if (listener != null) {
            listener.onTabChanged(tabId);
        }
    }
}
