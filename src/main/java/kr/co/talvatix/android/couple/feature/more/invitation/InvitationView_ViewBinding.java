/*
 * Binds the invitation screen's banner, code area, description, share button, code text,
 * completion message, count text and received-code area to fields of its view, and clears them in
 * unbind. Lookups search under the view itself. Containers and buttons are bound as plain View,
 * text elements as TextView, and the banner as a ThemeDraweeView. Construction must come before
 * unbind, and unbind may run only once.
 */
package kr.co.talvatix.android.couple.feature.more.invitation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeDraweeView;

public class InvitationView_ViewBinding implements Unbinder {
  private InvitationView target;

  public InvitationView_ViewBinding(InvitationView target) {
    // Passing the view as both target and root limits the lookups to its own children.
    this(target, target);
  }

  public InvitationView_ViewBinding(InvitationView target, View source) {
    this.target = target;

    target.bannerView = Utils.findRequiredViewAsType(source, R.id.invitation_banner, "field 'bannerView'", ThemeDraweeView.class);
    // Only existence is checked for these untyped fields, so the layout may use any view class for
    // the container.
    target.codeContainer = Utils.findRequiredView(source, R.id.invitation_code_container, "field 'codeContainer'");
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.invitation_description, "field 'descriptionView'", TextView.class);
    target.shareButton = Utils.findRequiredView(source, R.id.invitation_share_button, "field 'shareButton'");
    target.codeView = Utils.findRequiredViewAsType(source, R.id.invitation_code, "field 'codeView'", TextView.class);
    target.completeMessageView = Utils.findRequiredViewAsType(source, R.id.invitation_complete_message, "field 'completeMessageView'", TextView.class);
    target.countTextView = Utils.findRequiredViewAsType(source, R.id.invitation_count_text, "field 'countTextView'", TextView.class);
    target.codeReceivedContainer = Utils.findRequiredView(source, R.id.invitation_code_received_container, "field 'codeReceivedContainer'");
    // Like the other untyped fields, the received-code button only needs to exist in the layout.
    target.codeReceivedButton = Utils.findRequiredView(source, R.id.invitation_code_received_button, "field 'codeReceivedButton'");
  }

  @Override
  public void unbind() {
    InvitationView target = this.target;
    // The cleared reference makes a repeat call fail instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is nulled here, so none of the child views stay
    // referenced by the target after unbind.
    target.bannerView = null;
    target.codeContainer = null;
    target.descriptionView = null;
    target.shareButton = null;
    target.codeView = null;
    target.completeMessageView = null;
    target.countTextView = null;
    target.codeReceivedContainer = null;
    target.codeReceivedButton = null;
  }
}
