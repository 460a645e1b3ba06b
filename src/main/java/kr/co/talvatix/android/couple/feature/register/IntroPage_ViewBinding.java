/*
 * Finds the intro page's two spacers around the title, the title and body image views and the body
 * container, and stores them in the page's fields; unbind nulls the same five fields.
 */
package kr.co.talvatix.android.couple.feature.register;

import android.support.v4.widget.Space;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public class IntroPage_ViewBinding implements Unbinder {
  private IntroPage target;

  /**
   * Uses the page itself as the search root, so the page must already contain these child views
   * when this runs, or the required lookups throw.
   */
  public IntroPage_ViewBinding(IntroPage target) {
    this(target, target);
  }

  public IntroPage_ViewBinding(IntroPage target, View source) {
    this.target = target;

    target.spaceAboveTitle = Utils.findRequiredViewAsType(source, R.id.space_above_title, "field 'spaceAboveTitle'", Space.class);
    target.spaceBelowTitle = Utils.findRequiredViewAsType(source, R.id.space_below_title, "field 'spaceBelowTitle'", Space.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", CoupleDraweeView.class);
    target.bodyContainer = Utils.findRequiredViewAsType(source, R.id.body_container, "field 'bodyContainer'", ViewGroup.class);
    target.bodyView = Utils.findRequiredViewAsType(source, R.id.body, "field 'bodyView'", CoupleDraweeView.class);
  }

  /**
   * Unbinding twice throws, because the first call drops the target before it nulls the fields and
   * so releases the page's references to its views.
   */
  @Override
  public void unbind() {
    IntroPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spaceAboveTitle = null;
    target.spaceBelowTitle = null;
    target.titleView = null;
    target.bodyContainer = null;
    target.bodyView = null;
  }
}
