/*
 * One callback carrying a result flag, a code, a message and a redirect URL string.
 */
package com.igaworks.adpopcorn.interfaces;

public interface IAdPopcornParticipateEventListener {
	void OnParticipateResult(boolean result, int resultCode, String resultMessage, String redirectURL);
}
