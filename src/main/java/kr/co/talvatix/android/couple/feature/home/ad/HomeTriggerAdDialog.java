/*
 * Shows a full-screen translucent dialog that presents a native ad together with a sticker, a
 * comment and a coloured background. Its layout is inflated once into contentView and bound in the
 * constructor. setAd then fills those views from a HomeCardAd and a CHomeTriggerAd, callers
 * observe closeButtonClick, and they finish with dismissWithAnimation. Clicking the sticker
 * replays it through a subscription made in the constructor.
 */
package kr.co.talvatix.android.couple.feature.home.ad;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.homecard.HomeCardAd;
import kr.co.talvatix.android.couple.between.home.model.CHomeTriggerAd;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;
import kr.co.talvatix.android.couple.rx.subscriber.RxSubscribers;
import kr.co.talvatix.android.libs.DisplayUtils;

import rx.Observable;

public class HomeTriggerAdDialog extends Dialog {
  @BindView(R.id.close_button)
  View closeButton;

  @BindView(R.id.background)
  View background;

  @BindView(R.id.card_view)
  CardView cardView;

  @BindView(R.id.sticker)
  StickerView sticker;

  @BindView(R.id.comment)
  TextView comment;

  @BindView(R.id.ad_parent)
  ViewGroup adParent;

  /**
   * Field initializers run after Dialog's constructor, so getContext() is already valid here. The
   * throwaway FrameLayout parent lets the root's layout params be resolved without attaching the
   * view.
   */
  private ViewGroup contentView
      = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.home_trigger_ad_dialog, new FrameLayout(getContext()), false);

  public HomeTriggerAdDialog(Context context) {
    super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    setContentView(contentView);
    // Binding against contentView works because setContentView has just installed it. It must
    // happen before any of the fields are used below.
    ButterKnife.bind(this, contentView);

    // Only on API levels below 21, the card's corner radius is set from 0 dp.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      cardView.setRadius(DisplayUtils.getPixelFromDP(getContext(), 0.0F));
    }

    // 클릭 시 스티커 강제 재생
    RxView.clicks(sticker).subscribe(RxSubscribers
        .create()
        .next(o -> sticker.setStickerForcePlay(sticker.getSticker())));
  }

  public void setAd(HomeCardAd homeCardAd, CHomeTriggerAd ad) {
    // The ad view is created against adParent and then replaces whatever adParent held, so calling
    // setAd again swaps out the previous ad instead of stacking it.
    View adView = homeCardAd.getNativeAd().createAdView(getContext(), adParent);
    adParent.removeAllViews();
    adParent.addView(adView);

    // Rendering and prepare both receive adParent, which by now contains the new ad view.
    homeCardAd.getNativeAd().renderAdView(adParent);
    homeCardAd.getNativeAd().prepare(adParent);

    // The created ad view must contain trigger_ad_text. Otherwise titleView is null and the next
    // line throws.
    TextView titleView = (TextView) ButterKnife.findById(adView, R.id.trigger_ad_text);
    // 애니메이션 - 마키
    titleView.setSelected(true);
    // Android runs a marquee only on a selected, single-line TextView with MARQUEE ellipsize, so
    // all three settings are needed.
    titleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
    titleView.setSingleLine(true);

    // Sticker
    sticker.setStickerPlay(ad.getSticker());

    // Comment
    comment.setText(ad.getComment());
    // The comment colour and the background colour both come straight from the CHomeTriggerAd as
    // colour ints.
    comment.setTextColor(ad.getColorInt());

    // Background
    background.setBackgroundColor(ad.getBackgroundColorInt());
  }

  /**
   * Each call wraps the close button anew. RxView.clicks sets the button's OnClickListener on
   * subscription, so only the latest subscriber receives clicks.
   */
  public Observable<Void> closeButtonClick() {
    return RxView.clicks(closeButton);
  }

  public void dismissWithAnimation(long duration) {
    // A zero or negative duration dismisses at once instead of starting an animation.
    if (duration <= 0) {
      dismiss();
      return;
    }

    // Otherwise the whole content fades out. For example, with 250 the alpha goes from its current
    // value to 0 over 250 ms, and dismiss runs when the animator ends.
    contentView
        .animate()
        .alpha(0)
        .setDuration(duration)
        .setListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            dismiss();
          }
        });
  }
}
