package kr.co.talvatix.android.couple.feature.more.preference;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;

import kr.co.talvatix.android.couple.R;

/**
 * Only added newBadge support
 */
public class BadgePreference extends Preference {

    private boolean badgeVisible;

    public BadgePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        // The badge visibility is set on every bind, so recycled views reflect the current flag.
        view.findViewById(R.id.new_badge).setVisibility(badgeVisible ? View.VISIBLE : View.GONE);
    }

    public void showNewBadge(boolean visible) {
        // Stored only; the view changes at the next bind.
        badgeVisible = visible;
    }
}
