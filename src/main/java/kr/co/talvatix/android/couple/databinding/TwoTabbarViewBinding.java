/*
 * Binds a two-tab radio bar whose views are inflated straight into a container the caller
 * supplies, rather than under a root of their own. inflate adds the layout's views to parent and
 * then binds parent itself, so getRoot() returns that container. bind looks up the radio group and
 * both tab buttons beneath it, and fails with the missing id's name if any of them is absent.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeRadioButton;
import kr.co.talvatix.android.couple.theme.widget.ThemeRadioGroup;

public final class TwoTabbarViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ThemeRadioGroup radioGroup;

  @NonNull
  public final ThemeRadioButton tabButtonFirst;

  @NonNull
  public final ThemeRadioButton tabButtonSecond;

  private TwoTabbarViewBinding(@NonNull View rootView, @NonNull ThemeRadioGroup radioGroup,
      @NonNull ThemeRadioButton tabButtonFirst, @NonNull ThemeRadioButton tabButtonSecond) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.tabButtonFirst = tabButtonFirst;
    this.tabButtonSecond = tabButtonSecond;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTabbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no overload without a parent, because the views need a container to live in; a null
    // parent is rejected up front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent when parent is non-null. The views therefore
    // become parent's children, and binding starts from parent, not from the inflated result.
    inflater.inflate(R.layout.two_tabbar_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoTabbarViewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // The radio group is checked first and then the two buttons. If, say, tab_button_second is
    // absent, id is left on R.id.tab_button_second and the exception names it.
    missingId: {
      id = R.id.radio_group;
      ThemeRadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tab_button_first;
      ThemeRadioButton tabButtonFirst = ViewBindings.findChildViewById(rootView, id);
      if (tabButtonFirst == null) {
        break missingId;
      }

      id = R.id.tab_button_second;
      ThemeRadioButton tabButtonSecond = ViewBindings.findChildViewById(rootView, id);
      if (tabButtonSecond == null) {
        break missingId;
      }

      // rootView is stored uncast as a plain View, so any container type works as the root.
      return new TwoTabbarViewBinding(rootView, radioGroup, tabButtonFirst, tabButtonSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
