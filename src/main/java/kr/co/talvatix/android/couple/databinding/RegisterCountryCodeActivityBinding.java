/*
 * Gives typed access to the register_country_code_activity layout, whose LinearLayout root must
 * hold a RegisterCountryCodeView and a ThemeToolbar. inflate builds the tree and always ends in
 * bind. bind finds both children by id and either throws naming the first one missing or builds
 * the binding through the private constructor.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.register.countrycode.RegisterCountryCodeView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public final class RegisterCountryCodeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegisterCountryCodeView registerCountryCodeView;

  @NonNull
  public final ThemeToolbar toolbar;

  private RegisterCountryCodeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RegisterCountryCodeView registerCountryCodeView, @NonNull ThemeToolbar toolbar) {
    this.rootView = rootView;
    this.registerCountryCodeView = registerCountryCodeView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterCountryCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterCountryCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent only supplying layout params, so bind receives the new
    // root. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.register_country_code_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterCountryCodeActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // register_country_code_view is looked up first, then toolbar. If both are absent, the message
    // names register_country_code_view, because the break happens before id changes.
    missingId: {
      id = R.id.register_country_code_view;
      RegisterCountryCodeView registerCountryCodeView = ViewBindings.findChildViewById(rootView, id);
      if (registerCountryCodeView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new RegisterCountryCodeActivityBinding((LinearLayout) rootView,
          registerCountryCodeView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
