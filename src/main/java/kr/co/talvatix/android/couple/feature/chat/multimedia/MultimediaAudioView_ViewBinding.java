/*
 * Looks up the list, count label and optional empty placeholder inside an audio view and assigns
 * them to its fields; unbind clears the same fields and refuses a second call.
 */
package kr.co.talvatix.android.couple.feature.chat.multimedia;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.EmptyView;

public class MultimediaAudioView_ViewBinding implements Unbinder {
	private MultimediaAudioView target;

	public MultimediaAudioView_ViewBinding(MultimediaAudioView target) {
		// The view is its own search root, so only views inside it are found.
		this(target, target);
	}

	public MultimediaAudioView_ViewBinding(MultimediaAudioView target, View source) {
		this.target = target;

		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
		target.countView = Utils.findRequiredViewAsType(source, R.id.multimedia_audio_count, "field 'countView'", TextView.class);
		// Optional lookup: a missing empty view leaves the field null instead of failing, so code
		// that uses it must check for null.
		target.emptyView = Utils.findOptionalViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
	}

	@Override
	public void unbind() {
		MultimediaAudioView target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerView = null;
		target.countView = null;
		target.emptyView = null;
	}
}
