/*
 * Cordova web view whose only change is startOfHistory. Any exception from the superclass check is
 * caught and answered as true, as if the view were at the start of its history.
 */
package kr.co.talvatix.android.couple.cordova;

import android.content.Context;
import android.util.AttributeSet;

import org.apache.cordova.CordovaWebView;

public class CordovaWebViewEx extends CordovaWebView {

  public CordovaWebViewEx(Context context) {
    super(context);
  }

  public CordovaWebViewEx(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
   
  public CordovaWebViewEx(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * startOfHistory 에서 발생하는 exception 무시
   */
  @Override
    public boolean startOfHistory() {
	  try {
		  return super.startOfHistory();
	} catch (Exception e) {
      return true;
	}
}
}
