/*
 * Single-method callback interface that receives a CControllerResult.
 */
package kr.co.talvatix.android.couple.controller;

public interface OnResultCallback {

	public abstract void onResult(CControllerResult result);

}
