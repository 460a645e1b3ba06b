/*
 * Sets the preview, animated, name and downloadButton fields of a StickerToutingToolbar from views
 * under the toolbar, and nulls them in unbind. Lookups run in field order, so a missing id throws
 * from the constructor after the earlier fields are already set, leaving target partly bound.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;

public class StickerToutingToolbar_ViewBinding implements Unbinder {
  private StickerToutingToolbar target;

  public StickerToutingToolbar_ViewBinding(StickerToutingToolbar target) {
    this(target, target);
  }

  public StickerToutingToolbar_ViewBinding(StickerToutingToolbar target, View source) {
    this.target = target;

    // The sticker_preview view must be a StickerView, and name must be a TextView, or the lookup
    // fails.
    target.preview = Utils.findRequiredViewAsType(source, R.id.sticker_preview, "field 'preview'", StickerView.class);
    // animated and downloadButton take any View type, because no cast is applied.
    target.animated = Utils.findRequiredView(source, R.id.animated, "field 'animated'");
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.downloadButton = Utils.findRequiredView(source, R.id.download, "field 'downloadButton'");
  }

  @Override
  public void unbind() {
    StickerToutingToolbar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preview = null;
    target.animated = null;
    target.name = null;
    target.downloadButton = null;
  }
}
