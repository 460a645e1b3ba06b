/*
 * Builds the intents that open MultimediaImageSwipeActivity. Every entry point that takes a
 * message id ends in createImageViewIntent, which marks the load as successful. The single-detail
 * path instead puts the message itself into the intent, wrapped as a parcelable, together with a
 * caller-chosen load type; the failed-image helper is that path fixed to TYPE_LOAD_FAILED.
 */
package kr.co.talvatix.android.couple.feature.chat.multimedia;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kr.co.talvatix.android.couple.model.viewmodel.CMessageView;
import kr.co.talvatix.android.libs.wrapper.ParcelableWrappers;

/**
 * Intents that open the chat's media viewer (MultimediaImageSwipeActivity): from a stored message
 * id it swipes through the gallery; with a message that is not stored (still sending, or failed)
 * it shows that one alone.
 */
public final class MultimediaIntents {

    /**
     * Only static helpers, so no instances.
     */
    private MultimediaIntents() {
    }

    /**
     * Gives the same intent as createImageViewIntent for this id; the view argument does not
     * change the result.
     */
    public static Intent showMultimediaListDetail(Context context, String messageId, View imageView) {
        return createImageViewIntent(context, messageId);
    }

    /**
     * Used when the message is passed by value rather than looked up by id; loadType tells the
     * viewer how to treat it.
     */
    public static Intent showMultimediaSingleDetail(Context context, CMessageView message, View imageView, int loadType) {
        return new Intent(context, MultimediaImageSwipeActivity.class)
                .putExtra(MultimediaImageSwipeActivity.EXTRA_MESSAGE_MODEL_OBJECT, ParcelableWrappers.wrap(message))
                .putExtra(MultimediaImageSwipeActivity.EXTRA_MESSAGE_LOAD_TYPE, loadType);
    }

    public static Intent showFailedImageDetail(Context context, CMessageView message, View imageView) {
        return showMultimediaSingleDetail(context, message, imageView, MultimediaImageSwipeActivity.TYPE_LOAD_FAILED);
    }

    /**
     * Vouchers open the same viewer, by id, as photos do.
     */
    public static Intent showVoucherDetail(Context context, String messageId) {
        return createImageViewIntent(context, messageId);
    }

    public static Intent createViewerIntent(Context context, String messageId, View imageView) {
        return createImageViewIntent(context, messageId);
    }

    public static Intent createTransitionViewerIntent(Context context, String messageId) {
        return createImageViewIntent(context, messageId);
    }

    /**
     * The id extra plus TYPE_LOAD_SUCCESS, which is what every id-based helper above returns.
     */
    public static Intent createImageViewIntent(Context context, String messageId) {
        return new Intent(context, MultimediaImageSwipeActivity.class)
                .putExtra(MultimediaImageSwipeActivity.EXTRA_MESSAGE_ID, messageId)
                .putExtra(MultimediaImageSwipeActivity.EXTRA_MESSAGE_LOAD_TYPE, MultimediaImageSwipeActivity.TYPE_LOAD_SUCCESS);
    }
}
