/*
 * Named state that reports the name of its states group and is cleared through a StateCtx.
 */
package kr.co.talvatix.android.libs.state;

public interface ManagableState {
	public static final String DEFAULT_STATES_NAME = "kr.co.talvatix.android.couple_preferences";
	
	public String name();
	
	public String statesName();
	
	public void clear(StateCtx sc);
}
