/*
 * Click listener for one tab indicator that forwards the click, together with the position and
 * holder captured at creation, to the TabIndicatorAdapter's onTabIndicatorClick.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import android.view.View;

final class EmoticonStickerKeyboard2TabIndicatorAdapterLambda1 implements View.OnClickListener {
    private final EmoticonStickerKeyboard2.TabIndicatorAdapter adapter;
    private final int position;
    private final EmoticonStickerKeyboard2.TabIndicatorHolder holder;

    /**
     * The position is copied as an int when the listener is made; if the holder is later shown at
     * another position, clicks still report this value until a new listener replaces it.
     */
    private EmoticonStickerKeyboard2TabIndicatorAdapterLambda1(EmoticonStickerKeyboard2.TabIndicatorAdapter tabIndicatorAdapter, int i, EmoticonStickerKeyboard2.TabIndicatorHolder tabIndicatorHolder) {
        this.adapter = tabIndicatorAdapter;
        this.position = i;
        this.holder = tabIndicatorHolder;
    }

    public static View.OnClickListener lambdaFactory$(EmoticonStickerKeyboard2.TabIndicatorAdapter tabIndicatorAdapter, int i, EmoticonStickerKeyboard2.TabIndicatorHolder tabIndicatorHolder) {
        return new EmoticonStickerKeyboard2TabIndicatorAdapterLambda1(tabIndicatorAdapter, i, tabIndicatorHolder);
    }

    @Override
    public void onClick(View view) {
        // The clicked view is passed along with the captured values, so the adapter gets both the
        // indicator's state and the actual view.
        this.adapter.onTabIndicatorClick(this.position, this.holder, view);
    }
}
