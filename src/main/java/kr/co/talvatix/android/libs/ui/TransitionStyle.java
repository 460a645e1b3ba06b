package kr.co.talvatix.android.libs.ui;

/**
 * Enter and exit animations for opening (start) and closing (end) a screen; 0 is no animation,
 * -1 leaves the default one.
 */
public enum TransitionStyle {
	NONE(0, 0, 0, 0);

	private final int	startEnterAnim;
	private final int	startExitAnim;
	private final int	endEnterAnim;
	private final int	endExitAnim;

	TransitionStyle(int startEnterAnim, int startExitAnim, int endEnterAnim, int endExitAnim) {
		this.startEnterAnim = startEnterAnim;
		this.startExitAnim = startExitAnim;
		this.endEnterAnim = endEnterAnim;
		this.endExitAnim = endExitAnim;
	}

	public int getStartEnterAnim() {
		return startEnterAnim;
	}

	public int getStartExitAnim() {
		return startExitAnim;
	}

	public int getEndEnterAnim() {
		return endEnterAnim;
	}

	public int getEndExitAnim() {
		return endExitAnim;
	}
}
