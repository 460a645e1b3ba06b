/*
 * Binds the attachment items RecyclerView of an AttachmentKeyboard into its recyclerView field and
 * nulls it on unbind.
 */
package kr.co.talvatix.android.couple.feature.chat.attachment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class AttachmentKeyboard_ViewBinding implements Unbinder {
  private AttachmentKeyboard target;

  public AttachmentKeyboard_ViewBinding(AttachmentKeyboard target) {
    // Searches inside the keyboard view itself; a missing or mistyped id throws
    // IllegalStateException during construction.
    this(target, target);
  }

  public AttachmentKeyboard_ViewBinding(AttachmentKeyboard target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.attachment_items_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AttachmentKeyboard target = this.target;
    // Throws if unbind already ran, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
