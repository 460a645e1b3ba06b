/*
 * Bridges calls from a Cordova web page to native code: each nested CordovaPlugin subclass matches
 * the action string passed to execute, reads named arguments from the first element of the JSON
 * argument array through getJsonString, and forwards them to the EventActionHandler given at
 * construction. Returning true marks an action as handled; five plugins return false for unknown
 * actions, while ShareService defers to the base execute. Replies to the page, when any, come from
 * the handler through the CallbackContext it receives; the plugins themselves only report errors,
 * and only in ContentService and BetweenService.
 */
package kr.co.talvatix.android.couple.feature.event;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class EventCordovas {

  /**
   * Six path strings, one per plugin class below; no code in this file reads them.
   */
  public static final String LOGGING_SERVICE_PATH = "between-event/LoggingService";
  public static final String CONTENT_SERVICE_PATH = "between-event/ContentService";
  public static final String BETWEEN_SERVICE_PATH = "between-event/BetweenService";
  public static final String SYSTEM_SERVICE_PATH = "between-event/SystemService";
  public static final String LINK_SERVICE_PATH = "between-event/LinkService";
  public static final String SHARE_SERVICE_PATH = "between-event/ShareService";

  /**
   * Handles only "log"; a handler exception is printed and dropped, and the callback is never
   * called either way, so the page gets no result from this plugin.
   */
  public static class LoggingService extends CordovaPlugin {

    private EventActionHandler handler;

    public LoggingService(EventActionHandler handler) {
      this.handler = handler;
    }

    @Override
    public boolean execute(final String action, final JSONArray args, final CallbackContext callbackContext)
          throws JSONException {

      if (action.equals("log")) {
        // getJsonString throws JSONException when args is empty or its first element is not an
        // object; that happens before the try block, so it leaves execute uncaught. Absent keys
        // reach the handler as null.
        final String actionString = getJsonString(args, "action");
        final String logToken = getJsonString(args, "logToken");
        final String label = getJsonString(args, "label");

        try {
          handler.log(actionString, logToken, label);
        } catch (Exception e) {
          e.printStackTrace();
        }
        // Returned even when the handler threw, so the call still counts as handled.
        return true;

      } else {
        return false;
      }
    }
  }

  public static class ContentService extends CordovaPlugin {

    private EventActionHandler handler;

    public ContentService(EventActionHandler handler) {
      this.handler = handler;
    }

    @Override
    public boolean execute(final String action, final JSONArray args, final CallbackContext callbackContext)
          throws JSONException {

      // Handles only "saveImage"; url and message go to the handler's first and second parameters
      // in that order, and replying on success is left to the handler.
      if (action.equals("saveImage")) {
        final String url = getJsonString(args, "url");
        final String message = getJsonString(args, "message");

        // If the handler throws, the error is printed and the page's callback gets the error.
        try {
          handler.saveImage(url, message, callbackContext);
        } catch (Exception e) {
          e.printStackTrace();
          callbackContext.error(e.getMessage());
        }
        return true;

      } else {
        return false;
      }
    }
  }

  public static class BetweenService extends CordovaPlugin {

    private EventActionHandler handler;

    public BetweenService(EventActionHandler handler) {
      this.handler = handler;
    }

    @Override
    public boolean execute(final String action, final JSONArray args, final CallbackContext callbackContext)
          throws JSONException {

      // The messages value is passed through as a raw string, not parsed here; per the handler's
      // doc it is expected to hold a JSON array.
      if (action.equals("sendMessages")) {
        final String messages = getJsonString(args, "messages");

        try {
          handler.sendMessages(messages, callbackContext);
        } catch (Exception e) {
          e.printStackTrace();
          callbackContext.error(e.getMessage());
        }
        return true;

      } else {
        return false;
      }
    }
  }

  /**
   * Two actions share the "packageName" key. Unlike ContentService, a handler exception here is
   * only printed, so the page's callback gets no error from this class.
   */
  public static class SystemService extends CordovaPlugin {

    private EventActionHandler handler;

    public SystemService(EventActionHandler handler) {
      this.handler = handler;
    }

    @Override
    public boolean execute(final String action, final JSONArray args, final CallbackContext callbackContext)
          throws JSONException {

      if (action.equals("isAppInstalled")) {
        final String packageId = getJsonString(args, "packageName");

        try {
          handler.isAppInstalled(packageId, callbackContext);
        } catch (Exception e) {
          e.printStackTrace();
        }
        return true;

      } else if (action.equals("downloadApp")) {
        final String packageId = getJsonString(args, "packageName");

        try {
          handler.downloadApp(packageId, callbackContext);
        } catch (Exception e) {
          e.printStackTrace();
        }
        return true;

      } else {
        return false;
      }
    }
  }

  /**
   * Exceptions from either action are printed only. For "external", url and message are passed
   * positionally as the handler's first two arguments; for "modal", url is the first argument.
   */
  public static class LinkService extends CordovaPlugin {

    private EventActionHandler handler;

    public LinkService(EventActionHandler handler) {
      this.handler = handler;
    }

    @Override
    public boolean execute(final String action, final JSONArray args, final CallbackContext callbackContext)
          throws JSONException {

      if (action.equals("external")) {
        final String url = getJsonString(args, "url");
        final String message = getJsonString(args, "message");

        try {
          handler.external(url, message, callbackContext);
        } catch (Exception e) {
          e.printStackTrace();
        }
        return true;

      } else if (action.equals("modal")) {
        final String url = getJsonString(args, "url");

        try {
          handler.modal(url, callbackContext);
        } catch (Exception e) {
          e.printStackTrace();
        }
        return true;

      } else {
        return false;
      }
    }
  }

  /**
   * No try block here, so an exception from a share handler leaves execute; the callback is never
   * used for matched actions, so sharing reports nothing back to the page.
   */
  public static class ShareService extends CordovaPlugin {

    private EventActionHandler handler;

    public ShareService(EventActionHandler handler) {
      this.handler = handler;
    }

    @Override
    public boolean execute(final String action, final JSONArray args, final CallbackContext callbackContext)
          throws JSONException {

      // Putting the literal first avoids a NullPointerException on a null action, which instead
      // falls through to the base execute.
      if ("facebook".equals(action)) {
        String content = getJsonString(args, "content");
        String url = getJsonString(args, "url");
        String fallback = getJsonString(args, "fallback");

        handler.shareFacebook(content, url, fallback);

      } else if ("twitter".equals(action)) {
        String content = getJsonString(args, "content");
        String hashtags = getJsonString(args, "hashtags");
        String fallback = getJsonString(args, "fallback");

        handler.shareTwitter(content, hashtags, fallback);

      } else if ("whatsapp".equals(action)) {
        String content = getJsonString(args, "content");

        handler.shareWhatsapp(content);

      } else if ("line".equals(action)) {
        String content = getJsonString(args, "content");

        handler.shareLine(content);

      } else if ("sms".equals(action)) {
        String content = getJsonString(args, "content");

        handler.shareSMS(content);

      } else if ("email".equals(action)) {
        String content = getJsonString(args, "content");
        String recipients = getJsonString(args, "recipients");
        String title = getJsonString(args, "title");
        handler.shareEmail(content, recipients, title);

      } else if ("kakaoWebButton".equals(action)) {
        String text = getJsonString(args, "text");
        String imageSrc = getJsonString(args, "imageSrc");
        // Image dimensions stay strings; getString coerces a numeric JSON value, so {"imageWidth":
        // 300} reaches the handler as "300".
        String imageWidth = getJsonString(args, "imageWidth");
        String imageHeight = getJsonString(args, "imageHeight");
        String webButtonText = getJsonString(args, "webButtonText");
        String webButtonUrl = getJsonString(args, "webButtonUrl");
        handler.shareKakaoButton(text, imageSrc, imageWidth, imageHeight, webButtonText, webButtonUrl);

      } else if ("instagram".equals(action)) {
        String imageUrl = getJsonString(args, "imageUrl");
        // Only imageUrl is read for Instagram; any other keys in the argument object are ignored.
        handler.shareInstagram(imageUrl);
      } else {
        return super.execute(action, args, callbackContext);
      }

      // Matched actions return true; only unmatched actions go to the base execute in CordovaPlugin.
      return true;
    }
  }

  /**
   * 첫 번째 인자 객체에서 key 값을 읽음. 없으면 null.
   */
  static String getJsonString(JSONArray argsArray, String key) throws JSONException {
    // Only element 0 is read; getJSONObject throws JSONException if the array is empty or that
    // element is not a JSON object. Example: args [{"url":"a"}] gives "a" for key "url" and null
    // for "message".
    JSONObject args = argsArray.getJSONObject(0);

    // Checking has first keeps a missing key from reaching getString, which would throw
    // JSONException for it.
    if (args.has(key)) {
      return args.getString(key);
    }

    return null;
  }

  /**
   * Implemented by whatever hosts the page; the methods taking a CallbackContext are the ones able
   * to answer the page, while the share methods take none.
   */
  public interface EventActionHandler {
    /**
     * 로깅
     *
     * @param action   로깅 설명
     * @param logToken 로그에 싣는 토큰
     * @param label    로그 라벨
     */
    void log(String action, String logToken, String label);

    /**
     * 이미지 저장
     */
    void saveImage(String image, String action, CallbackContext callbackContext);

    /**
     * 메시지 전송 요청. json array 문자열 입력.
     */
    void sendMessages(String messages, CallbackContext callbackContext);

    /**
     * 특정 앱의 설치 여부 확인
     */
    void isAppInstalled(String packageId, CallbackContext callbackContext);

    /**
     * 특정 앱을 다운로드
     */
    void downloadApp(String packageId, CallbackContext callbackContext);

    /**
     * Reached from LinkService's "modal" action with the page's url value as its first argument.
     */
    void modal(String bannerUnitId, CallbackContext callbackContext);

    /**
     * 앱 외부에서 URL 열기
     */
    void external(String action, String url, CallbackContext callbackContext);

    /**
     * 페이스북에 공유하기
     */
    void shareFacebook(String content, String url, String fallback);

    /**
     * 트위터에 공유하기
     */
    void shareTwitter(String content, String hashtags, String fallback);

    /**
     * 왓츠앱에 공유하기
     *
     * @param content 왓츠앱 전송할 문자열
     */
    void shareWhatsapp(String content);

    /**
     * 라인에 공유하기
     *
     * @param content 라인 전송할 문자열
     */
    void shareLine(String content);

    /**
     * 문자메세지에 공유하기
     *
     * @param content 문자에 전송할 문자열
     */
    void shareSMS(String content);

    /**
     * 이메일에 공유하기
     *
     * @param content 이메일 메시지 내용
     */
    void shareEmail(String content, String recipients, String title);

    /**
     * 카카오톡 공유하기
     *
     * @param text          카카오톡 메시지
     * @param imageSrc      이미지 URL
     * @param imageWidth    이미지 width
     * @param imageHeight   이미지 height
     * @param webButtonText 버튼 텍스트
     * @param webButtontUrl 버튼 URL
     */
    void shareKakaoButton(String text, String imageSrc, String imageWidth, String imageHeight, String webButtonText, String webButtontUrl);

    /**
     * 인스타그램에 공유하기
     */
    void shareInstagram(String imageUrl);
  }
}
