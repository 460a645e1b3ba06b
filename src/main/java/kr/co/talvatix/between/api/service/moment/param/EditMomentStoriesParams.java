/*
 * Builds the form body for MomentStoryService.editMomentStories: the list of per-story edits is
 * serialized as one JSON array under the key "data".
 */
package kr.co.talvatix.between.api.service.moment.param;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kr.co.talvatix.serial.jackson.Jackson;

public final class EditMomentStoriesParams extends HashMap<String, String> {

	public static class Builder {
		private List<EditMomentStoriesParam> stories;

		public Builder setStories(List<EditMomentStoriesParam> stories) {
			this.stories = stories;
			return this;
		}

		public EditMomentStoriesParams build() {
			return new EditMomentStoriesParams(stories);
		}
	}

	private EditMomentStoriesParams(List<EditMomentStoriesParam> stories) {
		// A null or empty list leaves the map empty. If serialization throws, the stack trace is
		// printed and build still returns a map without "data".
		if (stories != null && stories.size() > 0) {
			try {
				put("data",
						Jackson.toJsonOfType(stories,
								Jackson.parametricType(Collection.class, new Class[]{EditMomentStoriesParam.class})));
			} catch (JsonProcessingException e) {
				e.printStackTrace();
			}
		}
	}
}
