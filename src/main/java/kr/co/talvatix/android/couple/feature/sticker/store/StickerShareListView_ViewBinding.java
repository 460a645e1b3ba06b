/*
 * Binds the scrollContainer field of StickerShareListView to the LinearLayout found under the view
 * and clears it on unbind.
 */
package kr.co.talvatix.android.couple.feature.sticker.store;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class StickerShareListView_ViewBinding implements Unbinder {
  private StickerShareListView target;

  @UiThread
  public StickerShareListView_ViewBinding(StickerShareListView target) {
    // The view serves as its own search root, so its layout must already be inflated into it.
    this(target, target);
  }

  @UiThread
  public StickerShareListView_ViewBinding(StickerShareListView target, View source) {
    this.target = target;

    target.scrollContainer = Utils.findRequiredViewAsType(source, R.id.scroll_container, "field 'scrollContainer'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    StickerShareListView target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollContainer = null;
  }
}
