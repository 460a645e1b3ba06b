package kr.co.talvatix.android.libs.ui.adaptor;

import android.widget.SeekBar;

/**
 * Seek bar listener that ignores every event; subclasses override the ones they need.
 */
public class SeekBarChangeAdapter implements SeekBar.OnSeekBarChangeListener {

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
