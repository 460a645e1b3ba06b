/*
 * Broad error categories, each carrying a message resource id; NETWORK and CONNECTION hold the
 * same id, so both resolve to one message.
 */
package kr.co.talvatix.android.couple.core.handler;

@Deprecated
public enum ErrorType {
  NETWORK(2131231096),
  CONNECTION(2131231096),
  PROTOCOL(2131231098),
  SERVER(2131231099),
  PROCESS(2131231097),
  AUTHENTICATE(2131231094),
  FAILED(2131231095),
  UNDEFINED(2131231100);
  
  private final int messageResId;
  
  private ErrorType(int messageResId)
  {
    this.messageResId = messageResId;
  }
  
  public int getMessageResId()
  {
    return messageResId;
  }
}
