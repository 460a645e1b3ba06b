/*
 * Gives typed access to the four view stubs of the activity_moment_detail layout, two of them
 * ViewStubCompat2 and two plain ViewStub. Both inflate overloads inflate the layout and pass its
 * root to bind, which looks the stubs up in a fixed order and either returns a binding holding all
 * four or throws. A binding therefore never holds a missing stub. Its root is kept as a plain
 * View, with no cast.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.libs.ui.widget.ViewStubCompat2;

/**
 * Views of activity_moment_detail that the emoticon keyboard attaches its stubs to.
 */
public final class ActivityMomentDetailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * These stub fields are set once in the constructor and are never null, because bind checks each
   * one before the constructor runs.
   */
  @NonNull
  public final ViewStubCompat2 stubEmoticonStickerKeyboard;

  @NonNull
  public final ViewStubCompat2 stubStickerPreviewToolbar;

  @NonNull
  public final ViewStub stubStickerSuggestionGridToolbar;

  @NonNull
  public final ViewStub stubStickerToutingToolbar;

  private ActivityMomentDetailBinding(@NonNull View rootView,
      @NonNull ViewStubCompat2 stubEmoticonStickerKeyboard,
      @NonNull ViewStubCompat2 stubStickerPreviewToolbar,
      @NonNull ViewStub stubStickerSuggestionGridToolbar,
      @NonNull ViewStub stubStickerToutingToolbar) {
    this.rootView = rootView;
    this.stubEmoticonStickerKeyboard = stubEmoticonStickerKeyboard;
    this.stubStickerPreviewToolbar = stubStickerPreviewToolbar;
    this.stubStickerSuggestionGridToolbar = stubStickerSuggestionGridToolbar;
    this.stubStickerToutingToolbar = stubStickerToutingToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a root with no parent that is not attached; the caller adds getRoot() to its own
   * hierarchy.
   */
  @NonNull
  public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when a parent is given. The parent then
    // only supplies layout parameters, and bind always receives the layout's own root rather than
    // the parent. With attachToParent true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_moment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id in id before searching, so a break out of this labeled block leaves
    // id naming the first missing view. For example, if the keyboard and preview stubs are found
    // but stub_sticker_suggestion_grid_toolbar is not, the third break fires and the exception
    // reports that name; the fourth stub is never searched.
    missingId: {
      id = R.id.stub_emoticon_sticker_keyboard;
      ViewStubCompat2 stubEmoticonStickerKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (stubEmoticonStickerKeyboard == null) {
        break missingId;
      }

      id = R.id.stub_sticker_preview_toolbar;
      ViewStubCompat2 stubStickerPreviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (stubStickerPreviewToolbar == null) {
        break missingId;
      }

      id = R.id.stub_sticker_suggestion_grid_toolbar;
      ViewStub stubStickerSuggestionGridToolbar = ViewBindings.findChildViewById(rootView, id);
      if (stubStickerSuggestionGridToolbar == null) {
        break missingId;
      }

      id = R.id.stub_sticker_touting_toolbar;
      ViewStub stubStickerToutingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (stubStickerToutingToolbar == null) {
        break missingId;
      }

      return new ActivityMomentDetailBinding(rootView, stubEmoticonStickerKeyboard, stubStickerPreviewToolbar, stubStickerSuggestionGridToolbar, stubStickerToutingToolbar);
    }
    // getResourceName turns the numeric id into its full resource name for a readable message; the
    // failure surfaces as an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
