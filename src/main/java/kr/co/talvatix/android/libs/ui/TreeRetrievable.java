package kr.co.talvatix.android.libs.ui;

/**
 * A view that TreeRetrieving.bind reaches: onPrepare is called first on every such view of the
 * tree, then onBind, which returns true when the view is gone, so its children are skipped.
 */
public interface TreeRetrievable {

	void onPrepare(Object input);

	boolean onBind(Object input);
}
