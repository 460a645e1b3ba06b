/*
 * Binds the single recycler view of an EmoticonKeyboardPage and clears it again on unbind. When no
 * other source is given, it searches inside the page itself.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class EmoticonKeyboardPage_ViewBinding implements Unbinder {
  private EmoticonKeyboardPage target;

  public EmoticonKeyboardPage_ViewBinding(EmoticonKeyboardPage target) {
    // The page is both target and source, so the recycler view must be found within the page's own
    // view tree.
    this(target, target);
  }

  @Override
  public void unbind() {
    EmoticonKeyboardPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.recyclerView = null;
  }

  public EmoticonKeyboardPage_ViewBinding(EmoticonKeyboardPage target, View source) {
    this.target = target;

    // Throws at construction if the id is missing or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.emoticon_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }
}
