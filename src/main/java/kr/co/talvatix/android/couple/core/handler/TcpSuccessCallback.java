/*
 * Completion callback that forwards a response to onSuccess only when it succeeded; unsuccessful
 * responses are dropped, so subclasses needing them must override onComplete.
 */
package kr.co.talvatix.android.couple.core.handler;

import kr.co.talvatix.concurrent.CompleteCallback;

public abstract class TcpSuccessCallback
  implements CompleteCallback<CoupleTcpHandler.CoupleAsyncTcpResponse>
{
  @Override
  public void onComplete(CoupleTcpHandler.CoupleAsyncTcpResponse response)
  {
    if (response.isSuccess()) {
      onSuccess(response);
    }
  }
  
  public abstract void onSuccess(CoupleTcpHandler.CoupleAsyncTcpResponse response);
}
