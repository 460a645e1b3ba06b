package kr.co.talvatix.android.couple.feature.chat.multimedia;

import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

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
    private Mode mode = Mode.NORMAL;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CoupleApplication.get(this).getAppComponent()
                .plus(new MultimediaModule(lifecycle()))
                .inject(this);

        super.onCreate(savedInstanceState);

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
        if (mode == Mode.NORMAL && content != null) {
            content.clearData();
        }
        supportInvalidateOptionsMenu();
    }
}
