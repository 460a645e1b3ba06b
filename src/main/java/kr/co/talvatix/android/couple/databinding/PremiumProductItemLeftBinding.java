/*
 * Builds typed access to the premium_product_item_left layout: inflate creates the view tree and
 * passes its root to bind, which finds four required child views by id and stores them with the
 * root in an immutable holder. The first missing child stops binding with an exception that names
 * it.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class PremiumProductItemLeftBinding implements ViewBinding {
  @NonNull
  private final ThemeLinearLayout root;

  @NonNull
  public final ThemeTextView eventDescription;

  @NonNull
  public final ThemeTextView reduction;

  @NonNull
  public final TextView subMessage;

  @NonNull
  public final TextView title;

  @NonNull
  public static PremiumProductItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumProductItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, and attaching stays a separate step so
    // bind always gets the layout root. With attachToParent true the parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.premium_product_item_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ThemeLinearLayout getRoot() {
    return root;
  }

  private PremiumProductItemLeftBinding(@NonNull ThemeLinearLayout root,
      @NonNull ThemeTextView eventDescription, @NonNull ThemeTextView reduction,
      @NonNull TextView subMessage, @NonNull TextView title) {
    this.root = root;
    this.eventDescription = eventDescription;
    this.reduction = reduction;
    this.subMessage = subMessage;
    this.title = title;
  }

  @NonNull
  public static PremiumProductItemLeftBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step sets id before searching, so a break leaves id naming the first missing view and
    // skips the rest: with reduction and title both absent, the message names reduction.
    missingId: {
      id = R.id.event_description;
      ThemeTextView eventDescription = ViewBindings.findChildViewById(rootView, id);
      if (eventDescription == null) {
        break missingId;
      }

      id = R.id.reduction;
      ThemeTextView reduction = ViewBindings.findChildViewById(rootView, id);
      if (reduction == null) {
        break missingId;
      }

      id = R.id.sub_message;
      TextView subMessage = ViewBindings.findChildViewById(rootView, id);
      if (subMessage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed; a root that is not a
      // ThemeLinearLayout throws ClassCastException here.
      return new PremiumProductItemLeftBinding((ThemeLinearLayout) rootView, eventDescription,
          reduction, subMessage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
