/*
 * Frame layout that inflates the community intro layout into itself and passes clicks on its
 * create button to a listener set from outside. All three constructors run the same setup, so it
 * behaves alike whether built in code or from XML.
 */
package kr.co.talvatix.android.couple.feature.community;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;

public class CommunityIntroView extends FrameLayout{

    /**
     * May be null; clicks that happen before a listener is set are dropped.
     */
    private OnClickListener buttonListener;
    @BindView(R.id.community_intro_create_button)
    Button createButton;

    public void setButtonListener(OnClickListener buttonListener) {
        this.buttonListener = buttonListener;
    }

    public CommunityIntroView(Context context) {
        super(context);
        initView();
    }

    public CommunityIntroView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CommunityIntroView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Passing this as parent attaches the inflated children directly to this frame.
        inflate(getContext(), R.layout.community_intro_view2, this);
        // In the layout editor's preview mode, binding and the click hookup are skipped, so
        // createButton stays null there.
        if (!isInEditMode()) {
            ButterKnife.bind(this);
            createButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    dispatchClick(view);
                }
            });
        }
    }

    void dispatchClick(View view){
        // This null check is what makes clicks without a listener a no-op instead of a crash.
        if (buttonListener != null) {
            buttonListener.onClick(view);
        }
    }
}
