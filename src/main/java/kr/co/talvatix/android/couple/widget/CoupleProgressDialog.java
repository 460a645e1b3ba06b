/*
 * A dialog that cannot be cancelled and spins a loading image while shown. onCreate inflates the
 * content and clears the window background. Each show() hides both finish marks and restarts the
 * spin. dismissWithSuccess and dismissWithFail swap the spinner for a mark and close after
 * FINISH_DELAY_MILLIS. They close at once instead when the dialog was never created or is not
 * showing.
 */
package kr.co.talvatix.android.couple.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.databinding.LegacyCoupleProgressDialogContentBinding;

/**
 * Modal dialog with a spinning loading image. It closes at once with dismiss(), or after showing
 * a success or failure mark for a short moment.
 */
public class CoupleProgressDialog extends Dialog {

    /**
     * The number of milliseconds, 500, that the success or failure mark stays on screen before the
     * dialog closes.
     */
    private static final long FINISH_DELAY_MILLIS = 500L;

    private LegacyCoupleProgressDialogContentBinding binding;

    public CoupleProgressDialog(Context context) {
        super(context);
        // Back presses and touches outside do not close it; only the dismiss methods do.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LegacyCoupleProgressDialogContentBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void show() {
        // super.show() comes first because on the first show it runs onCreate, which creates the
        // binding used below.
        super.show();
        binding.finishImageFailed.setVisibility(View.GONE);
        binding.finishImageSuccessed.setVisibility(View.GONE);
        binding.loadingImage.setVisibility(View.VISIBLE);
        binding.loadingImage.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.loading_rotation));
    }

    @Override
    public void dismiss() {
        // binding stays null until onCreate, so dismissing a dialog that was never shown skips
        // clearing the animation.
        if (binding != null) {
            binding.loadingImage.clearAnimation();
        }
        super.dismiss();
    }

    public void dismissWithSuccess() {
        dismissWithFinishImage(binding == null ? null : binding.finishImageSuccessed);
    }

    public void dismissWithFail() {
        dismissWithFinishImage(binding == null ? null : binding.finishImageFailed);
    }

    private void dismissWithFinishImage(View finishImage) {
        if (finishImage == null || !isShowing()) {
            dismiss();
            return;
        }
        binding.loadingImage.clearAnimation();
        binding.loadingImage.setVisibility(View.GONE);
        finishImage.setVisibility(View.VISIBLE);
        // The delayed close checks isShowing again, since the dialog may have been dismissed
        // during the wait.
        finishImage.postDelayed(() -> {
            if (isShowing()) {
                dismiss();
            }
        }, FINISH_DELAY_MILLIS);
    }
}
