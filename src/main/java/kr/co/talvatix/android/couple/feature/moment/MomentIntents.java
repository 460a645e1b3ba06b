package kr.co.talvatix.android.couple.feature.moment;

import android.content.Context;
import android.content.Intent;

import kr.co.talvatix.android.couple.between.api.model.moment.CMomentV3;
import kr.co.talvatix.android.couple.model.CMessageModel;
import kr.co.talvatix.android.couple.model.viewmodel.CMessageView;

/**
 * Builds the intents that open the moment screens from other features (notifications, chat, the
 * moments tab): a story, one moment's detail, or the memo editor.
 */
public final class MomentIntents {

    private MomentIntents() {
    }

    public static Intent storyIntent(Context context, String momentStoryId) {
        return MomentIntents2.createMomentStoryIntent(context, momentStoryId);
    }

    /**
     * The detail of the moment a photo notification points at; showComment scrolls to the
     * comments.
     */
    public static Intent photoIntent(Context context, String reference, boolean showComment) {
        return MomentIntents2.createMomentDetailIntent(context, reference, showComment, false, MomentDetailActivity.DETAIL_ALL);
    }

    public static Intent videoIntent(Context context, String reference, boolean showComment) {
        return MomentIntents2.createMomentDetailIntent(context, reference, showComment, false, MomentDetailActivity.DETAIL_ALL);
    }

    public static Intent memoIntent(Context context, String reference, boolean showComment) {
        return MomentIntents2.createMomentDetailIntent(context, reference, showComment, false, MomentDetailActivity.DETAIL_ALL);
    }

    /**
     * The detail of the moment holding one photo, video or memo of the memory box; the moment
     * detail shows the whole moment, so the item's own id picks nothing more.
     */
    public static Intent createPhotoIntent(Context context, String momentId, String photoId, boolean showComment, int swipeRange) {
        return MomentIntents2.createMomentDetailIntent(context, momentId, showComment, false, swipeRange);
    }

    public static Intent createVideoIntent(Context context, String momentId, String videoId, boolean showComment, int swipeRange) {
        return MomentIntents2.createMomentDetailIntent(context, momentId, showComment, false, swipeRange);
    }

    public static Intent createMemoIntent(Context context, String momentId, String memoId, boolean showComment, int swipeRange) {
        return MomentIntents2.createMomentDetailIntent(context, momentId, showComment, false, swipeRange);
    }

    public static Intent createFolderUpload(Context context, boolean selectFolder) {
        return MomentIntents2.createFolderUpload(context, selectFolder);
    }

    /**
     * Writes a new memo when moment is null, else edits the memo of that moment.
     */
    public static Intent createMemoEditIntent(Context context, CMomentV3 moment) {
        Intent intent = new Intent(context, MemoEditActivity.class);
        if (moment != null) {
            intent.putExtra(MemoEditActivity.EXTRA_MOMENT_ID, moment.getId());
        }
        return intent;
    }

    public static Intent createMemoFromMessageIntent(Context context, CMessageView message) {
        Intent intent = new Intent(context, MemoEditActivity.class);
        intent.putExtra(MemoEditActivity.EXTRA_CONTENT, message.getModel().getContent());
        return intent;
    }

    public static Intent createFromMessage(Context context, CMessageModel message) {
        Intent intent = new Intent(context, MemoEditActivity.class);
        intent.putExtra(MemoEditActivity.EXTRA_CONTENT, message.getContent());
        return intent;
    }
}
