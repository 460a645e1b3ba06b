/*
 * Single-method contract that receives a TCP response with an Android Context to handle its error.
 */
package kr.co.talvatix.android.couple.core.handler;

import android.content.Context;

public abstract interface TcpExceptionHandler
{
  public abstract void handleException(Context context, CoupleTcpHandler.CoupleAsyncTcpResponse response);
}
