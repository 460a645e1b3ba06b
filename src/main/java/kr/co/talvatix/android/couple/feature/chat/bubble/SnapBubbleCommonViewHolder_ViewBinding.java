/*
 * Fills the four view fields of a SnapBubbleCommonViewHolder from a view tree and clears them
 * again on unbind. There is only a two-argument constructor, so the caller must supply the root to
 * search. unbind nulls the same four fields and rejects a repeat call.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public class SnapBubbleCommonViewHolder_ViewBinding implements Unbinder {
  private SnapBubbleCommonViewHolder target;

  public SnapBubbleCommonViewHolder_ViewBinding(SnapBubbleCommonViewHolder target, View source) {
    this.target = target;

    // The two ViewStub fields hold the stubs themselves, not the views they may later inflate. Any
    // lookup that misses its id or type throws, naming the field.
    target.playingWheelStub = Utils.findRequiredViewAsType(source, R.id.stub_chat_bubble_playing_wheel, "field 'playingWheelStub'", ViewStub.class);
    target.posterView = Utils.findRequiredViewAsType(source, R.id.chat_bubble_poster, "field 'posterView'", CoupleDraweeView.class);
    target.videoStub = Utils.findRequiredViewAsType(source, R.id.stub_chat_bubble_video, "field 'videoStub'", ViewStub.class);
    target.soundIcon = Utils.findRequiredViewAsType(source, R.id.chat_bubble_sound, "field 'soundIcon'", ThemeImageView.class);
  }

  @Override
  public void unbind() {
    SnapBubbleCommonViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise null fields on a holder that may
    // already be rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playingWheelStub = null;
    target.posterView = null;
    target.videoStub = null;
    target.soundIcon = null;
  }
}
