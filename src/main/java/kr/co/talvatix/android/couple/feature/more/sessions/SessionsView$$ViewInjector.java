/*
 * Binds SessionsView's toolbar and list view fields to child views found in the source hierarchy.
 * inject requires both views and stops if either is missing. reset sets both fields to null so the
 * target keeps no references to old views.
 */
package kr.co.talvatix.android.couple.feature.more.sessions;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class SessionsView$$ViewInjector<T extends SessionsView> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description if the id is absent, and castView
    // checks that the found view has the field's type.
    view = finder.findRequiredView(source, 2131558573, "field 'toolbar'");
    target.toolbar = (ThemeToolbar) finder.castView(view, 2131558573, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131559390, "field 'listView'");
    target.listView = (ListView) finder.castView(view, 2131559390, "field 'listView'");
  }

  @Override public void reset(T target) {
    target.toolbar = null;
    target.listView = null;
  }
}
