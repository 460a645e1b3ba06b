/*
 * Assigns and clears the two view fields of ChattingImportBannerView, looking each id up under a
 * root view and failing if it is absent.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class ChattingImportBannerView_ViewBinding implements Unbinder {
  private ChattingImportBannerView target;

  public ChattingImportBannerView_ViewBinding(ChattingImportBannerView target) {
    // The banner is its own search root, matching ButterKnife.bind(this) in the view.
    this(target, target);
  }

  public ChattingImportBannerView_ViewBinding(ChattingImportBannerView target, View source) {
    this.target = target;

    target.bannerClose = Utils.findRequiredView(source, R.id.chat_import_banner_close, "field 'bannerClose'");
    target.bannerButton = Utils.findRequiredView(source, R.id.chat_import_banner_button, "field 'bannerButton'");
  }

  @Override
  public void unbind() {
    ChattingImportBannerView target = this.target;
    // Unbinding is one-shot: a second call throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerClose = null;
    target.bannerButton = null;
  }
}
