/*
 * Inflates the tab indicator layout into this FrameLayout and binds its child views with
 * ButterKnife. EmoticonStickerKeyboard uses one instance for each tab and one for its store
 * button, and sets their icons itself.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeDraweeView;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeView;

/**
 * One tab button of the emoticon and sticker keyboard (also its sticker store button): the tab's
 * icon with its premium and play marks.
 */
public class EmoticonStickerKeyboardTabIndicator extends FrameLayout {

    /**
     * EmoticonStickerKeyboard sets this: a drawable resource for the fixed tabs and the store
     * button, and a DraweeRequest for a sticker set's icon.
     */
    ThemeDraweeView icon;
    ThemeImageView premiumIcon;
    ThemeImageView playIcon;
    ThemeImageView playIconBack;
    ThemeView rightDivider;

    public EmoticonStickerKeyboardTabIndicator(Context context) {
        super(context);
        init(context);
    }

    public EmoticonStickerKeyboardTabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Both constructors run this, so an indicator made in code and one inflated from XML have the
     * same children.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.emoticon_sticker_keyboard_tab_indicator, this, true);
        ButterKnife.bind(this);
    }
}
