/*
 * Shows premium products as a bottom sheet inside a fullscreen dialog: a dimmed backdrop, a
 * container that slides up from below, a drag handle, a product list and a description. It answers
 * the PremiumProductsView callbacks by showing alert dialogs for error and confirmation cases and
 * by feeding product lists to a ProductsAdapter. Adapter clicks become PurchaseRequest objects
 * tagged with the tout type and URI passed to show(PremiumToutType, Uri). The shared animatorSet
 * field acts as a busy flag for the slide animations, while touch listeners on the dim and the
 * handle drag the container within translationRange and then either snap it back or slide it away.
 * dismiss() ends through animateDismiss, whose end listener finally calls Dialog.dismiss();
 * dismissImmediately skips the animation.
 */
package kr.co.talvatix.android.couple.feature.premium;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.BillingResult;
import com.google.common.collect.Range;

import kr.co.talvatix.android.couple.theme.CoupleThemeManager;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.bank.model.CRenews;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.rx.Irrelevant;
import kr.co.talvatix.android.couple.utils.MathUtils;
import kr.co.talvatix.android.libs.ui.widget.DividerItemDecoration;
import kr.co.talvatix.android.libs.ui.widget.ViewTreeObserverUtils;
import kr.co.talvatix.android.libs.ViewUtils;

public class NewPremiumProductsDialog extends PremiumProductsDialog implements PremiumProductsView {

    @BindView(R.id.root_view)
    View rootView;
    @BindView(R.id.premium_products_dim)
    View dim;
    @BindView(R.id.premium_products_container)
    View container;
    @BindView(R.id.premium_products_handle)
    View handle;
    @BindView(R.id.premium_products_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.premium_products_description)
    View description;

    /**
     * Created in the constructor; the source of product rows for setRenewsAndProducts and of
     * clicks for purchaseRequests.
     */
    ProductsAdapter productsAdapter;

    @Inject
    CoupleThemeManager themeColors;

    /**
     * Overwritten by every show(PremiumToutType, Uri) call and read only when a product click is
     * turned into a purchase request.
     */
    PremiumToutType toutType;
    Uri toutUri;

    /**
     * 완전히 보일 때(0)부터 완전히 숨겨졌을 때(container 높이)까지의 translation range.
     */
    Range<Float> translationRange = Range.closed(0F, 0F);

    /**
     * Non-null only while a show or dismiss animation runs. The end listeners of both animations
     * reset it to null, and show, dismiss and dismissImmediately cancel and clear it themselves.
     */
    AnimatorSet animatorSet;

