package kr.co.talvatix.android.couple.feature.sticker.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import kr.co.talvatix.android.couple.R;

/**
 * Explains the purchase options of a sticker package: buying it together, and giving it to the
 * partner. A package sold one way only shows that option alone.
 */
public class StickerPurchaseOptionsHelpView extends FrameLayout {

    TextView helpTogether00Title;
    TextView helpTogether00Body;
    TextView helpTogether01Title;
    TextView helpTogether01Body;

    public StickerPurchaseOptionsHelpView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.sticker_purchase_options_help, this);
        new StickerPurchaseOptionsHelpView_ViewBinding(this);
    }

    public void setContents(boolean onlyTogether, boolean onlyPartner) {
        int together = onlyPartner && !onlyTogether ? View.GONE : View.VISIBLE;
        int partner = onlyTogether && !onlyPartner ? View.GONE : View.VISIBLE;
        helpTogether00Title.setVisibility(together);
        helpTogether00Body.setVisibility(together);
        helpTogether01Title.setVisibility(partner);
        helpTogether01Body.setVisibility(partner);
    }
}
