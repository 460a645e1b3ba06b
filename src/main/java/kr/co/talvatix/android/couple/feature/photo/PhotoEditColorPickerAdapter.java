/*
 * Shows one tappable swatch for each entry of an int color array in a RecyclerView and reports
 * taps as a stream of color values. Each bind tints the swatch with its color and sets a click
 * listener that pushes that color into one shared PublishSubject, which callers read through
 * colorClicks().
 */
package kr.co.talvatix.android.couple.feature.photo;

import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;

import rx.Observable;
import rx.subjects.PublishSubject;

class PhotoEditColorPickerAdapter extends RecyclerView.Adapter<PhotoEditColorPickerAdapter.ColorPickHolder> {

	/**
	 * A PublishSubject passes each click only to the subscribers present at that moment, so taps
	 * made before colorClicks() is subscribed are lost.
	 */
	private PublishSubject<Integer> colorClickSubject = PublishSubject.create();
	private int[]                 colors;

	public PhotoEditColorPickerAdapter(int[] colors) {
		this.colors = colors;
	}

	@Override
	public ColorPickHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ColorPickHolder(LayoutInflater.from(parent.getContext()).inflate(
			R.layout.photo_edit_color_pick_item, parent, false));
	}

	@Override
	public void onBindViewHolder(ColorPickHolder holder, int position) {
		final int color = colors[position];
		holder.color.setThemeBackgroundTint(ColorStateList.valueOf(color));
		// The listener is replaced on every bind, so a recycled holder emits the color of its
		// current position; with colors {A, B}, the holder at position 1 emits B.
		holder.color.setOnClickListener(v -> colorClickSubject.onNext(color));
	}

	@Override
	public int getItemCount() {
		return colors.length;
	}

	public Observable<Integer> colorClicks() {
		// asObservable hides the subject, so callers can subscribe but cannot emit colors.
		return colorClickSubject.asObservable();
	}

	static class ColorPickHolder extends RecyclerView.ViewHolder{
		@BindView(R.id.color)
		ThemeImageView color;

		public ColorPickHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

}
