/*
 * A tab button holding an icon image. Clicking it switches the tab host to its stored position and
 * tells the tab selector which item is now chosen. Its look follows one rule in setFilter.
 * Selected or pressed shows the highlight background with a white icon. Otherwise it shows a
 * transparent background with the icon either tinted or left unfiltered.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import android.content.Context;
import android.graphics.LightingColorFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.libs.ui.widget.ColorFilterImageView;
import kr.co.talvatix.android.libs.ui.widget.HackyFragmentTabHost;

public class EmoKeyboardTabItem extends FrameLayout implements View.OnClickListener {

	private HackyFragmentTabHost   tabHost;
	private ColorFilterImageView   iconView;
	private EmoKeyboardTabSelector indicatorContainer;
	private int                    position;
	private boolean                selected = false;
	private boolean                useDefaultColorFilter = true;

	public EmoKeyboardTabItem(Context context) {
		super(context);
	}

	public EmoKeyboardTabItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public EmoKeyboardTabItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate(){
		super.onFinishInflate();

		iconView = (ColorFilterImageView)findViewById(R.id.cpl_tab_item_view);

		setOnClickListener(this);
		// Applies the unselected look once iconView exists. iconView is found only here, so it is
		// set only when the item is inflated from XML.
		setSelected(false);
	}

	public ImageView getIconView() {
		return this.iconView;
	}

	public void setIconResource(int resId) {
		iconView.setImageResource(resId);
	}

	public int getPosition() {
		return this.position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public void setTabHost(HackyFragmentTabHost tabHost) {
		this.tabHost = tabHost;
	}

	public void setIndicatorContainer(EmoKeyboardTabSelector indicatorContainer) {
		this.indicatorContainer = indicatorContainer;
	}

	@Override
	public void setSelected(boolean selected) {
		// View.setSelected is not called, so the view's own selected state is unchanged. This
		// field keeps the state for drawableStateChanged.
		this.selected = selected;
		setFilter(selected);
	}

	public void setDefaultColorFilter(boolean filter) {
		// Takes effect at the next setSelected or drawable state change. It does not redraw the
		// icon now.
		this.useDefaultColorFilter = filter;
	}

	@Override
	protected void drawableStateChanged() {
		super.drawableStateChanged();
		// Pressing shows the highlight. On release, the look returns to whatever setSelected last
		// stored.
		if (this.isPressed()) {
			setFilter(true);
		} else {
			setFilter(this.selected);
		}
	}

	private void setFilter(boolean focus) {
		if (focus) {
			setBackgroundColor(getResources().getColor(R.color.cpl_chatting_keyboard_tab_selector_on_bg));
			// A LightingColorFilter with multiply 0 and add 0xffffff turns every pixel's colour
			// white while keeping its alpha.
			getIconView().setColorFilter(new LightingColorFilter(0x000000, 0xffffff));
		} else {
			setBackgroundColor(getResources().getColor(android.R.color.transparent));
			if (!useDefaultColorFilter) {
				getIconView().setColorFilter(null);
			} else {
				int selectedColor = getContext().getResources().getColor(R.color.cpl_chatting_keyboard_tab_selector_on);
				// With the same zero multiply, the icon takes the RGB of the on colour whatever
				// its own colours are. When setDefaultColorFilter(false) was set, the icon is
				// drawn unfiltered instead.
				getIconView().setColorFilter(new LightingColorFilter(0x000000, selectedColor));
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Each target is skipped when null, so a click before setTabHost or setIndicatorContainer
		// does only the other part.
		if (tabHost != null) {
			tabHost.setCurrentTab(position);
		}
		if (indicatorContainer != null) {
			indicatorContainer.setSelectedIndicator(this);
		}
	}
}
