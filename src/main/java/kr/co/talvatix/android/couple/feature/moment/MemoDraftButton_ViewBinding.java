/*
 * Binds the draft button's description text and layout from inside the button's own view tree, and
 * nulls them on unbind.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;

public class MemoDraftButton_ViewBinding implements Unbinder {
    private MemoDraftButton target;

    public MemoDraftButton_ViewBinding(MemoDraftButton target) {
        // The button is its own search root, so its children must be inflated before this runs. An
        // id that is not found, or that holds another class, throws.
        this(target, target);
    }

    public MemoDraftButton_ViewBinding(MemoDraftButton target, View source) {
        this.target = target;

        target.draftText = Utils.findRequiredViewAsType(source, R.id.memo_draft_description, "field 'draftText'", TextView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.memo_draft_button_layout, "field 'layout'", ThemeLinearLayout.class);
    }

    @Override
    public void unbind() {
        MemoDraftButton target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Set to null so that a second unbind throws.
        this.target = null;

        target.draftText = null;
        target.layout = null;
    }
}
