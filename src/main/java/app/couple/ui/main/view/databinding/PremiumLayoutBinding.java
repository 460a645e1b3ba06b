/*
 * Gives typed access to one inflated premium_layout tree. inflate creates the tree, and the
 * private constructor looks up each view by its id from the root. It also wraps the status
 * section, the top features section and the four subscription plan sections in their own
 * included-layout bindings. All fields are final and set only in that constructor, so a binding
 * stays tied to the tree it was built from; each inflate call gives a new tree and a new binding.
 */
package app.couple.ui.main.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.databinding.PremiumStatusBinding;
import kr.co.talvatix.android.couple.databinding.PremiumSubscribeFeaturesTopBinding;
import kr.co.talvatix.android.couple.databinding.PremiumSubscribeOneMonthBinding;
import kr.co.talvatix.android.couple.databinding.PremiumSubscribeOneYearsBinding;
import kr.co.talvatix.android.couple.databinding.PremiumSubscribeSixMonthBinding;
import kr.co.talvatix.android.couple.databinding.PremiumSubscribeThreeYearsBinding;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

/**
 * Holds the views of the premium_layout layout.
 */
public final class PremiumLayoutBinding implements ViewBinding {

  /**
   * Kept private and typed as LinearLayout because inflate casts the layout's root to that type;
   * getRoot is the way out to callers.
   */
  private final LinearLayout rootView;
  public final ThemeToolbar toolbar;
  public final View premiumBase;
  public final ScrollView scrollView;
  public final ImageView premiumTopBg;
  public final LinearLayout premiumTopContainer;
  public final View premiumTopLogo;
  public final TextView premiumCountdown;
  public final PremiumStatusBinding premiumStatusContainer;
  public final PremiumSubscribeFeaturesTopBinding featuresTopContainer;
  public final View premiumFeaturesContainer;
  public final PremiumSubscribeThreeYearsBinding threeYearsContainer;
  public final PremiumSubscribeOneYearsBinding oneYearContainer;
  public final PremiumSubscribeSixMonthBinding sixMonthContainer;
  public final PremiumSubscribeOneMonthBinding oneMonthContainer;
  public final TextView premiumCaution;
  public final View premiumRestore;
  public final View premiumHelp;
  public final View premiumPurchaseButtonContainer;
  public final View premiumPurchase;

  private PremiumLayoutBinding(LinearLayout rootView) {
    this.rootView = rootView;
    // findViewById searches the root and all its descendants and returns null for an id not in
    // this tree, so a view absent from the inflated layout leaves its field null.
    toolbar = rootView.findViewById(R.id.toolbar);
    premiumBase = rootView.findViewById(R.id.premium_base);
    scrollView = rootView.findViewById(R.id.scroll_view);
    premiumTopBg = rootView.findViewById(R.id.premium_top_bg);
    premiumTopContainer = rootView.findViewById(R.id.premium_top_container);
    premiumTopLogo = rootView.findViewById(R.id.premium_top_logo);
    premiumCountdown = rootView.findViewById(R.id.premium_countdown);
    // Included sections are bound through their own binding classes, so their inner views are
    // reached as that binding's fields rather than as fields of this class.
    premiumStatusContainer = PremiumStatusBinding.bind(rootView.findViewById(R.id.premium_status_container));
    featuresTopContainer = PremiumSubscribeFeaturesTopBinding.bind(rootView.findViewById(R.id.features_top_container));
    premiumFeaturesContainer = rootView.findViewById(R.id.premium_features_container);
    threeYearsContainer = PremiumSubscribeThreeYearsBinding.bind(rootView.findViewById(R.id.three_years_container));
    oneYearContainer = PremiumSubscribeOneYearsBinding.bind(rootView.findViewById(R.id.one_year_container));
    sixMonthContainer = PremiumSubscribeSixMonthBinding.bind(rootView.findViewById(R.id.six_month_container));
    oneMonthContainer = PremiumSubscribeOneMonthBinding.bind(rootView.findViewById(R.id.one_month_container));
    premiumCaution = rootView.findViewById(R.id.premium_caution);
    premiumRestore = rootView.findViewById(R.id.premium_restore);
    premiumHelp = rootView.findViewById(R.id.premium_help);
    premiumPurchaseButtonContainer = rootView.findViewById(R.id.premium_purchase_button_container);
    premiumPurchase = rootView.findViewById(R.id.premium_purchase);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root gets no layout params resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build the root's layout
    // params from its XML attributes; attaching is then done by hand below. When attachToParent is
    // true, parent must be non-null, and the cast needs the layout's root to be a LinearLayout.
    View root = inflater.inflate(R.layout.premium_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new PremiumLayoutBinding((LinearLayout) root);
  }
}
