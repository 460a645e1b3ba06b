/*
 * Looks up the letter write view in the activity's window, assigns it to the activity's content
 * field and clears it in unbind. Binding needs the activity layout already set, and calling unbind
 * twice throws.
 */
package kr.co.talvatix.android.couple.feature.letter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class LetterWriteActivity_ViewBinding implements Unbinder {
  private LetterWriteActivity target;

  public LetterWriteActivity_ViewBinding(LetterWriteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LetterWriteActivity_ViewBinding(LetterWriteActivity target, View source) {
    this.target = target;

    target.contentView = Utils.findRequiredViewAsType(source, R.id.letter_write, "field 'contentView'", LetterWriteView.class);
  }

  @Override
  public void unbind() {
    LetterWriteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
  }
}
