package kr.co.talvatix.android.libs.ui;

/**
 * A view that TreeRetrieving.bind reaches: onPrepare is called first on every such view of the
 * tree, then onBind, which returns true when the view is gone, so its children are skipped. A view
 * overrides the steps it takes part in.
 */
public interface TreeRetrievable {

	default void onPrepare(Object input) {
	}

	default boolean onBind(Object input) {
		return false;
	}
}
