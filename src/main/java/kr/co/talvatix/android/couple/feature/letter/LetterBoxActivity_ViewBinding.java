/*
 * Looks up the activity's letter box view in its window and stores it on the activity, then clears
 * that reference in unbind. Binding must happen after the activity's layout is set, and unbind may
 * run only once.
 */
package kr.co.talvatix.android.couple.feature.letter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class LetterBoxActivity_ViewBinding implements Unbinder {
  private LetterBoxActivity target;

  public LetterBoxActivity_ViewBinding(LetterBoxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LetterBoxActivity_ViewBinding(LetterBoxActivity target, View source) {
    this.target = target;

    target.letterBoxView = Utils.findRequiredViewAsType(source, R.id.letter_box, "field 'letterBoxView'", LetterBoxView.class);
  }

  @Override
  public void unbind() {
    LetterBoxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.letterBoxView = null;
  }
}
