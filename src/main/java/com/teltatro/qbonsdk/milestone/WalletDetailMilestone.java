/*
 * Detail screen variant whose getSolomo returns a lazily created popup client from Model, so the
 * inherited detail logic sends its requests through it instead of the self client.
 */
package com.teltatro.qbonsdk.milestone;

import com.teltatro.qbonsdk.data.Model;
import com.teltatro.qbonsdk.fragment.WalletDetailFragment;
import com.teltatro.qbonsdk.util.SolomoPopup;
import com.teltatro.qbonsdk.util.SolomoSelf;

public class WalletDetailMilestone extends WalletDetailFragment {

	private SolomoPopup solomoPopup;

	@Override
	protected SolomoSelf getSolomo() {
		return getSolomoPopup();
	}

	protected SolomoPopup getSolomoPopup() {
		if (solomoPopup == null) {
			solomoPopup = Model.getInstance().getSolomoPopup(context, solomoPopup);
		}
		return solomoPopup;
	}

}
