/*
 * Turns an HTTP response into a CheckResponse. It reads the body as UTF-8 text and deserializes it
 * with Jackson into the JavaType fixed at creation. It then copies the status line, headers and
 * raw body next to the result. The only field is that type, set once, so one instance can serve
 * many calls.
 */
package kr.co.talvatix.between.sdk.service.check.protocol;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JavaType;
import com.google.common.collect.Lists;

import java.io.IOException;

import kr.co.talvatix.between.sdk.BetweenClientException;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponse;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.serial.jackson.Jackson;

import org.apache.http.HttpResponse;
import org.apache.http.ParseException;
import org.apache.http.util.EntityUtils;

public class CheckResponseBuilder<Result> implements BetweenHttpResponseBuilder {

  private JavaType type;

  public static <Result> CheckResponseBuilder<Result> create(JavaType type) {
    return new CheckResponseBuilder<Result>(type);
  }

  private CheckResponseBuilder(JavaType type) {
    this.type = type;
  }

  public CheckResponse<Result> parseResponse(HttpResponse httpResponse) throws ParseException, IOException, BetweenClientException {
    // The whole entity is read into a string first, so the raw text can be kept on the response
    // next to the parsed result.
    String body = EntityUtils.toString(httpResponse.getEntity(), "utf8");
    
    try {
      Object result = Jackson.readValue(body, type);
      
      CheckResponse<Result> resp = new CheckResponse<Result>();
      resp.setStatusLine(httpResponse.getStatusLine());
      resp.setHeaders(Lists.newArrayList(httpResponse.getAllHeaders()));
      // Unchecked cast: Result is erased at runtime, so a mismatch between type and Result shows
      // only where a caller uses the result.
      resp.setResult((Result)result);
      resp.setBody(body);
  
      return resp;
    } catch (JsonProcessingException e) {
      throw new BetweenClientException(BetweenClientException.ErrorType.PROCESS, e);
    } catch (IOException e) {
      throw new BetweenClientException(BetweenClientException.ErrorType.PROCESS, e);
    }

  }

  @Override
  public BetweenHttpResponse build(HttpResponse httpResponse) throws ParseException, IOException, BetweenClientException {
    return parseResponse(httpResponse);
  }

}
