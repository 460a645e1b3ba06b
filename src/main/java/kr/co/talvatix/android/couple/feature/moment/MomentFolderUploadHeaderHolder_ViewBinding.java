/*
 * Connects a folder header holder to five views under a root view: two image views, two memo text
 * views and a header label. Each view is found by resource id and cast to its field's type, and
 * unbind() detaches the holder once by nulling this reference and all five fields.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public class MomentFolderUploadHeaderHolder_ViewBinding implements Unbinder {
  private MomentFolderUploadHeaderHolder target;

  public MomentFolderUploadHeaderHolder_ViewBinding(MomentFolderUploadHeaderHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class, so a layout missing any of these ids fails at bind time.
    target.headerImage = Utils.findRequiredViewAsType(source, R.id.folder_main_image, "field 'headerImage'", CoupleDraweeView.class);
    target.headerBackImage = Utils.findRequiredViewAsType(source, R.id.folder_main_image_back, "field 'headerBackImage'", CoupleDraweeView.class);
    target.headerMemo = Utils.findRequiredViewAsType(source, R.id.folder_main_memo, "field 'headerMemo'", ThemeTextView.class);
    target.headerBackMemo = Utils.findRequiredViewAsType(source, R.id.folder_main_memo_back, "field 'headerBackMemo'", ThemeTextView.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.folder_header_text, "field 'headerText'", TextView.class);
  }

  @Override
  public void unbind() {
    MomentFolderUploadHeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerImage = null;
    target.headerBackImage = null;
    target.headerMemo = null;
    target.headerBackMemo = null;
    target.headerText = null;
  }
}
