/*
 * Binds TutorialLayout's move and close buttons to their fields from the layout's own view tree,
 * and nulls them on unbind.
 */
package kr.co.talvatix.android.couple.feature.tutorial;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class TutorialLayout_ViewBinding implements Unbinder {
  private TutorialLayout target;

  public TutorialLayout_ViewBinding(TutorialLayout target) {
    // The layout is both the target and the lookup root.
    this(target, target);
  }

  public TutorialLayout_ViewBinding(TutorialLayout target, View source) {
    this.target = target;

    target.tutorialButton = Utils.findRequiredViewAsType(source, R.id.tutorial_move_button, "field 'tutorialButton'", TextView.class);
    // The close button must be an ImageView, since TutorialLayout casts its layout params when
    // insets arrive.
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.exit_button, "field 'closeButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    TutorialLayout target = this.target;
    // Unbinding a second time throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tutorialButton = null;
    target.closeButton = null;
  }
}
