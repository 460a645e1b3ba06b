/*
 * Single callback fired when an asynchronous load finishes.
 */
package com.teltatro.qbonsdk.solomo;

public interface ISolomoListener
{
	public void onLoaded();
}
