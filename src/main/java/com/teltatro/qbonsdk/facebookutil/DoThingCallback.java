/*
 * Receives the Facebook Session once the requested action may run.
 */
package com.teltatro.qbonsdk.facebookutil;

import com.facebook.Session;

public interface DoThingCallback {
	public void onSessionReady(Session session);
}
