/*
 * Binds the emoticon_sticker_keyboard layout, which is inflated straight into a caller-supplied
 * parent and then bound through that parent, so getRoot returns the parent itself. bind looks up a
 * blocker view, an EmoticonStickerKeyboardTabIndicator with its divider and new-badge view, a
 * SwipeDisableViewPager for tab content, a RecyclerView of tab indicators and two dividers. Every
 * lookup must succeed before the binding is built; otherwise the first missing id is reported in a
 * NullPointerException.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.chat.emoticon.EmoticonStickerKeyboardTabIndicator;
import kr.co.talvatix.android.couple.feature.main.SwipeDisableViewPager;
import kr.co.talvatix.android.couple.theme.widget.ThemeView;

public final class EmoticonStickerKeyboardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View emoticonStickerKeyboardBlocker;

  /**
   * A custom EmoticonStickerKeyboardTabIndicator view, distinct from the RecyclerView held in
   * emoticonStickerKeyboardTabIndicator despite the similar name.
   */
  @NonNull
  public final EmoticonStickerKeyboardTabIndicator emoticonStickerKeyboardStickerstore;

  @NonNull
  public final ThemeView emoticonStickerKeyboardStickerstoreDivider;

  @NonNull
  public final ThemeView emoticonStickerKeyboardStickerstoreNewbadge;

  @NonNull
  public final SwipeDisableViewPager emoticonStickerKeyboardTabContent;

  @NonNull
  public final RecyclerView emoticonStickerKeyboardTabIndicator;

  /**
   * A ThemeView here, unlike the row divider in EmoticonKeyboardToolbarBinding, which is bound as
   * a nested RowDividerBinding.
   */
  @NonNull
  public final ThemeView rowDivider;

  @NonNull
  public final ThemeView upperDivider;

  private EmoticonStickerKeyboardBinding(@NonNull View rootView,
      @NonNull View emoticonStickerKeyboardBlocker,
      @NonNull EmoticonStickerKeyboardTabIndicator emoticonStickerKeyboardStickerstore,
      @NonNull ThemeView emoticonStickerKeyboardStickerstoreDivider,
      @NonNull ThemeView emoticonStickerKeyboardStickerstoreNewbadge,
      @NonNull SwipeDisableViewPager emoticonStickerKeyboardTabContent,
      @NonNull RecyclerView emoticonStickerKeyboardTabIndicator, @NonNull ThemeView rowDivider,
      @NonNull ThemeView upperDivider) {
    this.rootView = rootView;
    this.emoticonStickerKeyboardBlocker = emoticonStickerKeyboardBlocker;
    this.emoticonStickerKeyboardStickerstore = emoticonStickerKeyboardStickerstore;
    this.emoticonStickerKeyboardStickerstoreDivider = emoticonStickerKeyboardStickerstoreDivider;
    this.emoticonStickerKeyboardStickerstoreNewbadge = emoticonStickerKeyboardStickerstoreNewbadge;
    this.emoticonStickerKeyboardTabContent = emoticonStickerKeyboardTabContent;
    this.emoticonStickerKeyboardTabIndicator = emoticonStickerKeyboardTabIndicator;
    this.rowDivider = rowDivider;
    this.upperDivider = upperDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmoticonStickerKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected early with a NullPointerException named parent, since the layout is added directly
    // into the parent and cannot be inflated without it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated content to parent at once; this layout has no unattached inflate
    // variant.
    inflater.inflate(R.layout.emoticon_sticker_keyboard, parent);
    // Binding goes through the parent, so every child id must be found beneath it after inflation.
    return bind(parent);
  }

  @NonNull
  public static EmoticonStickerKeyboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Eight lookups run in this order; if both the blocker and upper_divider are absent, the
      // message names emoticon_sticker_keyboard_blocker, the first one reached.
      id = R.id.emoticon_sticker_keyboard_blocker;
      View emoticonStickerKeyboardBlocker = ViewBindings.findChildViewById(rootView, id);
      if (emoticonStickerKeyboardBlocker == null) {
        break missingId;
      }

      id = R.id.emoticon_sticker_keyboard_stickerstore;
      EmoticonStickerKeyboardTabIndicator emoticonStickerKeyboardStickerstore = ViewBindings.findChildViewById(rootView, id);
      if (emoticonStickerKeyboardStickerstore == null) {
        break missingId;
      }

      id = R.id.emoticon_sticker_keyboard_stickerstore_divider;
      ThemeView emoticonStickerKeyboardStickerstoreDivider = ViewBindings.findChildViewById(rootView, id);
      if (emoticonStickerKeyboardStickerstoreDivider == null) {
        break missingId;
      }

      id = R.id.emoticon_sticker_keyboard_stickerstore_newbadge;
      ThemeView emoticonStickerKeyboardStickerstoreNewbadge = ViewBindings.findChildViewById(rootView, id);
      if (emoticonStickerKeyboardStickerstoreNewbadge == null) {
        break missingId;
      }

      id = R.id.emoticon_sticker_keyboard_tab_content;
      SwipeDisableViewPager emoticonStickerKeyboardTabContent = ViewBindings.findChildViewById(rootView, id);
      if (emoticonStickerKeyboardTabContent == null) {
        break missingId;
      }

      id = R.id.emoticon_sticker_keyboard_tab_indicator;
      RecyclerView emoticonStickerKeyboardTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (emoticonStickerKeyboardTabIndicator == null) {
        break missingId;
      }

      id = R.id.row_divider;
      ThemeView rowDivider = ViewBindings.findChildViewById(rootView, id);
      if (rowDivider == null) {
        break missingId;
      }

      id = R.id.upper_divider;
      ThemeView upperDivider = ViewBindings.findChildViewById(rootView, id);
      if (upperDivider == null) {
        break missingId;
      }

      return new EmoticonStickerKeyboardBinding(rootView, emoticonStickerKeyboardBlocker,
          emoticonStickerKeyboardStickerstore, emoticonStickerKeyboardStickerstoreDivider,
          emoticonStickerKeyboardStickerstoreNewbadge, emoticonStickerKeyboardTabContent,
          emoticonStickerKeyboardTabIndicator, rowDivider, upperDivider);
    }
    // getResourceName turns the numeric id into its full resource name, so the error shows a
    // readable name instead of the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
