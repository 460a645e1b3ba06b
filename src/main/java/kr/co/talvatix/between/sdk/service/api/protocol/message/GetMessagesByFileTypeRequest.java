/*
 * Builds an authenticated GET for the messages of one chat filtered by file type, with paging
 * taken from a CRange, and names CMessages as the type the response is read into. Callers set the
 * chat id, range and file types first. createHttpRequest then reads all three to form the path and
 * query string, and addAuthorizationHeader completes the request.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.message;

import com.google.common.collect.Lists;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.util.List;

import kr.co.talvatix.between.api.model.CRange;
import kr.co.talvatix.between.api.model.attachment.file.CFileType;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.model.collection.CMessages;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.between.sdk.utils.ParamUtils;
import kr.co.talvatix.http.client.utils.URIBuilder;
import kr.co.talvatix.http.client.utils.URIBuilderHelper;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class GetMessagesByFileTypeRequest extends APIRequest<CMessages> {

    /**
     * Built once and shared by every instance, since it depends only on the CMessages type.
     */
    private static final APIResponseBuilder<CMessages> RESPONSE_BUILDER = APIResponseBuilder.forClass(CMessages.class);

    private String chatId;

    private CRange range;

    /**
     * 조회할 파일 타입 목록
     */
    private List<String> fileTypes;

    @Override
    public BetweenHttpResponseBuilder getResponseBuilder() {
        // Delegates so both accessors hand back the same shared builder.
        return buildResponseBuilder();
    }

    public void setChatId(final String chatId) {
        this.chatId = chatId;
    }

    public void setRange(final CRange range) {
        this.range = range;
    }

    public void setFileTypes(final CFileType... fileTypes) {
        // Starts a fresh list on each call, so a second call replaces the earlier types rather
        // than adding to them. With no arguments the list ends up empty.
        this.fileTypes = Lists.newArrayList();
        for (CFileType fileType : fileTypes) {
            // Stores each enum constant's name() rather than the constant itself, so passing two
            // constants gives a list of their two names in argument order.
            this.fileTypes.add(fileType.name());
        }
    }

    @Override
    public HttpUriRequest createHttpRequest(BetweenHttpClient client)
            throws URISyntaxException, UnsupportedEncodingException {
        URIBuilder uriBuilder = new URIBuilder(client.getUri());
        // For a chatId of "c1" the path is "/c1/messages/byFileType". An unset chatId puts the
        // literal "null" there, because String.format renders a null argument that way.
        uriBuilder.setPath(String.format("/%s/messages/byFileType", chatId));
        // range must be set before this runs, because a null range throws NullPointerException
        // here. Its six values become six separate query parameters.
        URIBuilderHelper.addParameter(uriBuilder, "limit", this.range.getLimit());
        URIBuilderHelper.addParameter(uriBuilder, "ascending", this.range.getAscending());
        URIBuilderHelper.addParameter(uriBuilder, "since_id", this.range.getSinceId());
        URIBuilderHelper.addParameter(uriBuilder, "until_id", this.range.getUntilId());
        URIBuilderHelper.addParameter(uriBuilder, "after_id", this.range.getAfterId());
        URIBuilderHelper.addParameter(uriBuilder, "before_id", this.range.getBeforeId());
        URIBuilderHelper.addParameter(uriBuilder, "file_types", ParamUtils.toJsonList(this.fileTypes, String.class));
        HttpUriRequest req = new HttpGet(uriBuilder.build());
        return addAuthorizationHeader(req);
    }

    @Override
    public APIResponseBuilder<CMessages> buildResponseBuilder() {
        return RESPONSE_BUILDER;
    }
}