    public NewPremiumProductsDialog(Context context) {
        super(context, R.style.CoupleThemeOverlay_FullscreenDialog);

        // Injection runs before the status bar colour is read below, because themeColors is only
        // filled in here.
        CoupleApplication.get(context).getAppComponent().inject(this);

        setContentView(R.layout.premium_products_dialog);
        // Binding must follow setContentView, since the binding searches the window's decor view
        // for the layout's IDs.
        ButterKnife.bind(this);

        if (getWindow() != null) {
            getWindow().setStatusBarColor(themeColors.getStatusBarColor());
        }

        // The whole sheet stays hidden until show() makes rootView visible; animateDismiss hides
        // it again at the end.
        rootView.setVisibility(View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(productsAdapter = new ProductsAdapter());
        recyclerView.addItemDecoration(new DividerItemDecoration.Builder(getContext())
                .color(Color.TRANSPARENT)
                .size(ViewUtils.getPixelFromDP(getContext(), 8F))
                .build());

        // 핸들 높이 만큼 recyclerView 위치 맞춰주기
        handle.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // Padding is updated only when the handle's size changes, not when it merely moves, so
            // ordinary layout passes do not reapply it. The description listener below follows the
            // same rule for the bottom padding.
            if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                ViewUtils.setPaddingTop(recyclerView, bottom - top);
            }
        });

        // description 높이 만큼 recyclerView 위치 맞춰주기
        description.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                ViewUtils.setPaddingBottom(recyclerView, bottom - top);
            }
        });

        // Runs once, after the first layout, when the container's height is known. The range
        // becomes 0 to that height, and the container is pushed down by its full height so it
        // starts fully hidden. Until then the range is 0 to 0, and any drag pins the container at
        // 0.
        ViewTreeObserverUtils.addOnGlobalLayoutOnceListener(container, () -> {
            translationRange = Range.closed(0F, (float) container.getHeight());
            container.setTranslationY(container.getHeight());
        });

        // Distance in pixels used as a tolerance by both touch listeners before a release counts
        // as a drag away.
        int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        final GestureDetector detector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                animateDismiss();
                return true;
            }
        });
        // The detector sees every event, so a confirmed single tap on the dim dismisses the sheet
        // while the switch handles drags.
        dim.setOnTouchListener((v, event) -> {
            detector.onTouchEvent(event);
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Returning true on down keeps this view receiving the rest of the gesture.
                    return true;
                case MotionEvent.ACTION_UP:
                    // The release point, measured from the container's top, decides the outcome.
                    // For example, with a 48 px handle and a 16 px slop, letting go less than 64
                    // px below the top slides the sheet back up, and anything lower slides it
                    // away.
                    if ((event.getRawY() - container.getTop()) < (handle.getHeight() + touchSlop)) {
                        animateShow();
                    } else {
                        animateDismiss();
                    }
                    return false;
                case MotionEvent.ACTION_MOVE:
                    // Moves the container's top to the finger's position, then falls through to
                    // the default case and returns false.
                    dragContainerTo(event.getRawY() - container.getTop());
                default:
                    return false;
            }
        });

        // A separate detector, so taps on the handle dismiss the sheet just as taps on the dim do.
        final GestureDetector handleDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                animateDismiss();
                return true;
            }
        });
        handle.setOnTouchListener(new View.OnTouchListener() {
            // Raw Y of the down event. It is null before any down and after a cancel, so moves and
            // ups without a recorded down are ignored.
            private Float downY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                handleDetector.onTouchEvent(event);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downY = event.getRawY();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        if (downY != null) {
                            // The translation equals the distance dragged since the down event, so
                            // dragging 100 px down moves the sheet 100 px. dragContainerTo keeps
                            // it between 0 and the container height.
                            dragContainerTo(event.getRawY() - downY);
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        downY = null;
                        break;
                    case MotionEvent.ACTION_UP:
                        if (downY != null) {
                            // A drag of at least the touch slop downwards dismisses; a shorter one
                            // snaps back to fully shown. This case then falls through to the
                            // default break.
                            if (container.getTranslationY() >= touchSlop) {
                                animateDismiss();
                            } else {
                                animateShow();
                            }
                        }
                    default:
                        break;
                }

                // Only the down event is consumed; every other event reports false after being
                // handled.
                return false;
            }
        });
    }

    @Override
    public void showAlreadyPremium() {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.common_dialog_cannot_process_request_title)
                .setMessage(R.string.premium_already_premium_message)
                .setPositiveButton(R.string.common_button_ok, null)
                .show();
    }

    @Override
    public void showAlreadySubscribed() {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.common_dialog_cannot_process_request_title)
                .setMessage(R.string.premium_already_subscribed_product_message)
                .setPositiveButton(R.string.common_button_ok, null)
                .show();
    }

    @Override
    public void showEnrollFailed() {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.common_dialog_cannot_process_request_title)
                .setMessage(R.string.premium_sync_failed_message)
                .setPositiveButton(R.string.common_button_ok, null)
                .show();
    }

    @Override
    public void showFeatureDisabled() {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.common_dialog_cannot_process_request_title)
                .setMessage(R.string.premium_feature_disabled)
                .setPositiveButton(R.string.common_button_ok, null)
                .show();
    }

    @Override
    public void showRequestFailed() {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.common_dialog_cannot_process_request_title)
                .setMessage(R.string.common_dialog_cannot_process_request_title)
                .setPositiveButton(R.string.common_button_ok, null)
                .show();
    }

    @Override
    public void showPurchaseFailed(BillingResult billingResult) {
        // The billing response code is formatted as text into the string resource, so the alert
        // shows the numeric code.
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.common_dialog_cannot_process_request_title)
                .setMessage(String.format(getContext().getString(R.string.premium_iab_purchase_failed), String.valueOf(billingResult.getResponseCode())))
                .setPositiveButton(R.string.common_button_ok, null)
                .show();
    }

    @Override
    public void confirmPurchaseEternal(boolean self, ConfirmCallback callback) {
        // The self flag picks between the message for the user's own purchase and the one for the
        // partner.
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setTitle(R.string.app_name)
                .setMessage(self ? R.string.premium_confirm_eternal_purchase : R.string.premium_confirm_eternal_purchase_for_partner);
        // Confirm reports true and cancel reports false. The callback may be null, and closing the
        // alert any other way reports nothing.
        builder.setPositiveButton(R.string.common_button_confirm, (dialog, which) -> {
            if (callback != null) {
                callback.onConfirmFinished(true);
            }
        });
        builder
                .setNegativeButton(R.string.common_button_cancel, (dialog, which) -> {
                    if (callback != null) {
                        callback.onConfirmFinished(false);
                    }
                })
                .show();
    }

    @Override
    public void confirmPurchaseAuto(ConfirmCallback callback) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setTitle(R.string.app_name)
                .setMessage(R.string.premium_confirm_auto_purchase);
        // Same confirm and cancel contract as confirmPurchaseEternal, with the automatic-purchase
        // message.
        builder.setPositiveButton(R.string.common_button_confirm, (dialog, which) -> {
            if (callback != null) {
                callback.onConfirmFinished(true);
            }
        });
        builder
                .setNegativeButton(R.string.common_button_cancel, (dialog, which) -> {
                    if (callback != null) {
                        callback.onConfirmFinished(false);
                    }
                })
                .show();
    }

    @Override
    public void setRenewsAndProducts(CRenews renews, List<ProductItem> items, boolean ask) {
        // Only the items and the ask flag reach the adapter; renews is not used by this view.
        productsAdapter.setProducts(items, ask);
    }

    @Override
    public void setIabPurchaseFinished() {
        // ignored
    }

    @Override
    public void setGooglePlayUnavailable() {
        // ignored
    }

    @Override
    public void showGooglePlayUnavailable() {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.common_dialog_cannot_process_request_title)
                .setMessage(R.string.more_stickerstore_dialog_google_play_unavailable_text)
                .setPositiveButton(R.string.common_button_ok, null)
                .show();
    }

    @Override
    public Observable<PurchaseRequest> purchaseRequests() {
        // The map reads toutType and toutUri as each click arrives, so clicks carry the values
        // from the latest show call, not those present when the stream was subscribed.
        return productsAdapter.productClicks().map(itemId -> new PurchaseRequest(itemId, toutType, toutUri));
    }

    @Override
    public Observable<Irrelevant> restoreRequests() {
        // Completes at once without emitting, so this view never issues a restore request.
        return Observable.empty();
    }

    @Override
    public void show() {
        // show(PremiumToutType, Uri) 를 대신 호출하도록 해야함
        throw new IllegalStateException("Do not call show() directly. use show(PremiumToutType, Uri) instead");
    }

    /**
     * The tout values are stored before the isShowing check, so calling this again while the
     * dialog shows only updates them.
     */
    public void show(PremiumToutType toutType, Uri imageUri) {
        this.toutType = toutType;
        this.toutUri = imageUri;

        if (isShowing()) {
            return;
        }

        // 동작 중이던 애니메이션을 취소한다.
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }

        // super.show() attaches the window. The slide-in waits for the next pre-draw, after layout
        // has given the container its height and the global layout listener has moved it off
        // screen.
        super.show();
        rootView.setVisibility(View.VISIBLE);
        rootView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed first, so the slide-in starts only once per show.
                rootView.getViewTreeObserver().removeOnPreDrawListener(this);

                animateShow();
                return true;
            }
        });
    }

    @Override
    public void dismiss() {
        // Ignored when not showing, so repeated dismiss calls do nothing.
        if (!isShowing()) {
            return;
        }

        // 동작 중이던 애니메이션을 취소한다.
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }

        // With the busy flag cleared above, this slide-out is not skipped even if a show animation
        // was running.
        animateDismiss();
    }

    public void dismissImmediately() {
        // 동작 중이던 애니메이션을 취소한다.
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }

        // Goes straight to Dialog.dismiss(), with no slide-out.
        super.dismiss();
    }

    void animateShow() {

        // 이미 애니메이션 중이면 아무것도 하지 않는다.
        if (animatorSet != null) {
            return;
        }

        // This equals translationY / height, the hidden fraction. With height 800 and translationY
        // 400 it is 0.5, giving a 125 ms slide and a container fade of min(25, 125) = 25 ms. At
        // translationY 0 the duration is 0.
        float alpha = 1F - (container.getHeight() - container.getTranslationY()) / container.getHeight();

        int duration = (int) (alpha * 250);

        animatorSet = new AnimatorSet();

        ObjectAnimator dimAlphaAnimator = ObjectAnimator.ofFloat(dim, View.ALPHA, dim.getAlpha(), 1F)
                .setDuration(duration);

        // The container fade lasts at most a fifth of the slide, so the sheet becomes opaque early
        // in the movement.
        ObjectAnimator containerAlphaAnimator = ObjectAnimator.ofFloat(container, View.ALPHA, container.getAlpha(), 1F)
                .setDuration(Math.min((int) (alpha * 50), duration));

        // 최종 위치는 0이다.
        ObjectAnimator containerTranslateYAnimator = ObjectAnimator.ofFloat(container, View.TRANSLATION_Y, container.getTranslationY(), 0F)
                .setDuration(duration);
        containerTranslateYAnimator.setInterpolator(new DecelerateInterpolator(1.2F));

        animatorSet.playTogether(dimAlphaAnimator, containerAlphaAnimator, containerTranslateYAnimator);

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Clears the busy flag so the next show or dismiss animation can start.
                animatorSet = null;
            }
        });

        animatorSet.start();
    }

    void animateDismiss() {
        // 이미 애니메이션 중이면 아무것도 하지 않는다.
        if (animatorSet != null) {
            return;
        }

        // The visible fraction of the container. With height 800 and translationY 200 it is 0.75,
        // giving 187 ms after the int cast truncates 187.5. A container that is already fully
        // hidden gets 0 ms.
        float alpha = (container.getHeight() - container.getTranslationY()) / container.getHeight();

        int duration = (int) (alpha * 250);

        animatorSet = new AnimatorSet();

        ObjectAnimator dimAlphaAnimator = ObjectAnimator.ofFloat(dim, View.ALPHA, dim.getAlpha(), 0F)
                .setDuration(duration);

        // The slide ends at the container's height, the upper end of translationRange, where it is
        // fully hidden.
        ObjectAnimator containerTranslateYAnimator = ObjectAnimator.ofFloat(container, View.TRANSLATION_Y, container.getTranslationY(), container.getHeight())
                .setDuration(duration);
        containerTranslateYAnimator.setInterpolator(new DecelerateInterpolator());

        animatorSet.playTogether(dimAlphaAnimator, containerTranslateYAnimator);

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animatorSet = null;

                // Returns rootView to GONE, the state the constructor leaves it in, so the next
                // show starts from the same point.
                rootView.setVisibility(View.GONE);

                // Calls Dialog.dismiss() directly. this.dismiss() would re-enter the overridden
                // method and start another slide-out instead of closing the window.
                NewPremiumProductsDialog.super.dismiss();
            }
        });

        animatorSet.start();
    }

    void dragContainerTo(float translationY) {
        // The requested translation is bounded by translationRange, between fully shown (0) and
        // fully hidden (the container height once measured).
        float cursorPosition = MathUtils.clamp(translationRange.lowerEndpoint(), translationY, translationRange.upperEndpoint());
        container.setTranslationY(cursorPosition);
    }
}
