/*
 * Connects a SendVideoBubble to the child views of its layout and later lets them go. The
 * one-argument constructor searches the bubble itself. The two-argument constructor first lets the
 * superclass bind its own views, then looks up eight children by id and stores them in the
 * bubble's fields. unbind clears those same eight fields and then hands over to the superclass, so
 * it reverses the order used in the constructor. Binding must happen before unbind, and unbind may
 * run only once.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public class SendVideoBubble_ViewBinding extends AbstractSendBubble_ViewBinding {
  /**
   * Holds the bubble until unbind. A null value afterwards marks this binding as spent.
   */
  private SendVideoBubble target;

  public SendVideoBubble_ViewBinding(SendVideoBubble target) {
    this(target, target);
  }

  @Override
  public void unbind() {
    SendVideoBubble target = this.target;
    // A second unbind call stops here with an exception, so fields are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.rootView = null;
    target.posterView = null;
    target.playIcon = null;
    target.downloadIcon = null;
    target.progressText = null;
    target.uploadIcon = null;
    target.cancelIcon = null;
    target.progressBar = null;
    // The superclass releases its fields only after this class has released its own. This mirrors
    // the constructor, where the superclass binds first.
    super.unbind();
  }

  public SendVideoBubble_ViewBinding(SendVideoBubble target, View source) {
    // The superclass binds its views before this class does, so any of its required lookups can
    // fail before the eight below run.
    super(target, source);
    this.target = target;
    // Each lookup throws if source has no view with the id or the view is not of the given class.
    // The quoted string names the field in that error, so a layout missing any of these eight ids
    // fails at construction.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.chat_bubble_content_root, "field 'rootView'", BubbleMediaFrame.class);
    target.posterView = Utils.findRequiredViewAsType(source, R.id.chat_bubble_poster, "field 'posterView'", CoupleDraweeView.class);
    target.playIcon = Utils.findRequiredViewAsType(source, R.id.chat_bubble_play, "field 'playIcon'", ImageView.class);
    target.downloadIcon = Utils.findRequiredViewAsType(source, R.id.chat_bubble_download, "field 'downloadIcon'", ImageView.class);
    target.progressText = Utils.findRequiredViewAsType(source, R.id.chat_bubble_progress_text, "field 'progressText'", TextView.class);
    target.uploadIcon = Utils.findRequiredViewAsType(source, R.id.chat_bubble_upload, "field 'uploadIcon'", ImageView.class);
    target.cancelIcon = Utils.findRequiredViewAsType(source, R.id.chat_bubble_cancel, "field 'cancelIcon'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.chat_bubble_progress, "field 'progressBar'", ProgressBar.class);
  }
}
