/*
 * Binds the multimedia activity's views to its fields and clears them again. The constructor
 * searches a root view, either the one given or the window's decor view, and fills one field per
 * lookup. unbind nulls those same fields and may run only once, so the binder must be created
 * after the layout is set.
 */
package kr.co.talvatix.android.couple.feature.chat.multimedia;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class MultimediaActivity_ViewBinding implements Unbinder {
	private MultimediaActivity target;

	public MultimediaActivity_ViewBinding(MultimediaActivity target) {
		// Uses the whole window's decor view as the search root, so the content view must already
		// be set before this runs.
		this(target, target.getWindow().getDecorView());
	}

	public MultimediaActivity_ViewBinding(MultimediaActivity target, View source) {
		this.target = target;

		// Required typed lookup: a missing id, or a view of another class under it, throws
		// IllegalStateException naming this field.
		target.multimediaTabBar = Utils.findRequiredViewAsType(source, R.id.multimedia_tab_bar, "field 'multimediaTabBar'", MultimediaTabBarView.class);
		target.multimediaImageView = Utils.findRequiredViewAsType(source, R.id.multimedia_image_view, "field 'multimediaImageView'", MultimediaImageView.class);
		target.multimediaAudioView = Utils.findRequiredViewAsType(source, R.id.multimedia_audio_view, "field 'multimediaAudioView'", MultimediaAudioView.class);
		target.multimediaView = Utils.findRequiredViewAsType(source, R.id.multimedia_view, "field 'multimediaView'", ViewGroup.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
	}

	@Override
	public void unbind() {
		MultimediaActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.multimediaTabBar = null;
		target.multimediaImageView = null;
		target.multimediaAudioView = null;
		target.multimediaView = null;
		target.toolbar = null;
	}
}
