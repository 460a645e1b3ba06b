/*
 * Builds the Intents that open moment screens: the detail activity in three variants, the swipe
 * and story activities, and the folder upload host. Each static method creates an explicit Intent
 * for its target class and fills extras under keys the receiving activity reads back; the class
 * holds no state and is not meant to be instantiated.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.content.Context;
import android.content.Intent;

import kr.co.talvatix.android.couple.feature.moment.story.MomentStoryActivity;
import kr.co.talvatix.android.couple.feature.moment.swipe.MomentSwipeActivity;

public final class MomentIntents2 {

    /**
     * Private and empty, so callers use only the static builders.
     */
    private MomentIntents2() {
    }

    public static Intent createMomentDetailIntent(Context context, String momentId,
                                                  final boolean scrollToComment,
                                                  final boolean showKeyboard,
                                                  int swipeRange) {

        final Intent intent = new Intent(context, MomentDetailActivity.class);
        intent.putExtra(MomentDetailActivity.EXTRA_MOMENT_ID, momentId);
        intent.putExtra(MomentDetailActivity.EXTRA_SCROLL_TO_COMMENT, scrollToComment);
        // This key is written as a literal in four builders, so it must match wherever the
        // receiving activities read it.
        intent.putExtra("swipe_range", swipeRange);
        intent.putExtra(MomentDetailActivity.EXTRA_SHOW_KEYBOARD, showKeyboard);

        return intent;
    }

    /**
     * Same extras as createMomentDetailIntent plus EXTRA_MOMENT_TYPE set to 10; no other builder
     * here sets a moment type.
     */
    public static Intent createMomentCommentDetailIntent(Context context, String momentId,
                                                         final boolean scrollToComment,
                                                         final boolean showKeyboard,
                                                         int swipeRange) {

        final Intent intent = new Intent(context, MomentDetailActivity.class);
        intent.putExtra(MomentDetailActivity.EXTRA_MOMENT_ID, momentId);
        intent.putExtra(MomentDetailActivity.EXTRA_SCROLL_TO_COMMENT, scrollToComment);
        intent.putExtra("swipe_range", swipeRange);
        intent.putExtra(MomentDetailActivity.EXTRA_MOMENT_TYPE, 10);
        intent.putExtra(MomentDetailActivity.EXTRA_SHOW_KEYBOARD, showKeyboard);

        return intent;
    }

    public static Intent createMomentSwipeIntent(Context context, String momentId,
                                                 String momentStoryId,
                                                 int swipeRange) {
        final Intent intent = new Intent(context, MomentSwipeActivity.class);
        // The swipe screen gets its starting moment and story id under literal keys, and the story
        // id key is the same one createMomentStoryIntent uses.
        intent.putExtra("extra_initial_moment_id", momentId);
        intent.putExtra("extra_moment_story_id", momentStoryId);
        intent.putExtra("swipe_range", swipeRange);
        return intent;
    }

    public static Intent createMomentStoryIntent(Context context, String momentStoryId) {
        final Intent intent = new Intent(context, MomentStoryActivity.class);
        intent.putExtra("extra_moment_story_id", momentStoryId);
        return intent;
    }

    /**
     * Unlike the other detail builders this sets no keyboard flag and no moment type, leaving
     * those extras absent for the activity.
     */
    public static Intent createMomentDetailFromMemo(Context context, String momentId,
                                                    final boolean scrollToComment,
                                                    int swipeRange) {
        final Intent intent = new Intent(context, MomentDetailActivity.class);
        intent.putExtra(MomentDetailActivity.EXTRA_MOMENT_ID, momentId);
        intent.putExtra(MomentDetailActivity.EXTRA_SCROLL_TO_COMMENT, scrollToComment);
        intent.putExtra("swipe_range", swipeRange);

        return intent;
    }

    public static Intent createFolderUpload(Context context, boolean selectFolder) {
        final Intent intent = new Intent(context, FolderAddHostActivity.class);
        // The select_folder flag is the only extra passed to FolderAddHostActivity.
        intent.putExtra("select_folder", selectFolder);
        return intent;
    }

}
