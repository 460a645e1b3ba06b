/*
 * Gives typed access to the frequently used stickers page, whose views are inflated straight into
 * a caller-supplied parent rather than under a root of their own. inflate requires that parent,
 * adds the layout's views to it and binds against the parent itself, so getRoot returns the
 * parent. bind looks up five required children by ID and throws a NullPointerException naming the
 * first one absent.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.chat.emoticon.FrequentlyUsedEmoticonsView;
import kr.co.talvatix.android.couple.feature.chat.emoticon.FrequentlyUsedStickersView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.theme.widget.ThemeView;

public final class FrequentlyUsedStickersPageBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the page was bound against.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ThemeView divider;

  @NonNull
  public final FrequentlyUsedEmoticonsView emoticonRecyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ThemeTextView stickerKeyboardEmptyText;

  @NonNull
  public final FrequentlyUsedStickersView stickerRecyclerView;

  private FrequentlyUsedStickersPageBinding(@NonNull View rootView, @NonNull ThemeView divider,
      @NonNull FrequentlyUsedEmoticonsView emoticonRecyclerView, @NonNull ScrollView scrollView,
      @NonNull ThemeTextView stickerKeyboardEmptyText,
      @NonNull FrequentlyUsedStickersView stickerRecyclerView) {
    this.rootView = rootView;
    this.divider = divider;
    this.emoticonRecyclerView = emoticonRecyclerView;
    this.scrollView = scrollView;
    this.stickerKeyboardEmptyText = stickerKeyboardEmptyText;
    this.stickerRecyclerView = stickerRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflating with a parent and no attach flag adds the views to parent and returns parent, so the
   * binding searches the parent for its children; there is no overload without a parent.
   */
  @NonNull
  public static FrequentlyUsedStickersPageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here, with an exception
    // naming the argument, before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.frequently_used_stickers_page, parent);
    return bind(parent);
  }

  @NonNull
  public static FrequentlyUsedStickersPageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, writing id before each so a break leaves the failing ID behind;
    // the first missing view, starting with divider, is the one reported.
    missingId: {
      id = R.id.divider;
      ThemeView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emoticon_recycler_view;
      FrequentlyUsedEmoticonsView emoticonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (emoticonRecyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sticker_keyboard_empty_text;
      ThemeTextView stickerKeyboardEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (stickerKeyboardEmptyText == null) {
        break missingId;
      }

      id = R.id.sticker_recycler_view;
      FrequentlyUsedStickersView stickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerRecyclerView == null) {
        break missingId;
      }

      // No cast is needed because the root field is typed as View and takes rootView as given.
      return new FrequentlyUsedStickersPageBinding(rootView, divider, emoticonRecyclerView,
          scrollView, stickerKeyboardEmptyText, stickerRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
