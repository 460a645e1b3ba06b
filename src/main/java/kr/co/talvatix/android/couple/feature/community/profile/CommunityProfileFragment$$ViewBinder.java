/*
 * Butter Knife binder for CommunityProfileFragment. The InnerUnbinder constructor finds the
 * username text, movable header, sliding tab layout, view pager and nickname edit button in the
 * source and stores them in the fragment's fields. unbind clears all five, plus its own target
 * reference.
 */
package kr.co.talvatix.android.couple.feature.community.profile;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.libs.ui.widget.SlidingTabLayout;

public class CommunityProfileFragment$$ViewBinder<T extends CommunityProfileFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends CommunityProfileFragment> implements Unbinder {
        protected T target;
        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            // Each lookup throws if the view is missing, or for typed lookups if it is not of the
            // requested class, with the quoted field name in the message.
            target.profileUsername = finder.findRequiredViewAsType(source, R.id.community_profile_username, "field 'profileUsername'", TextView.class);
            target.movableHeader = finder.findRequiredView(source, R.id.community_profile_movable_header, "field 'movableHeader'");
            target.slidingTabLayout = finder.findRequiredViewAsType(source, R.id.community_profile_sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
            target.viewPager = finder.findRequiredViewAsType(source, R.id.community_profile_view_pager, "field 'viewPager'", ViewPager.class);
            target.editButton = finder.findRequiredView(source, R.id.community_profile_nickname_edit, "field 'editButton'");
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Guards against a second unbind; the target reference is nulled last, so a repeated
            // call hits this check.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            target.profileUsername = null;
            target.movableHeader = null;
            target.slidingTabLayout = null;
            target.viewPager = null;
            target.editButton = null;
            this.target = null;
        }
    }
}
