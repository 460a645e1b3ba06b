package kr.co.talvatix.android.couple.feature.chat.emoticon;

/**
 * The typed words that stickers are suggested for.
 */
public class StickerQuery {

    private final String text;

    public StickerQuery(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
