/*
 * Caches the two child views of a list row, looked up once when the holder is built, so adapter
 * code can bind them without looking them up again.
 */
package kr.co.talvatix.android.couple.feature.more;

import android.view.View;
import android.widget.Button;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.libs.ui.adaptor.holder.SimpleHolder;

public class DeviceInfoHolder extends SimpleHolder {

	//---------------------------------------------------------------------------------------------
	// Member variables
	//---------------------------------------------------------------------------------------------
	public SessionsInfoItemView sessionsInfoView;
	public Button actionButton;

	//---------------------------------------------------------------------------------------------
	// Constructor
	//---------------------------------------------------------------------------------------------
	public DeviceInfoHolder(View view) {
		super(view);
		// Both casts assume the row layout has these ids with these view types; a layout without
		// an id leaves that field null, and a view of another type throws at construction.
		sessionsInfoView = (SessionsInfoItemView) view.findViewById(R.id.sessions_info);
		actionButton = (Button) view.findViewById(R.id.terminate_all);
	}
}
