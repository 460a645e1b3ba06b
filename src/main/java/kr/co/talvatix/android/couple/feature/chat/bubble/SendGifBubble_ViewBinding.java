/*
 * Binds ten child views of a SendGifBubble: the media frame root, image, overlay, download and
 * downloaded icons, progress text, an icon background, upload and cancel icons, and a progress
 * bar. The send-bubble parent binding runs first. Unbind clears the ten fields and then calls the
 * parent's unbind, so the parent's fields outlive these during teardown.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public class SendGifBubble_ViewBinding extends AbstractSendBubble_ViewBinding {
  private SendGifBubble target;

  public SendGifBubble_ViewBinding(SendGifBubble target) {
    this(target, target);
  }

  public SendGifBubble_ViewBinding(SendGifBubble target, View source) {
    super(target, source);

    this.target = target;

    // If any id in the lookups below is missing, an IllegalStateException naming the field is
    // thrown, so the GIF layout must contain every one of these ids.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.chat_bubble_content_root, "field 'rootView'", BubbleMediaFrame.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.chat_bubble_image, "field 'imageView'", CoupleDraweeView.class);
    // The overlay and the icon background are untyped Views; every other view here is cast to its
    // declared widget type.
    target.overlayView = Utils.findRequiredView(source, R.id.chat_bubble_overlay, "field 'overlayView'");
    target.gifDownloadIcon = Utils.findRequiredViewAsType(source, R.id.chat_bubble_gif_download_icon, "field 'gifDownloadIcon'", ImageView.class);
    target.gifDownloadedIcon = Utils.findRequiredViewAsType(source, R.id.chat_bubble_gif_downloaded_icon, "field 'gifDownloadedIcon'", ImageView.class);
    target.progressText = Utils.findRequiredViewAsType(source, R.id.chat_bubble_progress_text, "field 'progressText'", TextView.class);
    target.iconBackground = Utils.findRequiredView(source, R.id.chat_bubble_icon_background, "field 'iconBackground'");
    target.uploadIcon = Utils.findRequiredViewAsType(source, R.id.chat_bubble_upload, "field 'uploadIcon'", ImageView.class);
    target.cancelIcon = Utils.findRequiredViewAsType(source, R.id.chat_bubble_cancel, "field 'cancelIcon'", ImageView.class);
    // The progress bar is a stock ProgressBar, separate from the progressText label bound above.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.chat_bubble_progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SendGifBubble target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.imageView = null;
    target.overlayView = null;
    target.gifDownloadIcon = null;
    target.gifDownloadedIcon = null;
    target.progressText = null;
    target.iconBackground = null;
    target.uploadIcon = null;
    target.cancelIcon = null;
    target.progressBar = null;

    super.unbind();
  }
}
