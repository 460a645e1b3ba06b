/*
 * Page-selected listener that reports each selected page index to a TabAdapter through
 * setEmoticonPageIndex, so the adapter can record the current emoticon page.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

final class EmoticonStickerKeyboard2TabAdapterLambda1 implements KeyboardPagerPageSelectedListener {
    private final EmoticonStickerKeyboard2.TabAdapter adapter;

    private EmoticonStickerKeyboard2TabAdapterLambda1(EmoticonStickerKeyboard2.TabAdapter tabAdapter) {
        this.adapter = tabAdapter;
    }

    public static KeyboardPagerPageSelectedListener lambdaFactory$(EmoticonStickerKeyboard2.TabAdapter tabAdapter) {
        return new EmoticonStickerKeyboard2TabAdapterLambda1(tabAdapter);
    }

    @Override
    public void onPageSelected(int i) {
        // The index is passed on unchanged; any range handling belongs to setEmoticonPageIndex.
        this.adapter.setEmoticonPageIndex(i);
    }
}
