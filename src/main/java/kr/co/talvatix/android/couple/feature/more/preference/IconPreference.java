package kr.co.talvatix.android.couple.feature.more.preference;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;

import kr.co.talvatix.android.couple.R;

public class IconPreference extends Preference {

    private IconSupportBelowHoneycomb iconSupport;
    private boolean badgeVisible;

    public IconPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Icon loading applies only below Honeycomb; elsewhere the base class shows the icon.
        iconSupport = new IconSupportBelowHoneycomb();
        iconSupport.init(context, attrs);
    }

    @Override protected void onBindView(View view) {
        super.onBindView(view);
        iconSupport.onBindView(getContext(), view);

        if (badgeVisible) {
            // The badge is only turned visible here, never hidden again on a reused view.
            view.findViewById(R.id.new_badge).setVisibility(View.VISIBLE);
        }
    }

    public void showNewBadge(boolean visible) {
        // Takes effect only at the next bind.
        badgeVisible = visible;
    }
}
