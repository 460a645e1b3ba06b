/*
 * Binds the views of one moment cell in the folder grid from the item view passed in: photo, memo
 * container and text, play and gif icons, shade, comment icon and count, selection mark and cover
 * icon. unbind nulls all of them. The caller must supply the item view, because no constructor
 * derives it from the holder.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public final class MomentFolderGridItemHolder_ViewBinding implements Unbinder {
    private MomentFolderGridItemHolder target;

    /**
     * Lookups run top to bottom. If an id is missing or has another type, the exception stops the
     * bind with the earlier fields already assigned.
     */
    public MomentFolderGridItemHolder_ViewBinding(MomentFolderGridItemHolder target, View source) {
        this.target = target;

        target.mMainPhoto = Utils.findRequiredViewAsType(source, R.id.moment_photo, "field 'mMainPhoto'", CoupleDraweeView.class);
        target.mMemoContainer = Utils.findRequiredViewAsType(source, R.id.moment_memo_container, "field 'mMemoContainer'", ThemeFrameLayout.class);
        target.mMemoContent = Utils.findRequiredViewAsType(source, R.id.moment_memo_content, "field 'mMemoContent'", ThemeTextView.class);
        target.mPlayIcon = Utils.findRequiredViewAsType(source, R.id.video_play_icon, "field 'mPlayIcon'", ImageView.class);
        // gifIcon and mPhotoShade are kept as plain View, so no type is enforced for them.
        target.gifIcon = Utils.findRequiredView(source, R.id.gif_icon, "field 'gifIcon'");
        target.mPhotoShade = Utils.findRequiredView(source, R.id.photo_shade, "field 'mPhotoShade'");
        target.mCommentIcon = Utils.findRequiredViewAsType(source, R.id.comment_icon, "field 'mCommentIcon'", ImageView.class);
        target.mCommentCountTextView = Utils.findRequiredViewAsType(source, R.id.comment_count, "field 'mCommentCountTextView'", TextView.class);
        target.checkedView = Utils.findRequiredViewAsType(source, R.id.moments_item_select, "field 'checkedView'", ThemeImageView.class);
        target.coverView = Utils.findRequiredViewAsType(source, R.id.cover_icon, "field 'coverView'", ImageView.class);
    }

    @Override
    public void unbind() {
        MomentFolderGridItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the field first makes a second unbind throw instead of repeating.
        this.target = null;

        // Nulling every field drops the holder's item views. Code that reads them after unbind
        // gets null.
        target.mMainPhoto = null;
        target.mMemoContainer = null;
        target.mMemoContent = null;
        target.mPlayIcon = null;
        target.gifIcon = null;
        target.mPhotoShade = null;
        target.mCommentIcon = null;
        target.mCommentCountTextView = null;
        target.checkedView = null;
        target.coverView = null;
    }
}
