/*
 * Fills five fields of a ReceiveVideoBubble from its layout: a media frame root, a poster, play
 * and download icons, and a progress label. Unbind nulls them again. Construction runs the parent
 * first and this class second, and unbind runs in the opposite order.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public class ReceiveVideoBubble_ViewBinding extends AbstractMessageBubble_ViewBinding {
  private ReceiveVideoBubble target;

  public ReceiveVideoBubble_ViewBinding(ReceiveVideoBubble target) {
    this(target, target);
  }

  public ReceiveVideoBubble_ViewBinding(ReceiveVideoBubble target, View source) {
    super(target, source);

    this.target = target;

    // The content root is cast to BubbleMediaFrame here, so a video layout that puts any other
    // view type under this id fails at bind time instead of at first use.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.chat_bubble_content_root, "field 'rootView'", BubbleMediaFrame.class);
    target.posterView = Utils.findRequiredViewAsType(source, R.id.chat_bubble_poster, "field 'posterView'", CoupleDraweeView.class);
    target.playIcon = Utils.findRequiredViewAsType(source, R.id.chat_bubble_play, "field 'playIcon'", ImageView.class);
    target.downloadIcon = Utils.findRequiredViewAsType(source, R.id.chat_bubble_download, "field 'downloadIcon'", ImageView.class);
    target.progressText = Utils.findRequiredViewAsType(source, R.id.chat_bubble_progress_text, "field 'progressText'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceiveVideoBubble target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.posterView = null;
    target.playIcon = null;
    target.downloadIcon = null;
    target.progressText = null;

    super.unbind();
  }
}
