/*
 * Binds the GIF bubble's media frame root, image, overlay, icon background, two state icons and
 * progress text of a ReceiveGifBubble on top of the shared bubble fields. On unbind it clears
 * these fields first, then the base ones.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public class ReceiveGifBubble_ViewBinding extends AbstractMessageBubble_ViewBinding {
  private ReceiveGifBubble target;

  public ReceiveGifBubble_ViewBinding(ReceiveGifBubble target) {
    this(target, target);
  }

  public ReceiveGifBubble_ViewBinding(ReceiveGifBubble target, View source) {
    super(target, source);
    this.target = target;

    // The content root id is cast to BubbleMediaFrame here, whereas the call and embedded bubbles
    // bind the same id as a plain View. GIF layouts therefore need that frame type at
    // chat_bubble_content_root.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.chat_bubble_content_root, "field 'rootView'", BubbleMediaFrame.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.chat_bubble_image, "field 'imageView'", CoupleDraweeView.class);
    target.overlayView = Utils.findRequiredView(source, R.id.chat_bubble_overlay, "field 'overlayView'");
    target.iconBackground = Utils.findRequiredView(source, R.id.chat_bubble_icon_background, "field 'iconBackground'");
    // Both the download and downloaded icons are required ImageView lookups, so a layout with only
    // one of them fails construction.
    target.gifDownloadIcon = Utils.findRequiredViewAsType(source, R.id.chat_bubble_gif_download_icon, "field 'gifDownloadIcon'", ImageView.class);
    target.gifDownloadedIcon = Utils.findRequiredViewAsType(source, R.id.chat_bubble_gif_downloaded_icon, "field 'gifDownloadedIcon'", ImageView.class);
    target.progressText = Utils.findRequiredViewAsType(source, R.id.chat_bubble_progress_text, "field 'progressText'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceiveGifBubble target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.imageView = null;
    target.overlayView = null;
    target.iconBackground = null;
    target.gifDownloadIcon = null;
    target.gifDownloadedIcon = null;
    target.progressText = null;

    super.unbind();
  }
}
