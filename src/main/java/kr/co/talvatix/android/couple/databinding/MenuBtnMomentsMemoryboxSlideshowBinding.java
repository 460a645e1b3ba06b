/*
 * Binds the menu_btn_moments_memorybox_slideshow layout, a lone ThemeImageView exposed as root and
 * under the field name menuFolderAdd. Both inflate overloads delegate to bind, which validates and
 * casts the root.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;

public final class MenuBtnMomentsMemoryboxSlideshowBinding implements ViewBinding {
  @NonNull
  private final ThemeImageView root;

  /**
   * Same object as root, as the layout has no other view.
   */
  @NonNull
  public final ThemeImageView menuFolderAdd;

  private MenuBtnMomentsMemoryboxSlideshowBinding(@NonNull ThemeImageView root,
      @NonNull ThemeImageView menuFolderAdd) {
    this.root = root;
    this.menuFolderAdd = menuFolderAdd;
  }

  @Override
  @NonNull
  public ThemeImageView getRoot() {
    return root;
  }

  @NonNull
  public static MenuBtnMomentsMemoryboxSlideshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBtnMomentsMemoryboxSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attached gives the new root parent-based layout params and
    // returns that root. The addView below then attaches it, needing a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.menu_btn_moments_memorybox_slideshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBtnMomentsMemoryboxSlideshowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ThemeImageView menuFolderAdd = (ThemeImageView) rootView;

    return new MenuBtnMomentsMemoryboxSlideshowBinding((ThemeImageView) rootView, menuFolderAdd);
  }
}
