/*
 * Plain dialog that shows a single image above a text inside a transparent window, with both
 * finish images hidden. The setters change the image, the panel background and the text colour
 * after construction. dismissAfterShortTime posts a delayed close on the content view, which does
 * nothing if the dialog is already closed by then.
 */
package kr.co.talvatix.android.couple.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import kr.co.talvatix.android.couple.databinding.LegacyCoupleProgressDialogContentBinding;

/**
 * A short notice in the progress dialog's frame: an image over a text, closed after a moment.
 */
public class LegacyCoupleProgressDialog extends Dialog {

    /**
     * Delay used by dismissAfterShortTime: one second.
     */
    private static final long SHORT_TIME_MILLIS = 1000L;

    private final LegacyCoupleProgressDialogContentBinding binding;

    public LegacyCoupleProgressDialog(Context context, int textResId) {
        super(context);
        binding = LegacyCoupleProgressDialogContentBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // getWindow can be null, so it is checked first; a transparent window leaves only the
        // content root's own background visible.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Both finish images start hidden, so only the loading image and the text show.
        binding.finishImageFailed.setVisibility(View.GONE);
        binding.finishImageSuccessed.setVisibility(View.GONE);
        binding.textView.setText(textResId);
    }

    /**
     * The image shown above the text.
     */
    public void setBackgroundResource(int resId) {
        binding.loadingImage.setImageResource(resId);
    }

    public void setDialogBackgroundResource(int resId) {
        binding.getRoot().setBackgroundResource(resId);
    }

    public void setTextColor(int color) {
        binding.textView.setTextColor(color);
    }

    public void dismissAfterShortTime() {
        // Posted on the content view, so it runs on the UI thread; the isShowing check makes it do
        // nothing if the dialog was already dismissed within the second.
        binding.getRoot().postDelayed(() -> {
            if (isShowing()) {
                dismiss();
            }
        }, SHORT_TIME_MILLIS);
    }
}
