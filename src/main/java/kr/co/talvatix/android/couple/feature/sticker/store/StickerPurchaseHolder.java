/*
 * Row holder for a purchasable sticker entry: it finds the icon, title, price and badge views once
 * in the row view, so an adapter can fill them without looking them up again on each bind.
 */
package kr.co.talvatix.android.couple.feature.sticker.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.libs.ui.adaptor.holder.SimpleHolder;

public class StickerPurchaseHolder extends SimpleHolder {

    public ImageView icon;
    public TextView titleText;
    public TextView priceText;
    public ImageView badge;

    public StickerPurchaseHolder(View view) {
        super(view);
        icon = (ImageView) view.findViewById(R.id.icon);
        titleText = (TextView) view.findViewById(R.id.title_text);
        priceText = (TextView) view.findViewById(R.id.price_text);
        badge = (ImageView) view.findViewById(R.id.badge);
    }
}
