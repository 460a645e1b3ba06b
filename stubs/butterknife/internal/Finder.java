// Stand-in for ButterKnife 8.1's butterknife.internal.Finder, used by the generated $$ViewBinder classes
// (ButterKnife 8.4.0, which is on the class path, no longer has it). The source is the view to search.
package butterknife.internal;

import android.view.View;

public enum Finder {
    VIEW;

    public View findRequiredView(Object source, int id, String who) {
        return Utils.findRequiredView((View) source, id, who);
    }

    public <T> T findRequiredViewAsType(Object source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType((View) source, id, who, cls);
    }
}
