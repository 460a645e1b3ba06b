package kr.co.talvatix.android.couple.feature.chat.emoticon;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Which emoticon is sent as a big emoticon sticker: the emoticon key mapped to the id of a sticker
 * of the bundled emoticon sticker sets (sticker216.json, sticker217.json, sticker218.json), in the
 * order of both lists.
 */
public final class EmoticonStickerMapping {

    private static final String[] STICKER_SETS = {"216", "217", "218"};
    private static final int STICKERS_PER_SET = 4;

    private static final Map<String, String> STICKER_IDS = new HashMap<>();

    static {
        for (int set = 0; set < STICKER_SETS.length; set++) {
            for (int i = 1; i <= STICKERS_PER_SET; i++) {
                String key = String.format(Locale.US, "face_%03d", set * STICKERS_PER_SET + i);
                STICKER_IDS.put(key, STICKER_SETS[set] + "_" + i);
            }
        }
    }

    private EmoticonStickerMapping() {
    }

    /**
     * The sticker id for an emoticon key; null when the emoticon has no sticker.
     */
    public static String get(String emoticonKey) {
        return emoticonKey == null ? null : STICKER_IDS.get(emoticonKey);
    }
}
