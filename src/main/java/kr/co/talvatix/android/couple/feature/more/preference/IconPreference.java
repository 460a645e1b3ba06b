/*
 * A preference that shows its XML icon through IconSupportBelowHoneycomb on old platforms. It also
 * has a new_badge view whose visibility follows a flag. showNewBadge only stores the flag, so a
 * change appears on the next bind.
 */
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
        iconSupport = new IconSupportBelowHoneycomb();
        // init must run before any bind so the icon resource id is known when onBindView loads it.
        iconSupport.init(context, attrs);
    }

    @Override protected void onBindView(View view) {
        super.onBindView(view);
        iconSupport.onBindView(getContext(), view);

        // The badge visibility is set on every bind, so a reused view never keeps a stale badge.
        view.findViewById(R.id.new_badge).setVisibility(badgeVisible ? View.VISIBLE : View.GONE);
    }

    public void showNewBadge(boolean visible) {
        badgeVisible = visible;
    }
}
