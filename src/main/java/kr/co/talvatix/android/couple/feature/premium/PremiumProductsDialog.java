package kr.co.talvatix.android.couple.feature.premium;

import android.app.Dialog;
import android.content.Context;

/**
 * The premium products sheet as the app graph knows it; NewPremiumProductsDialog is the sheet
 * itself.
 */
public abstract class PremiumProductsDialog extends Dialog {

    protected PremiumProductsDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
