/*
 * Runs APIClient, over OkHttp's Apache adapter, against an in-process HTTP server. The server
 * records each request's method, URI and authorization header and answers with the JSON a test
 * places in reply. client() builds a fresh client aimed at that server with a fixed token, and
 * deleteObject and getMoment wrap the two requests used. The tests check the request line and
 * token sent, and the decoding of a value, an error body and a nested moment. The last test makes
 * no request and checks a moment's comment list.
 */
package kr.co.talvatix.between.sdk.service.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.apache.OkApacheClient;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kr.co.talvatix.between.sdk.service.api.model.CValue;
import kr.co.talvatix.between.sdk.service.api.model.ErrorCode;
import kr.co.talvatix.between.sdk.service.api.model.attachment.CComment;
import kr.co.talvatix.between.sdk.service.api.model.memo.CMemo;
import kr.co.talvatix.between.sdk.service.api.model.moment.CMoment;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;
import kr.co.talvatix.between.sdk.service.api.protocol.DeleteObjectRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.moment.GetMomentRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class APIClientTest {

    private HttpServer server;
    /**
     * It is synchronized because the handler thread adds to it while the test thread reads it.
     */
    private final List<String> received = Collections.synchronizedList(new ArrayList<String>());
    /**
     * It is volatile because the test thread writes it and the handler thread reads it on each
     * request. Every test that calls the server sets it first.
     */
    private volatile String reply;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + exchange.getRequestHeaders().getFirst("x-between-authorization"));
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private APIClient client() {
        // OkApacheClient exposes the OkHttp client through the Apache HttpClient interface that
        // the constructor takes.
        APIClient client = new APIClient(new OkApacheClient(new OkHttpClient()));
        client.setUri(URI.create("http://127.0.0.1:" + server.getAddress().getPort()));
        // This token is what the tests expect to find at the end of each recorded request.
        client.setAccessToken("token-1");
        return client;
    }

    private APIResponse<CValue<Boolean>> deleteObject(String objectId) throws Exception {
        DeleteObjectRequest request = new DeleteObjectRequest();
        request.setObjectId(objectId);
        return client().execute(request);
    }

    private CMoment getMoment(String momentId) throws Exception {
        GetMomentRequest request = new GetMomentRequest();
        request.setMomentId(momentId);
        return client().execute(request).getResult();
    }

    @Test
    public void deletesAnObjectWithTheAccessToken() throws Exception {
        reply = "{\"value\":true}";
        APIResponse<CValue<Boolean>> response = deleteObject("photo-7");
        assertTrue(response.getResult().getValue());
        // The object id becomes the whole path, and the DELETE verb is used.
        assertEquals(Collections.singletonList("DELETE /photo-7 token-1"), received);
    }

    @Test
    public void anErrorBodyBecomesTheResponsesException() throws Exception {
        // The body has no result, only an error object whose numeric code is mapped back through
        // ErrorCode.
        reply = "{\"error\":{\"code\":16777221,\"message\":\"invalid token\"}}";
        APIResponse<CValue<Boolean>> response = deleteObject("photo-7");
        // When the body carries an error, there is no result.
        assertFalse(response.hasResult());
        assertEquals(ErrorCode.INVALID_TOKEN, ErrorCode.fromExceptionCode(response.getException().getError().getCode()));
    }

    @Test
    public void aMomentIsFetchedWithoutTheDetachFlagSet() throws Exception {
        reply = "{\"id\":\"moment-3\",\"memo\":{\"id\":\"memo-3\",\"content\":\"hi\"}}";
        // The id read back is the memo's, not "moment-3", so the fetched moment reports its memo's
        // identity.
        assertEquals("memo-3", getMoment("moment-3").getObjectId());
        // The moment is fetched with GET, using the moment id as the path.
        assertEquals(Collections.singletonList("GET /moment-3 token-1"), received);
    }

    @Test
    public void aCommentAddedToAMemoWithoutCommentsIsKept() {
        CMoment moment = new CMoment();
        // The memo starts empty, with no comment list yet.
        moment.setMemo(new CMemo());
        CComment comment = new CComment();
        comment.setMessage("so sweet");
        moment.addComment(comment);
        // The comment is kept even though the memo had no comments, and the count follows the
        // list.
        assertEquals(Collections.singletonList(comment), moment.getComments().getData());
        assertEquals(1, moment.getCommentCount());
    }
}
