/*
 * Lets a module react to its tab being shown or hidden instead of to fragment resume and pause.
 */
package kr.co.talvatix.android.couple.module;

public interface TabCallback {

	void onTabDeselected();

	void onTabSelected();
}
