/*
 * Finds the toolbar, media list, extra input area and emoticon button inside a
 * MomentUploadCaptionView and assigns them to its fields. unbind nulls each of those fields so the
 * view stops holding them, and it rejects a second call. The lookups in the constructor must
 * succeed together, or the constructor throws before the binding is usable.
 */
package kr.co.talvatix.android.couple.feature.moment.upload;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;

public class MomentUploadCaptionView_ViewBinding implements Unbinder {
  private MomentUploadCaptionView target;

  public MomentUploadCaptionView_ViewBinding(MomentUploadCaptionView target) {
    // The view is its own search root, so only ids inside its own inflated subtree are found, and
    // its children must exist before this runs.
    this(target, target);
  }

  public MomentUploadCaptionView_ViewBinding(MomentUploadCaptionView target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, with the quoted field name in the
    // message, if the id is missing or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
    target.toolbarContent = Utils.findRequiredViewAsType(source, R.id.ab_common_up_layout, "field 'toolbarContent'", ThemeToolbarContent.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.media_list, "field 'recyclerView'", RecyclerView.class);
    // Kept as a plain View, so any widget type with this id is accepted.
    target.additionalIme = Utils.findRequiredView(source, R.id.additional_ime, "field 'additionalIme'");
    target.emoticonButton = Utils.findRequiredViewAsType(source, R.id.emoticon_button, "field 'emoticonButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    MomentUploadCaptionView target = this.target;
    // The target is nulled before the fields are cleared, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarContent = null;
    target.recyclerView = null;
    target.additionalIme = null;
    target.emoticonButton = null;
  }
}
