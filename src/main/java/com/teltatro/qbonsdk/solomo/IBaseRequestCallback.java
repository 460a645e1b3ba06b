/*
 * Receives a request's outcome: raw response text, or an error code and message.
 */
package com.teltatro.qbonsdk.solomo;

public interface IBaseRequestCallback
{
	public void onSuccess(String data);
	public void onError(String resultCode, String error);
}
