package kr.co.talvatix.android.couple.rx;

import kr.co.talvatix.android.couple.between.sticker.model.CStickerError;
import kr.co.talvatix.android.couple.between.sticker.model.StickerErrorCode;

import retrofit.RetrofitError;

/**
 * Kinds of failure of a sticker store call.
 */
public final class StickerErrorUtils {

    public static boolean isHttpError(Throwable throwable) {
        return throwable instanceof RetrofitError && ((RetrofitError) throwable).getKind() == RetrofitError.Kind.HTTP;
    }

    public static boolean isNetworkError(Throwable throwable) {
        return throwable instanceof RetrofitError && ((RetrofitError) throwable).getKind() == RetrofitError.Kind.NETWORK;
    }

    /**
     * The kind the error body names; UNKNOWN when the body names none this app knows.
     */
    public static StickerErrorCode getErrorCode(RetrofitError retrofitError) {
        try {
            CStickerError error = (CStickerError) retrofitError.getBodyAs(CStickerError.class);
            return StickerErrorCode.valueOf(error.getErrorId());
        } catch (Exception e) {
            return StickerErrorCode.UNKNOWN;
        }
    }

    private StickerErrorUtils() {
    }
}
