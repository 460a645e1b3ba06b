/*
 * Fills LetterBubbleViewHolder's four annotated fields from a source view and nulls them on
 * unbind, matching each field to the id on its @BindView.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class LetterBubbleViewHolder_ViewBinding implements Unbinder {
  private LetterBubbleViewHolder target;

  public LetterBubbleViewHolder_ViewBinding(LetterBubbleViewHolder target, View source) {
    this.target = target;

    target.letterIcon = Utils.findRequiredViewAsType(source, R.id.chat_bubble_image, "field 'letterIcon'", ImageView.class);
    // The two border views are looked up as plain View, so any view type under those ids is
    // accepted. The icon and text, by contrast, must be an ImageView and a TextView.
    target.profileBorder = Utils.findRequiredView(source, R.id.chat_bubble_profile_border, "field 'profileBorder'");
    target.checkBorder = Utils.findRequiredView(source, R.id.chat_bubble_check_border, "field 'checkBorder'");
    target.textView = Utils.findRequiredViewAsType(source, R.id.chat_bubble_text, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    LetterBubbleViewHolder target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.letterIcon = null;
    target.profileBorder = null;
    target.checkBorder = null;
    target.textView = null;
  }
}
