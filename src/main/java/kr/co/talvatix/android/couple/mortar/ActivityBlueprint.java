/*
 * Base Mortar blueprint that carries the activity it was created for. The scope name is the
 * runtime subclass's full class name, so every instance of one subclass reports the same name.
 */
package kr.co.talvatix.android.couple.mortar;

import kr.co.talvatix.android.couple.core.activity.CoupleMortarActivity;

import mortar.Blueprint;

public abstract class ActivityBlueprint implements Blueprint {

	private final CoupleMortarActivity activity;

	public ActivityBlueprint(final CoupleMortarActivity activity) {
		this.activity = activity;
	}

	public CoupleMortarActivity getActivity() {
		return activity;
	}

	@Override
	public String getMortarScopeName() {
		return getClass().getName();
	}
}
