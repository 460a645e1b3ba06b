/*
 * Event-bus message carrying an animating flag that is fixed at construction.
 */
package kr.co.talvatix.android.couple.eventbus.msg;

public class AnimationEvent {

	private boolean animating;

	public AnimationEvent(boolean animating) {
		this.animating = animating;
	}

	public boolean getAnimating() {
		return animating;
	}

}
