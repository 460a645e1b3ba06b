/*
 * Binds the icon-style native ad layout to typed fields. inflate expands
 * R.layout.admob_native_icon_type, and bind resolves nine required views by id under a FrameLayout
 * root: the NativeAdView container, a constraint layout, a background view, the icon, the title,
 * description and advertiser texts, the text column and a call-to-action button. Callers fill
 * these views from a loaded Google Mobile Ads native ad through the public fields. A layout
 * missing any of the nine makes bind throw, so every field of a built binding is non-null.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeButton;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.theme.widget.ThemeView;

public final class AdmobNativeIconTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout adTextContent;

  @NonNull
  public final ThemeTextView admobAdvertiser;

  @NonNull
  public final ThemeButton admobCta;

  @NonNull
  public final ThemeTextView admobDesc;

  @NonNull
  public final ThemeImageView admobIcon;

  @NonNull
  public final ThemeTextView admobTitle;

  @NonNull
  public final ConstraintLayout baseConstraint;

  @NonNull
  public final ThemeView bg;

  /**
   * Found by id like the other children rather than taken from the root, so it is a separate view
   * from getRoot.
   */
  @NonNull
  public final NativeAdView nativeRoot;

  private AdmobNativeIconTypeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout adTextContent, @NonNull ThemeTextView admobAdvertiser,
      @NonNull ThemeButton admobCta, @NonNull ThemeTextView admobDesc,
      @NonNull ThemeImageView admobIcon, @NonNull ThemeTextView admobTitle,
      @NonNull ConstraintLayout baseConstraint, @NonNull ThemeView bg,
      @NonNull NativeAdView nativeRoot) {
    this.rootView = rootView;
    this.adTextContent = adTextContent;
    this.admobAdvertiser = admobAdvertiser;
    this.admobCta = admobCta;
    this.admobDesc = admobDesc;
    this.admobIcon = admobIcon;
    this.admobTitle = admobTitle;
    this.baseConstraint = baseConstraint;
    this.bg = bg;
    this.nativeRoot = nativeRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the outer FrameLayout, which is a different view from nativeRoot.
    return rootView;
  }

  @NonNull
  public static AdmobNativeIconTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobNativeIconTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the addView call below attaches the root at
    // most once. A true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.admob_native_icon_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobNativeIconTypeBinding bind(@NonNull View rootView) {
    // On break, id holds the first required view that was not found.
    int id;
    // All nine ids are searched in field order, which is alphabetical here. On a miss, id is left
    // at that view and the remaining ones are skipped. For example, with only admob_icon absent,
    // the lookups of ad_text_content, admob_advertiser, admob_cta and admob_desc succeed, then the
    // break fires with id set to R.id.admob_icon.
    missingId: {
      id = R.id.ad_text_content;
      LinearLayout adTextContent = ViewBindings.findChildViewById(rootView, id);
      if (adTextContent == null) {
        break missingId;
      }

      id = R.id.admob_advertiser;
      ThemeTextView admobAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (admobAdvertiser == null) {
        break missingId;
      }

      id = R.id.admob_cta;
      ThemeButton admobCta = ViewBindings.findChildViewById(rootView, id);
      if (admobCta == null) {
        break missingId;
      }

      id = R.id.admob_desc;
      ThemeTextView admobDesc = ViewBindings.findChildViewById(rootView, id);
      if (admobDesc == null) {
        break missingId;
      }

      id = R.id.admob_icon;
      ThemeImageView admobIcon = ViewBindings.findChildViewById(rootView, id);
      if (admobIcon == null) {
        break missingId;
      }

      id = R.id.admob_title;
      ThemeTextView admobTitle = ViewBindings.findChildViewById(rootView, id);
      if (admobTitle == null) {
        break missingId;
      }

      id = R.id.base_constraint;
      ConstraintLayout baseConstraint = ViewBindings.findChildViewById(rootView, id);
      if (baseConstraint == null) {
        break missingId;
      }

      id = R.id.bg;
      ThemeView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // nativeRoot is checked last, so a layout missing it is reported only when the eight views
      // before it all exist.
      id = R.id.native_root;
      NativeAdView nativeRoot = ViewBindings.findChildViewById(rootView, id);
      if (nativeRoot == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new AdmobNativeIconTypeBinding((FrameLayout) rootView, adTextContent, admobAdvertiser,
          admobCta, admobDesc, admobIcon, admobTitle, baseConstraint, bg, nativeRoot);
    }
    // Reports the missing view by its package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
