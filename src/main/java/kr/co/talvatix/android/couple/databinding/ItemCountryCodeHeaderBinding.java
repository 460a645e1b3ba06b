/*
 * Wraps the item_country_code_header layout, a LinearLayout with a single header TextView, in a
 * typed binding. inflate builds the tree, attaches it only if asked, and calls bind. bind resolves
 * the header view by id and either returns the binding or throws with that id's resource name.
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

public final class ItemCountryCodeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryCodeHeader;

  /**
   * Private; reached only from bind, once countryCodeHeader is found.
   */
  private ItemCountryCodeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countryCodeHeader) {
    this.rootView = rootView;
    this.countryCodeHeader = countryCodeHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryCodeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryCodeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false returns the inflated root, not the parent, which bind then
    // receives.
    View root = inflater.inflate(R.layout.item_country_code_header, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, since addView runs on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryCodeHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a miss can name the missing view.
    int id;
    missingId: {
      id = R.id.country_code_header;
      TextView countryCodeHeader = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeHeader == null) {
        break missingId;
      }

      // The LinearLayout cast follows the lookup; a root of another type gives ClassCastException
      // here.
      return new ItemCountryCodeHeaderBinding((LinearLayout) rootView, countryCodeHeader);
    }
    // Only one lookup exists, so a failure always reports country_code_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
