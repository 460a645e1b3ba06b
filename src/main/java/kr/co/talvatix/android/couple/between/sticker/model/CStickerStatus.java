package kr.co.talvatix.android.couple.between.sticker.model;

/**
 * The "status" of every sticker-store response; only OK carries a "result".
 */
public enum CStickerStatus {
    OK,
    ERROR
}
