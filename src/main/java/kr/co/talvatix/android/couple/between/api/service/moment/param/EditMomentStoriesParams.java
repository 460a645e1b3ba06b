/*
 * Request parameter map for editing moment stories, built through the nested Builder. The list
 * given to the builder is serialized to JSON as a collection of EditMomentStoriesParam under the
 * single key "data". A null or empty list leaves the map empty. A serialization failure only
 * prints the stack trace, which also leaves the map empty.
 */
package kr.co.talvatix.android.couple.between.api.service.moment.param;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kr.co.talvatix.between.api.service.moment.param.EditMomentStoriesParam;
import kr.co.talvatix.serial.jackson.Jackson;

public final class EditMomentStoriesParams extends HashMap<String, String> {

    private EditMomentStoriesParams(List<EditMomentStoriesParam> data) {
        if (data != null && data.size() > 0) {
            try {
                put("data", Jackson.toJsonOfType(data, Jackson.constructType(Collection.class, EditMomentStoriesParam.class)));
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
        }
    }

    public static class Builder {

        private List<EditMomentStoriesParam> data;

        public Builder setData(List<EditMomentStoriesParam> data) { this.data = data; return this; }

        public EditMomentStoriesParams build() { return new EditMomentStoriesParams(data); }
    }

}
