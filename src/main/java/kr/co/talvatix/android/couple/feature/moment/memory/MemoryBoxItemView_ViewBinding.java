/*
 * Binds the child views of a MemoryBoxItemView to its fields and releases them on unbind. The
 * constructor looks up fourteen ids under the source view, and unbind nulls the same fourteen
 * fields in the same order. Some fields are checked only for presence as plain Views, while others
 * are also cast to a concrete widget class. The binding holds the target until unbind, and a
 * second unbind call throws.
 */
package kr.co.talvatix.android.couple.feature.moment.memory;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public class MemoryBoxItemView_ViewBinding implements Unbinder {
  private MemoryBoxItemView target;

  public MemoryBoxItemView_ViewBinding(MemoryBoxItemView target) {
    // The item view is its own search root, so its children must already be inflated into it when
    // this constructor runs.
    this(target, target);
  }

  public MemoryBoxItemView_ViewBinding(MemoryBoxItemView target, View source) {
    this.target = target;

    // Typed lookups fail with IllegalStateException if the view under this id is not a
    // CoupleDraweeView. The same applies to each other typed lookup below with its own class.
    target.mainPhoto = Utils.findRequiredViewAsType(source, R.id.moment_photo, "field 'mainPhoto'", CoupleDraweeView.class);
    // findRequiredView returns an uncast View, so this field and the other plain lookups only
    // require the id to exist, not a particular widget type.
    target.mainPhotoBorder = Utils.findRequiredView(source, R.id.moment_photo_border, "field 'mainPhotoBorder'");
    target.memoContainer = Utils.findRequiredView(source, R.id.moment_memo_container, "field 'memoContainer'");
    target.memoContent = Utils.findRequiredViewAsType(source, R.id.moment_memo_content, "field 'memoContent'", ThemeTextView.class);
    target.uiBackground = Utils.findRequiredView(source, R.id.ui_background, "field 'uiBackground'");
    target.uiCenterBackground = Utils.findRequiredView(source, R.id.ui_center_background, "field 'uiCenterBackground'");
    target.iconPlay = Utils.findRequiredView(source, R.id.video_play_icon, "field 'iconPlay'");
    target.iconDownload = Utils.findRequiredView(source, R.id.video_download_icon, "field 'iconDownload'");
    target.gifDownloadIcon = Utils.findRequiredView(source, R.id.gif_download_icon, "field 'gifDownloadIcon'");
    target.gifDownloadedIcon = Utils.findRequiredView(source, R.id.gif_downloaded_icon, "field 'gifDownloadedIcon'");
    // progressText only needs to be a TextView, so any TextView subclass placed under
    // text_progress satisfies it.
    target.progressText = Utils.findRequiredViewAsType(source, R.id.text_progress, "field 'progressText'", TextView.class);
    target.photoShade = Utils.findRequiredView(source, R.id.photo_shade, "field 'photoShade'");
    // The comment icon and count are theme widgets, unlike progressText, so the layout must use
    // those exact classes or subclasses of them.
    target.commentIcon = Utils.findRequiredViewAsType(source, R.id.comment_icon, "field 'commentIcon'", ThemeImageView.class);
    target.commentCountTextView = Utils.findRequiredViewAsType(source, R.id.comment_count, "field 'commentCountTextView'", ThemeTextView.class);
  }

  @Override
  public void unbind() {
    MemoryBoxItemView target = this.target;
    // Reading this.target into a local first keeps a reference for nulling the fields below after
    // the binding has dropped its own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so a field added to one list must be
    // added to the other.
    target.mainPhoto = null;
    target.mainPhotoBorder = null;
    target.memoContainer = null;
    target.memoContent = null;
    target.uiBackground = null;
    target.uiCenterBackground = null;
    target.iconPlay = null;
    target.iconDownload = null;
    target.gifDownloadIcon = null;
    target.gifDownloadedIcon = null;
    target.progressText = null;
    target.photoShade = null;
    target.commentIcon = null;
    target.commentCountTextView = null;
  }
}
