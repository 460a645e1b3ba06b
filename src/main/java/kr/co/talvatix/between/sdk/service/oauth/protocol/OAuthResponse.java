/*
 * Response that adds a typed parsed result to the status, headers and body kept by its base class.
 */
package kr.co.talvatix.between.sdk.service.oauth.protocol;

import kr.co.talvatix.between.sdk.client.http.AbstractBetweenHttpResponse;
import kr.co.talvatix.between.sdk.service.oauth.model.COAuthResult;

public class OAuthResponse<Result extends COAuthResult> extends AbstractBetweenHttpResponse<Result> {
    private Result result;

    public void setResult(Result result) {
        this.result = result;
    }

    public Result getResult() {
        return this.result;
    }

    /**
     * False when nothing has been set.
     */
    public boolean hasResult() {
        return this.result != null;
    }

}
