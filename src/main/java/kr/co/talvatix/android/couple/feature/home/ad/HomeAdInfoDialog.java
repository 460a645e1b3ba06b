package kr.co.talvatix.android.couple.feature.home.ad;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;

import rx.Observable;

/**
 * Full-screen translucent dialog that tells about the home's ads, with a "later" button and one
 * that leads to the ad-free (premium) offer.
 */
public class HomeAdInfoDialog extends Dialog {
  CardView cardView;

  StickerView sticker;

  View laterButton;

  View freeButton;

  private ViewGroup contentView
      = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.home_ad_info_dialog, new FrameLayout(getContext()), false);

  public HomeAdInfoDialog(Context context) {
    super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    setContentView(contentView);
    ButterKnife.bind(this, contentView);
  }

  public Observable<Void> laterButtonClick() {
    return RxView.clicks(laterButton);
  }

  public Observable<Void> freeButtonClick() {
    return RxView.clicks(freeButton);
  }

  /**
   * A zero or negative duration dismisses at once; otherwise the content fades out first.
   */
  public void dismissWithAnimation(long duration) {
    if (duration <= 0) {
      dismiss();
      return;
    }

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
