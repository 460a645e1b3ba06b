/*
 * Looks up the grid list, image count label and optional empty placeholder inside an image view
 * and assigns them to its fields; unbind nulls them and fails if called twice.
 */
package kr.co.talvatix.android.couple.feature.chat.multimedia;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.EmptyView;

public class MultimediaImageView_ViewBinding implements Unbinder {
	private MultimediaImageView target;

	public MultimediaImageView_ViewBinding(MultimediaImageView target) {
		// The view searches itself, so it must be inflated before binding.
		this(target, target);
	}

	public MultimediaImageView_ViewBinding(MultimediaImageView target, View source) {
		this.target = target;

		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
		target.countView = Utils.findRequiredViewAsType(source, R.id.multimedia_image_count, "field 'countView'", TextView.class);
		// Optional: the field is left null when the layout has no empty view.
		target.emptyView = Utils.findOptionalViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
	}

	@Override
	public void unbind() {
		MultimediaImageView target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing the stored target before the fields makes any second unbind throw instead of
		// silently nulling again.
		this.target = null;

		target.recyclerView = null;
		target.countView = null;
		target.emptyView = null;
	}
}
