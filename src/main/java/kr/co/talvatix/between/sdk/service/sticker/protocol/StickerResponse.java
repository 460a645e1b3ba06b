/*
 * Response holding the decoded result together with the status line, headers and raw body that
 * StickerResponseBuilder.parseResponse copies onto it.
 */
package kr.co.talvatix.between.sdk.service.sticker.protocol;

import kr.co.talvatix.between.sdk.client.http.AbstractBetweenHttpResponse;

public class StickerResponse<Result> extends AbstractBetweenHttpResponse<Result> {

    private Result result;
    
    public void setResult(Result result) {
        this.result = result;
    }
    
    public Result getResult() {
        return result;
    }

}
