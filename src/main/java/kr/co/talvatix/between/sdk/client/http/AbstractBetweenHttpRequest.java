/*
 * Empty abstract base that only fixes the request's generic type parameters.
 */
package kr.co.talvatix.between.sdk.client.http;

public abstract class AbstractBetweenHttpRequest<Result, Response extends BetweenHttpResponse<Result>> implements BetweenHttpRequest<Result, Response> {

}
