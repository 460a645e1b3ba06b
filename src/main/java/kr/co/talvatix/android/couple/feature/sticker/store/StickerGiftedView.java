/*
 * Fills the gift screen's views from three plain values and exposes the OK button's listener to
 * the activity; its child views are bound once inflation finishes.
 */
package kr.co.talvatix.android.couple.feature.sticker.store;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

/**
 * The sticker package the partner gave: its title image, name and whether it moves.
 */
public class StickerGiftedView extends RelativeLayout {

    ThemeToolbar toolbar;
    CoupleDraweeView thumbnail;
    ImageView badgeAnimatable;
    TextView title;
    TextView successBodyText;
    Button buttonOk;

    public StickerGiftedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding waits for onFinishInflate because the child views have not been added yet when
        // the constructor runs.
        new StickerGiftedView_ViewBinding(this);
    }

    public void setStickerPackage(String titleImage, String name, boolean animatable) {
        // A null title image leaves the thumbnail as it was.
        if (titleImage != null) {
            thumbnail.setImageURI(titleImage);
        }
        title.setText(name);
        // GONE rather than INVISIBLE, so the badge's space is freed when the package does not
        // move.
        badgeAnimatable.setVisibility(animatable ? View.VISIBLE : View.GONE);
    }

    public void setOnOkClickListener(View.OnClickListener listener) {
        buttonOk.setOnClickListener(listener);
    }
}
