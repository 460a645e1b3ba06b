/*
 * Binds the draft screen's content view and toolbar by searching the activity window's decor view,
 * and releases both references in unbind, which may be called only once.
 */
package kr.co.talvatix.android.couple.feature.letter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class LetterDraftActivity_ViewBinding implements Unbinder {
  private LetterDraftActivity target;

  public LetterDraftActivity_ViewBinding(LetterDraftActivity target) {
    // The decor view covers the whole window, so this must run after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public LetterDraftActivity_ViewBinding(LetterDraftActivity target, View source) {
    this.target = target;

    target.view = Utils.findRequiredViewAsType(source, R.id.letter_draft_view, "field 'view'", LetterDraftView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
  }

  @Override
  public void unbind() {
    LetterDraftActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.toolbar = null;
  }
}
