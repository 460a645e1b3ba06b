/*
 * Page-selected listener tied to one sticker tab: it reports each selected page index to the
 * TabAdapter together with the TabItem captured at creation.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

final class EmoticonStickerKeyboard2TabAdapterLambda3 implements KeyboardPagerPageSelectedListener {
    private final EmoticonStickerKeyboard2.TabAdapter adapter;
    private final EmoticonStickerKeyboard2.TabItem item;

    /**
     * Capturing the item gives each sticker tab its own listener, so setStickerPageIndex can tell
     * which tab's page index changed.
     */
    private EmoticonStickerKeyboard2TabAdapterLambda3(EmoticonStickerKeyboard2.TabAdapter tabAdapter, EmoticonStickerKeyboard2.TabItem tabItem) {
        this.adapter = tabAdapter;
        this.item = tabItem;
    }

    public static KeyboardPagerPageSelectedListener lambdaFactory$(EmoticonStickerKeyboard2.TabAdapter tabAdapter, EmoticonStickerKeyboard2.TabItem tabItem) {
        return new EmoticonStickerKeyboard2TabAdapterLambda3(tabAdapter, tabItem);
    }

    @Override
    public void onPageSelected(int i) {
        this.adapter.setStickerPageIndex(this.item, i);
    }
}
