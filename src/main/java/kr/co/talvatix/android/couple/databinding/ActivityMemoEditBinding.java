package kr.co.talvatix.android.couple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.libs.ui.widget.ViewStubCompat2;

/**
 * Views of activity_memo_edit that the emoticon keyboard attaches its stub to.
 */
public final class ActivityMemoEditBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewStubCompat2 stubEmoticonStickerKeyboard;

  private ActivityMemoEditBinding(@NonNull View rootView,
      @NonNull ViewStubCompat2 stubEmoticonStickerKeyboard) {
    this.rootView = rootView;
    this.stubEmoticonStickerKeyboard = stubEmoticonStickerKeyboard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemoEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.stub_emoticon_sticker_keyboard;
      ViewStubCompat2 stubEmoticonStickerKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (stubEmoticonStickerKeyboard == null) {
        break missingId;
      }

      return new ActivityMemoEditBinding(rootView, stubEmoticonStickerKeyboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
