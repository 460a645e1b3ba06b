/*
 * Binds the sticker player and the name text of a ChattingTutorialStickerItemHolder, and clears
 * them on unbind.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;

public class ChattingTutorialStickerItemHolder_ViewBinding implements Unbinder {
  private ChattingTutorialStickerItemHolder target;

  /**
   * This is the only constructor, so the caller must pass the item's root view as source. Both ids
   * are looked up beneath it and type-checked.
   */
  public ChattingTutorialStickerItemHolder_ViewBinding(ChattingTutorialStickerItemHolder target,
      View source) {
    this.target = target;

    target.stickerView = Utils.findRequiredViewAsType(source, R.id.chatting_tutorial_item_sticker_play_view, "field 'stickerView'", StickerView.class);
    target.stickerName = Utils.findRequiredViewAsType(source, R.id.chatting_tutorial_item_sticker_name_text, "field 'stickerName'", TextView.class);
  }

  @Override
  public void unbind() {
    ChattingTutorialStickerItemHolder target = this.target;
    // A second unbind throws here, because the reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stickerView = null;
    target.stickerName = null;
  }
}
