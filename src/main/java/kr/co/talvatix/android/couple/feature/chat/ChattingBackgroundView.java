package kr.co.talvatix.android.couple.feature.chat;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.state.DefaultStates;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.ui.widget.ScaledImageView;

/**
 * Draws the chat background the user picked: a pattern drawable (tiled) or a plain colour, both
 * stored by resource name.
 */
public class ChattingBackgroundView extends ScaledImageView {

    @Inject
    StateCtx stateCtx;

    public ChattingBackgroundView(Context context) {
        super(context);
        init();
    }

    public ChattingBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChattingBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (isInEditMode()) {
            return;
        }
        CoupleApplication.get(getContext()).getAppComponent().inject(this);
        refresh();
    }

    /**
     * Applies the stored background again, after the setting changed.
     */
    public void refresh() {
        setResourceName(DefaultStates.CHAT_BACKGROUND_RESOURCE_NAME.get(stateCtx));
    }

    /**
     * Shows the named colour or drawable; an unknown name falls back to the default pattern.
     */
    public void setResourceName(String name) {
        applyResource(this, name);
    }

    static void applyResource(View view, String name) {
        Resources resources = view.getResources();
        String packageName = view.getContext().getPackageName();
        int color = name == null ? 0 : resources.getIdentifier(name, "color", packageName);
        if (color != 0) {
            view.setBackgroundColor(resources.getColor(color));
            return;
        }
        int drawable = name == null ? 0 : resources.getIdentifier(name, "drawable", packageName);
        if (drawable == 0) {
            drawable = resources.getIdentifier(CommonSelectPatternFragment.KEY_PATTERN_DEFAULT, "drawable", packageName);
        }
        view.setBackgroundResource(drawable);
    }
}
