/*
 * Binds the two ThemeTextViews of the item_moment_content_memo layout so callers can reach them
 * directly. inflate inflates that layout into a required parent and binds the parent. bind throws
 * NullPointerException naming the first ID it cannot find.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class ItemMomentContentMemoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ThemeTextView memoReadMoreTextview;

  @NonNull
  public final ThemeTextView readMoreButton;

  private ItemMomentContentMemoBinding(@NonNull View rootView,
      @NonNull ThemeTextView memoReadMoreTextview, @NonNull ThemeTextView readMoreButton) {
    this.rootView = rootView;
    this.memoReadMoreTextview = memoReadMoreTextview;
    this.readMoreButton = readMoreButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentContentMemoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent attaches the content to it, so the parent becomes the root that
    // getRoot returns.
    inflater.inflate(R.layout.item_moment_content_memo, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemMomentContentMemoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // If memo_read_more_textview is present but read_more_button is not, id still holds
    // R.id.read_more_button when the block is left, and that name goes into the message.
    missingId: {
      id = R.id.memo_read_more_textview;
      ThemeTextView memoReadMoreTextview = ViewBindings.findChildViewById(rootView, id);
      if (memoReadMoreTextview == null) {
        break missingId;
      }

      id = R.id.read_more_button;
      ThemeTextView readMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (readMoreButton == null) {
        break missingId;
      }

      return new ItemMomentContentMemoBinding(rootView, memoReadMoreTextview, readMoreButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
