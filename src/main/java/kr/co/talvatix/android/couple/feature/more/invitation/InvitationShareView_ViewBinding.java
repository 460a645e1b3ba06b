/*
 * Connects the invitation share sheet's controls to fields of its view. These are copy-link,
 * email, SMS and more buttons, plus six services that each have a clickable container, an icon and
 * a label. Every lookup searches under the view itself and requires the id to exist and match the
 * given class. unbind reverses the assignments one by one and can be called only once per binding
 * object.
 */
package kr.co.talvatix.android.couple.feature.more.invitation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class InvitationShareView_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind, and the null that unbind leaves is what marks the
   * binding as used.
   */
  private InvitationShareView target;

  public InvitationShareView_ViewBinding(InvitationShareView target) {
    // The view acts as its own root, so its child layout must be inflated before this constructor
    // runs.
    this(target, target);
  }

  public InvitationShareView_ViewBinding(InvitationShareView target, View source) {
    this.target = target;

    // The buttons are typed as ViewGroup, so each of these ids must point at a layout container
    // rather than a Button. A mismatch fails this lookup with an exception that names the field.
    target.copyLinkButton = Utils.findRequiredViewAsType(source, R.id.invitation_share_copy_link, "field 'copyLinkButton'", ViewGroup.class);
    target.emailButton = Utils.findRequiredViewAsType(source, R.id.invitation_share_email, "field 'emailButton'", ViewGroup.class);
    target.smsButton = Utils.findRequiredViewAsType(source, R.id.invitation_share_sms, "field 'smsButton'", ViewGroup.class);
    // From here each service follows the same three-id pattern: a ViewGroup container, an
    // ImageView icon and a TextView label. A service added to the layout needs three ids and three
    // fields, each bound here and cleared in unbind.
    target.kakaoTalkButton = Utils.findRequiredViewAsType(source, R.id.invitation_share_kakaotalk, "field 'kakaoTalkButton'", ViewGroup.class);
    target.kakaoTalkIcon = Utils.findRequiredViewAsType(source, R.id.invitation_share_kakaotalk_icon, "field 'kakaoTalkIcon'", ImageView.class);
    target.kakaoTalkText = Utils.findRequiredViewAsType(source, R.id.invitation_share_kakaotalk_text, "field 'kakaoTalkText'", TextView.class);
    target.lineButton = Utils.findRequiredViewAsType(source, R.id.invitation_share_line, "field 'lineButton'", ViewGroup.class);
    target.lineIcon = Utils.findRequiredViewAsType(source, R.id.invitation_share_line_icon, "field 'lineIcon'", ImageView.class);
    target.lineText = Utils.findRequiredViewAsType(source, R.id.invitation_share_line_text, "field 'lineText'", TextView.class);
    target.whatsAppButton = Utils.findRequiredViewAsType(source, R.id.invitation_share_whatsapp, "field 'whatsAppButton'", ViewGroup.class);
    target.whatsAppIcon = Utils.findRequiredViewAsType(source, R.id.invitation_share_whatsapp_icon, "field 'whatsAppIcon'", ImageView.class);
    target.whatsAppText = Utils.findRequiredViewAsType(source, R.id.invitation_share_whatsapp_text, "field 'whatsAppText'", TextView.class);
    target.facebookMessengerButton = Utils.findRequiredViewAsType(source, R.id.invitation_share_facebook_messenger, "field 'facebookMessengerButton'", ViewGroup.class);
    target.facebookMessengerIcon = Utils.findRequiredViewAsType(source, R.id.invitation_share_facebook_messenger_icon, "field 'facebookMessengerIcon'", ImageView.class);
    target.facebookMessengerText = Utils.findRequiredViewAsType(source, R.id.invitation_share_facebook_messenger_text, "field 'facebookMessengerText'", TextView.class);
    target.facebookButton = Utils.findRequiredViewAsType(source, R.id.invitation_share_facebook, "field 'facebookButton'", ViewGroup.class);
    target.facebookIcon = Utils.findRequiredViewAsType(source, R.id.invitation_share_facebook_icon, "field 'facebookIcon'", ImageView.class);
    target.facebookText = Utils.findRequiredViewAsType(source, R.id.invitation_share_facebook_text, "field 'facebookText'", TextView.class);
    target.twitterButton = Utils.findRequiredViewAsType(source, R.id.invitation_share_twitter, "field 'twitterButton'", ViewGroup.class);
    target.twitterIcon = Utils.findRequiredViewAsType(source, R.id.invitation_share_twitter_icon, "field 'twitterIcon'", ImageView.class);
    target.twitterText = Utils.findRequiredViewAsType(source, R.id.invitation_share_twitter_text, "field 'twitterText'", TextView.class);
    // Apart from copy-link, email and SMS, this is the only entry with no separate icon or label
    // bound.
    target.moreButton = Utils.findRequiredViewAsType(source, R.id.invitation_share_more, "field 'moreButton'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    InvitationShareView target = this.target;
    // Throws on a second call because the first call cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing follows the same order as binding. Any field added above must also be nulled here,
    // or its child view stays reachable from the target after unbind.
    target.copyLinkButton = null;
    target.emailButton = null;
    target.smsButton = null;
    target.kakaoTalkButton = null;
    target.kakaoTalkIcon = null;
    target.kakaoTalkText = null;
    target.lineButton = null;
    target.lineIcon = null;
    target.lineText = null;
    target.whatsAppButton = null;
    target.whatsAppIcon = null;
    target.whatsAppText = null;
    target.facebookMessengerButton = null;
    target.facebookMessengerIcon = null;
    target.facebookMessengerText = null;
    target.facebookButton = null;
    target.facebookIcon = null;
    target.facebookText = null;
    target.twitterButton = null;
    target.twitterIcon = null;
    target.twitterText = null;
    target.moreButton = null;
  }
}
