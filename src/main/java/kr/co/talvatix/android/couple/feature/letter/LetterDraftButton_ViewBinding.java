/*
 * Binds the draft button's container layout, icon and description text onto the button view from
 * its own children, and clears them in unbind.
 */
package kr.co.talvatix.android.couple.feature.letter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class LetterDraftButton_ViewBinding implements Unbinder {
  private LetterDraftButton target;

  public LetterDraftButton_ViewBinding(LetterDraftButton target) {
    // Using the button as source means its child layout must already be inflated when this runs.
    this(target, target);
  }

  public LetterDraftButton_ViewBinding(LetterDraftButton target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.letter_draft_button_layout, "field 'layout'", LinearLayout.class);
    // Each cast is checked, so a view of another type under this ID throws rather than being
    // assigned.
    target.draftIcon = Utils.findRequiredViewAsType(source, R.id.letter_draft_icon, "field 'draftIcon'", ImageView.class);
    target.draftText = Utils.findRequiredViewAsType(source, R.id.letter_draft_description, "field 'draftText'", TextView.class);
  }

  @Override
  public void unbind() {
    LetterDraftButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.draftIcon = null;
    target.draftText = null;
  }
}
