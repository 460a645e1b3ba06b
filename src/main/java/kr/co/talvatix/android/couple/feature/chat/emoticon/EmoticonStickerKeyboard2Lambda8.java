/*
 * Rx Action1 that appends each TabItem it receives to a list fixed when it was made, so a stream
 * can fill that list item by item.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import java.util.List;

import rx.functions.Action1;

final class EmoticonStickerKeyboard2Lambda8 implements Action1 {
    private final List items;

    private EmoticonStickerKeyboard2Lambda8(List list) {
        // The list is shared with the caller rather than copied, so additions here show up in the
        // caller's list.
        this.items = list;
    }

    public static Action1 lambdaFactory$(List list) {
        return new EmoticonStickerKeyboard2Lambda8(list);
    }

    @Override
    public void call(Object obj) {
        this.items.add((EmoticonStickerKeyboard2.TabItem) obj);
    }
}
