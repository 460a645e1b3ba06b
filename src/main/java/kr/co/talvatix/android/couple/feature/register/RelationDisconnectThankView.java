/*
 * A FrameLayout that inflates the disconnect thank-you layout into itself and reports taps on its
 * one button to a single listener. Every constructor routes to initView for the inflation.
 * onFinishInflate then binds the button and attaches the click handler, except in edit mode. The
 * listener can be replaced or cleared at any time with setOnConfirmThankListener.
 */
package kr.co.talvatix.android.couple.feature.register;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;

public class RelationDisconnectThankView extends FrameLayout {

    private OnConfirmThankListener confirmThankListener;

    @BindView(R.id.relationship_disconnect_button_thanks)
    Button buttonThank;

    public RelationDisconnectThankView(Context context) {
        super(context);
        initView(context, null, 0, 0);
    }

    public RelationDisconnectThankView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0, 0);
    }

    public RelationDisconnectThankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr, 0);
    }

    /**
     * The four-argument FrameLayout constructor exists only from API 21. TargetApi silences the
     * lint check, so code for older releases must use one of the other constructors.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RelationDisconnectThankView(Context context,
                                       AttributeSet attrs,
                                       int defStyleAttr,
                                       int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // attachToRoot is true, so the layout's views become children of this view, where
        // ButterKnife.bind(this) later finds them by id.
        LayoutInflater.from(getContext()).inflate(R.layout.relationship_disconnect_thank, this, true);
        if (isInEditMode()) {
            // no op.
        }
    }

    @Override
    protected void onFinishInflate() {
        // Binding and the click hookup live here rather than in initView. They therefore depend on
        // the framework delivering onFinishInflate, which LayoutInflater does for views inflated
        // from XML.
        super.onFinishInflate();

        if (!isInEditMode()) {
            // bind must run before setOnClickListener, because buttonThank stays null until bind
            // returns.
            ButterKnife.bind(this);

            buttonThank.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onThankClick(v);
                }
            });
        }
    }

    /**
     * Passes this view to the listener. While no listener is set, a tap does nothing.
     */
    void onThankClick(View v) {
        if (confirmThankListener != null) {
            confirmThankListener.onConfirmThank(this);
        }
    }

    public void setOnConfirmThankListener(OnConfirmThankListener confirmThankListener) {
        this.confirmThankListener = confirmThankListener;
    }

    public interface OnConfirmThankListener {

        void onConfirmThank(RelationDisconnectThankView view);
    }
}
