/*
 * Builds an authenticated GET for one chat room, addressed by its room id, and reads the reply as
 * a CChatRoom through a builder shared by every instance. The room id set through setRoomId forms
 * the whole path, so it should be set before createHttpRequest runs.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.user;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.between.sdk.service.message.model.CChatRoom;
import kr.co.talvatix.http.client.utils.URIBuilder;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class GetChatRoomRequest extends APIRequest<CChatRoom> {

    private static final APIResponseBuilder<CChatRoom> responseBuilder = APIResponseBuilder.forClass(CChatRoom.class);
    private String roomId;

    @Override
    public BetweenHttpResponseBuilder getResponseBuilder() {
        // Returns the shared typed builder through the client's response builder interface.
        return buildResponseBuilder();
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public HttpUriRequest createHttpRequest(BetweenHttpClient client) throws URISyntaxException, UnsupportedEncodingException {
        URIBuilder uriBuilder = new URIBuilder(client.getUri());
        // The room id is the only path segment: room id "r7" gives /r7.
        uriBuilder.setPath(String.format("/%s", roomId));
        return addAuthorizationHeader(new HttpGet(uriBuilder.build()));
    }

    @Override
    public APIResponseBuilder<CChatRoom> buildResponseBuilder() {
        return responseBuilder;
    }
}
