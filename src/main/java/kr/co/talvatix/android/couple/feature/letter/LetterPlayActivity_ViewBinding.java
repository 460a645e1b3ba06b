/*
 * Finds the letter play view in the activity's window and stores it on the activity, then clears
 * it in unbind. The activity's layout must be set before binding, and a second unbind throws.
 */
package kr.co.talvatix.android.couple.feature.letter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class LetterPlayActivity_ViewBinding implements Unbinder {
  private LetterPlayActivity target;

  public LetterPlayActivity_ViewBinding(LetterPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LetterPlayActivity_ViewBinding(LetterPlayActivity target, View source) {
    this.target = target;

    target.contentView = Utils.findRequiredViewAsType(source, R.id.letter_play, "field 'contentView'", LetterPlayView.class);
  }

  @Override
  public void unbind() {
    LetterPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
  }
}
