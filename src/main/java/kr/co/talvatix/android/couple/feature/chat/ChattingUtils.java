package kr.co.talvatix.android.couple.feature.chat;

import android.content.Context;
import android.media.AudioManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;

import com.google.common.base.Optional;

import java.util.Locale;

import kr.co.talvatix.android.couple.between.api.model.attachment.CVoucherFile;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CImageFile;
import kr.co.talvatix.android.couple.feature.PreferredImages;
import kr.co.talvatix.android.couple.model.viewmodel.CMultimediaMessageView;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Text and sound helpers of the chat bubbles.
 */
public final class ChattingUtils {

    private ChattingUtils() {
    }

    /**
     * The text with the links Linkify finds for the mask (Linkify.WEB_URLS, EMAIL_ADDRESSES ...).
     */
    public static Spannable addLinks(CharSequence text, int mask) {
        SpannableString spannable = new SpannableString(text);
        Linkify.addLinks(spannable, mask);
        return spannable;
    }

    /**
     * Marks every match of the query in the text, ignoring case, with the given colours; an empty
     * query marks nothing.
     */
    public static Spannable createSearchSpannable(String query, CharSequence text, Optional<Integer> color,
                                                  Optional<Integer> backgroundColor) {
        SpannableString spannable = new SpannableString(text);
        if (query == null || query.isEmpty()) {
            return spannable;
        }
        String lower = text.toString().toLowerCase(Locale.getDefault());
        String needle = query.toLowerCase(Locale.getDefault());
        for (int at = lower.indexOf(needle); at >= 0; at = lower.indexOf(needle, at + needle.length())) {
            if (color.isPresent()) {
                spannable.setSpan(new ForegroundColorSpan(color.get()), at, at + needle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (backgroundColor.isPresent()) {
                spannable.setSpan(new BackgroundColorSpan(backgroundColor.get()), at, at + needle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    /**
     * Voice messages play through the earpiece in handset mode, otherwise through the speaker.
     */
    public static int getStreamType(Boolean handsetMode) {
        return handsetMode != null && handsetMode ? AudioManager.STREAM_VOICE_CALL : AudioManager.STREAM_MUSIC;
    }

    /**
     * The image a media message shows: for a voucher the receipt to its sender and the coupon to
     * the other; otherwise the attached photo. Null for a video.
     */
    public static CImageFile getImageFile(String userId, CMultimediaMessageView messageView) {
        CVoucherFile voucher = messageView.getModel().getAttachVoucher();
        if (voucher != null) {
            return userId != null && userId.equals(voucher.getFrom()) ? voucher.getReceiptImage() : voucher.getCouponImage();
        }
        return PreferredImages.getPreferredAttachmentImage(messageView.getModel());
    }

    /**
     * Whether the chat-import setting shows its "new" badge: the badge state is on and the server
     * offers chat import.
     */
    public static boolean getNewBadge(Context context, StateCtx stateCtx) {
        return UserStates.CHAT_IMPORT_NEW_BADGE.get(stateCtx) && UserStates.isChatImportAvailable(stateCtx);
    }
}
