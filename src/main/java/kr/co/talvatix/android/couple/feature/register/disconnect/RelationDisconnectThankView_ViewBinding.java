/*
 * Fills the thank-you panel's fields from its own child views: spacing, two message lines, two
 * detail links, both account labels, the reconnect-expiry text and the extend and close buttons.
 * unbind reverses this by nulling each field, after which the panel's code must not touch them.
 */
package kr.co.talvatix.android.couple.feature.register.disconnect;

import android.view.View;

import androidx.legacy.widget.Space;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeButton;
import kr.co.talvatix.android.libs.ui.widget.RichTextView;

public class RelationDisconnectThankView_ViewBinding implements Unbinder {
  private RelationDisconnectThankView target;

  public RelationDisconnectThankView_ViewBinding(RelationDisconnectThankView target) {
    // The panel is both the target and the search root, so every id below must sit inside its own
    // inflated children, and this must run after that inflation.
    this(target, target);
  }

  public RelationDisconnectThankView_ViewBinding(RelationDisconnectThankView target, View source) {
    this.target = target;

    target.spaceTop = Utils.findRequiredViewAsType(source, R.id.space_top, "field 'spaceTop'", Space.class);
    target.message0 = Utils.findRequiredViewAsType(source, R.id.message0, "field 'message0'", RichTextView.class);
    target.message1 = Utils.findRequiredViewAsType(source, R.id.message1, "field 'message1'", RichTextView.class);
    target.detailLink0 = Utils.findRequiredViewAsType(source, R.id.detail_link0, "field 'detailLink0'", RichTextView.class);
    target.detailLink1 = Utils.findRequiredViewAsType(source, R.id.detail_link1, "field 'detailLink1'", RichTextView.class);
    target.accountMine = Utils.findRequiredViewAsType(source, R.id.account_mine, "field 'accountMine'", RichTextView.class);
    target.accountPartner = Utils.findRequiredViewAsType(source, R.id.account_partner, "field 'accountPartner'", RichTextView.class);
    // This field is filled from the view with id register_connect_limit, not one named after the
    // field, so a layout change must keep that id.
    target.reconnectExpiryText = Utils.findRequiredViewAsType(source, R.id.register_connect_limit, "field 'reconnectExpiryText'", RichTextView.class);
    target.buttonExtend = Utils.findRequiredViewAsType(source, R.id.extend_button, "field 'buttonExtend'", ThemeButton.class);
    // This is bound as a plain View with no type check, so any view type may carry this id.
    target.buttonClose = Utils.findRequiredView(source, R.id.close_button, "field 'buttonClose'");
  }

  @Override
  public void unbind() {
    RelationDisconnectThankView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spaceTop = null;
    target.message0 = null;
    target.message1 = null;
    target.detailLink0 = null;
    target.detailLink1 = null;
    target.accountMine = null;
    target.accountPartner = null;
    target.reconnectExpiryText = null;
    target.buttonExtend = null;
    target.buttonClose = null;
  }
}
