/*
 * Inflates or wraps the chat tutorial sticker item layout, exposing its name text and its sticker
 * player view. Both inflate overloads delegate to bind. bind resolves the name text first and the
 * play view second, and throws if either is absent, so a returned binding holds both views.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;

public final class ItemChatTutorialStickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull public final TextView chattingTutorialItemStickerNameText;

  @NonNull public final StickerView chattingTutorialItemStickerPlayView;

  private ItemChatTutorialStickerBinding(@NonNull LinearLayout root,
      @NonNull TextView chattingTutorialItemStickerNameText,
      @NonNull StickerView chattingTutorialItemStickerPlayView) {
    this.root = root;
    this.chattingTutorialItemStickerNameText = chattingTutorialItemStickerNameText;
    this.chattingTutorialItemStickerPlayView = chattingTutorialItemStickerPlayView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root LinearLayout comes back detached and without layout
   * params from any container.
   */
  @NonNull
  public static ItemChatTutorialStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTutorialStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent without attaching yields layout params that match parent. The view is added
    // only when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_tutorial_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTutorialStickerBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order and stop at the first null. For example, a layout that lacks only
    // the play view leaves id at R.id.chatting_tutorial_item_sticker_play_view, and the thrown
    // message reports that name.
    missingId: {
      id = R.id.chatting_tutorial_item_sticker_name_text;
      TextView chattingTutorialItemStickerNameText = ViewBindings.findChildViewById(rootView, id);
      if (chattingTutorialItemStickerNameText == null) {
        break missingId;
      }

      id = R.id.chatting_tutorial_item_sticker_play_view;
      StickerView chattingTutorialItemStickerPlayView = ViewBindings.findChildViewById(rootView, id);
      if (chattingTutorialItemStickerPlayView == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type raises ClassCastException
      // here.
      return new ItemChatTutorialStickerBinding((LinearLayout) rootView,
          chattingTutorialItemStickerNameText, chattingTutorialItemStickerPlayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
