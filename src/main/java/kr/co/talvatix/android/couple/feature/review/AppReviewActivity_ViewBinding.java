/*
 * Attaches the app review screen's sticker, title, description and three action buttons to the
 * activity's fields from the window's views, and detaches them in unbind. The three buttons are
 * typed as TextView, so the activity can set their text and click handling directly.
 */
package kr.co.talvatix.android.couple.feature.review;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;

public class AppReviewActivity_ViewBinding implements Unbinder {
  private AppReviewActivity target;

  public AppReviewActivity_ViewBinding(AppReviewActivity target) {
    // Must follow setContentView, because every id is required and a missing one throws
    // IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public AppReviewActivity_ViewBinding(AppReviewActivity target, View source) {
    this.target = target;

    target.reviewSticker = Utils.findRequiredViewAsType(source, R.id.review_image, "field 'reviewSticker'", StickerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.review_title, "field 'title'", TextView.class);
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.review_go_review, "field 'confirmButton'", TextView.class);
    target.reportButton = Utils.findRequiredViewAsType(source, R.id.review_report, "field 'reportButton'", TextView.class);
    target.laterButton = Utils.findRequiredViewAsType(source, R.id.review_later, "field 'laterButton'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.review_description, "field 'description'", TextView.class);
  }

  @Override
  public void unbind() {
    AppReviewActivity target = this.target;
    // Guards against a double unbind: the target reference is cleared before the fields, so a
    // repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reviewSticker = null;
    target.title = null;
    target.confirmButton = null;
    target.reportButton = null;
    target.laterButton = null;
    target.description = null;
  }
}
