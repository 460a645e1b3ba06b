/*
 * Binds twelve child views of FreeHeartView, searching the view itself for each id, and nulls the
 * same twelve fields on unbind in the same order. The toolbar, the text views, the button
 * container and the sticker recycler view are cast to their declared types, while four container
 * rows stay plain View references. Any id missing from the inflated layout makes the constructor
 * throw, so the layout and these fields must change together.
 */
package kr.co.talvatix.android.couple.feature.more.coin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class FreeHeartView_ViewBinding implements Unbinder {
  private FreeHeartView target;

  public FreeHeartView_ViewBinding(FreeHeartView target) {
    // As a custom view it is its own search root, so the ids must be among its inflated children.
    this(target, target);
  }

  public FreeHeartView_ViewBinding(FreeHeartView target, View source) {
    this.target = target;

    target.themeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'themeToolbar'", ThemeToolbar.class);
    target.freeHeartCount = Utils.findRequiredViewAsType(source, R.id.free_heart_count, "field 'freeHeartCount'", TextView.class);
    target.freeHeartWillExpire = Utils.findRequiredViewAsType(source, R.id.free_heart_count_will_expire, "field 'freeHeartWillExpire'", TextView.class);
    target.freeHeartExplanation = Utils.findRequiredViewAsType(source, R.id.free_heart_explanation, "field 'freeHeartExplanation'", TextView.class);
    target.buttonContainer = Utils.findRequiredViewAsType(source, R.id.button_container, "field 'buttonContainer'", LinearLayout.class);
    // Kept as a plain View, with its label bound separately on the next line, so the row and its
    // text are distinct fields.
    target.freeHeartAdPopcorn = Utils.findRequiredView(source, R.id.free_heart_adpopcorn, "field 'freeHeartAdPopcorn'");
    target.freeHeartAdPopcornText = Utils.findRequiredViewAsType(source, R.id.free_heart_adpopcorn_text, "field 'freeHeartAdPopcornText'", TextView.class);
    target.freeHeartTapjoy = Utils.findRequiredView(source, R.id.free_heart_tapjoy, "field 'freeHeartTapjoy'");
    target.freeHeartTapjoyText = Utils.findRequiredViewAsType(source, R.id.free_heart_tapjoy_text, "field 'freeHeartTapjoyText'", TextView.class);
    target.freeHeartInvitation = Utils.findRequiredView(source, R.id.free_heart_invitation, "field 'freeHeartInvitation'");
    // The container and its RecyclerView are separate fields, the first a plain View and the
    // second cast to RecyclerView.
    target.stickerPurchaseInducingContainer = Utils.findRequiredView(source, R.id.sticker_purchase_inducing_container, "field 'stickerPurchaseInducingContainer'");
    target.stickerPurchaseInducingRecyclerView = Utils.findRequiredViewAsType(source, R.id.sticker_purchase_inducing_recycler_view, "field 'stickerPurchaseInducingRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FreeHeartView target = this.target;
    // Throws on a second unbind, because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.themeToolbar = null;
    target.freeHeartCount = null;
    target.freeHeartWillExpire = null;
    target.freeHeartExplanation = null;
    target.buttonContainer = null;
    target.freeHeartAdPopcorn = null;
    target.freeHeartAdPopcornText = null;
    target.freeHeartTapjoy = null;
    target.freeHeartTapjoyText = null;
    target.freeHeartInvitation = null;
    target.stickerPurchaseInducingContainer = null;
    target.stickerPurchaseInducingRecyclerView = null;
  }
}
