/*
 * Connects the disconnect-warning screen's toolbar, summary texts, terms toggle, confirm button
 * and two profile photos to the activity's fields, searching the whole window. The summary texts
 * cover the duration, the talk and moment counts and the restore period. The terms frame, its
 * checkable icon and its text are bound separately, and nothing here ties them together. unbind
 * clears every field and marks the binding as used up.
 */
package kr.co.talvatix.android.couple.feature.register.disconnect;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeCheckableImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.widget.ProfileImageView;

public class RelationDisconnectWarnActivity_ViewBinding implements Unbinder {
  private RelationDisconnectWarnActivity target;

  public RelationDisconnectWarnActivity_ViewBinding(RelationDisconnectWarnActivity target) {
    // Uses the decor view as the search root, so every id below can be anywhere in the window's
    // layout, but only once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public RelationDisconnectWarnActivity_ViewBinding(RelationDisconnectWarnActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
    target.disconnectWithInfo = Utils.findRequiredViewAsType(source, R.id.disconnect_info, "field 'disconnectWithInfo'", TextView.class);
    target.disconnectDuration = Utils.findRequiredViewAsType(source, R.id.disconnect_duration, "field 'disconnectDuration'", TextView.class);
    target.disconnectTalkAmount = Utils.findRequiredViewAsType(source, R.id.disconnect_talk, "field 'disconnectTalkAmount'", TextView.class);
    target.disconnectMomentsAmount = Utils.findRequiredViewAsType(source, R.id.disconnect_moments, "field 'disconnectMomentsAmount'", TextView.class);
    // The field name appears as spelled here in both the lookup message and unbind, so renaming it
    // means changing the activity and both places together.
    target.disconnectRestoreDuraion = Utils.findRequiredViewAsType(source, R.id.disconnect_restore_duration, "field 'disconnectRestoreDuraion'", TextView.class);
    target.termsButton = Utils.findRequiredViewAsType(source, R.id.disconnect_terms_frame, "field 'termsButton'", ThemeFrameLayout.class);
    target.termsIcon = Utils.findRequiredViewAsType(source, R.id.disconnect_terms_icon, "field 'termsIcon'", ThemeCheckableImageView.class);
    // Kept as an untyped View, unlike the terms frame and icon, which are checked against their
    // theme widget classes.
    target.confirmButton = Utils.findRequiredView(source, R.id.disconnect_confirm_button, "field 'confirmButton'");
    target.termsText = Utils.findRequiredViewAsType(source, R.id.disconnect_terms_text, "field 'termsText'", TextView.class);
    target.partnerView = Utils.findRequiredViewAsType(source, R.id.partner_profile, "field 'partnerView'", ProfileImageView.class);
    target.meView = Utils.findRequiredViewAsType(source, R.id.me_profile, "field 'meView'", ProfileImageView.class);
  }

  @Override
  public void unbind() {
    RelationDisconnectWarnActivity target = this.target;
    // unbind may run once per binding; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.disconnectWithInfo = null;
    target.disconnectDuration = null;
    target.disconnectTalkAmount = null;
    target.disconnectMomentsAmount = null;
    target.disconnectRestoreDuraion = null;
    target.termsButton = null;
    target.termsIcon = null;
    target.confirmButton = null;
    target.termsText = null;
    target.partnerView = null;
    target.meView = null;
  }
}
