/*
 * Binds the main screen's root, tab host and five tab indicator frames from the activity's window,
 * and also groups four of those indicators into a list. unbind nulls every field, including the
 * list.
 */
package kr.co.talvatix.android.couple.feature.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.main.tab.MainTabHost;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as the search root, so this must run after the activity's
        // content view is set, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ViewGroup.class);
        target.tabHost = Utils.findRequiredViewAsType(source, R.id.main_tab_host, "field 'tabHost'", MainTabHost.class);
        target.homeIndicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator_home, "field 'homeIndicator'", FrameLayout.class);
        target.momentsIndicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator_moments, "field 'momentsIndicator'", FrameLayout.class);
        target.chatIndicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator_chat, "field 'chatIndicator'", FrameLayout.class);
        target.noticeIndicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator_calendar, "field 'noticeIndicator'", FrameLayout.class);
        target.moreIndicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator_more, "field 'moreIndicator'", FrameLayout.class);
        // The list looks up the same ids as the typed fields above, so its entries are the same
        // view instances, in the order home, moments, calendar, more. Index 2 is therefore the
        // view also held in noticeIndicator.
        target.indicators = Utils.listOf(
                Utils.findRequiredView(source, R.id.tab_indicator_home, "field 'indicators'"),
                Utils.findRequiredView(source, R.id.tab_indicator_moments, "field 'indicators'"),
                Utils.findRequiredView(source, R.id.tab_indicator_calendar, "field 'indicators'"),
                Utils.findRequiredView(source, R.id.tab_indicator_more, "field 'indicators'"));
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field before the view fields makes a repeated unbind throw instead of
        // nulling twice.
        this.target = null;

        target.rootView = null;
        target.tabHost = null;
        target.homeIndicator = null;
        target.momentsIndicator = null;
        target.chatIndicator = null;
        target.noticeIndicator = null;
        target.moreIndicator = null;
        target.indicators = null;
    }
}
