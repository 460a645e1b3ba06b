/*
 * Exposes the sticker_purchase_options_help layout: a ScrollView root holding two title-and-body
 * text pairs, numbered 00 and 01. inflate builds the tree and passes it to bind, and bind can also
 * wrap a tree inflated elsewhere. The binding is constructed only if all four text views are
 * found; otherwise bind throws with the resource name of the first missing ID.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;

public final class StickerPurchaseOptionsHelpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The four text fields pair up by number: helpTogether00Body goes with helpTogether00Title, and
   * helpTogether01Body with helpTogether01Title.
   */
  @NonNull
  public final TextView helpTogether00Body;

  @NonNull
  public final TextView helpTogether00Title;

  @NonNull
  public final TextView helpTogether01Body;

  @NonNull
  public final TextView helpTogether01Title;

  private StickerPurchaseOptionsHelpBinding(@NonNull ScrollView rootView,
      @NonNull TextView helpTogether00Body, @NonNull TextView helpTogether00Title,
      @NonNull TextView helpTogether01Body, @NonNull TextView helpTogether01Title) {
    this.rootView = rootView;
    this.helpTogether00Body = helpTogether00Body;
    this.helpTogether00Title = helpTogether00Title;
    this.helpTogether01Body = helpTogether01Body;
    this.helpTogether01Title = helpTogether01Title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerPurchaseOptionsHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied against a container, and the
    // returned root is unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerPurchaseOptionsHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView, so it happens only when attachToParent is true. A true flag
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.sticker_purchase_options_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerPurchaseOptionsHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the missing view.
    int id;
    // Within each pair the body is looked up before the title, and pair 00 before pair 01. For
    // example, if only help_together_01_title is missing, the three earlier lookups pass and the
    // message names that ID.
    missingId: {
      id = R.id.help_together_00_body;
      TextView helpTogether00Body = ViewBindings.findChildViewById(rootView, id);
      if (helpTogether00Body == null) {
        break missingId;
      }

      id = R.id.help_together_00_title;
      TextView helpTogether00Title = ViewBindings.findChildViewById(rootView, id);
      if (helpTogether00Title == null) {
        break missingId;
      }

      id = R.id.help_together_01_body;
      TextView helpTogether01Body = ViewBindings.findChildViewById(rootView, id);
      if (helpTogether01Body == null) {
        break missingId;
      }

      id = R.id.help_together_01_title;
      TextView helpTogether01Title = ViewBindings.findChildViewById(rootView, id);
      if (helpTogether01Title == null) {
        break missingId;
      }

      // Reached only with all four views present; the ScrollView cast then fails with
      // ClassCastException for any other root type.
      return new StickerPurchaseOptionsHelpBinding((ScrollView) rootView, helpTogether00Body,
          helpTogether00Title, helpTogether01Body, helpTogether01Title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
