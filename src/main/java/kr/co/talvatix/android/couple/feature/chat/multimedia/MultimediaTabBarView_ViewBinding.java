/*
 * Fetches the two tab buttons of a tab bar, one for images and one for audio, into its fields, and
 * nulls them on unbind.
 */
package kr.co.talvatix.android.couple.feature.chat.multimedia;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public class MultimediaTabBarView_ViewBinding implements Unbinder {
	private MultimediaTabBarView target;

	public MultimediaTabBarView_ViewBinding(MultimediaTabBarView target) {
		// The tab bar is its own search root.
		this(target, target);
	}

	public MultimediaTabBarView_ViewBinding(MultimediaTabBarView target, View source) {
		this.target = target;

		// Both lookups check the type as well as the id, so a view under that id that is not a
		// themed text view throws instead of being assigned.
		target.multimediaImageTabButton = Utils.findRequiredViewAsType(source, R.id.multimedia_tab_image_button, "field 'multimediaImageTabButton'", ThemeTextView.class);
		target.multimediaAudioTabButton = Utils.findRequiredViewAsType(source, R.id.multimedia_tab_audio_button, "field 'multimediaAudioTabButton'", ThemeTextView.class);
	}

	@Override
	public void unbind() {
		MultimediaTabBarView target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.multimediaImageTabButton = null;
		target.multimediaAudioTabButton = null;
	}
}
