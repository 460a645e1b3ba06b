/*
 * Builds the form fields for MomentStoryService.editMomentStory: the Builder gathers an optional
 * description, main moment id and zoom window, and the private constructor stores each non-null
 * value under its snake_case key.
 */
package kr.co.talvatix.between.api.service.moment.param;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.util.HashMap;

import kr.co.talvatix.between.api.model.moment.CZoomWindow;
import kr.co.talvatix.serial.jackson.Jackson;

public final class EditMomentStoryParams extends HashMap<String, String> {

	public static class Builder {
		private String description;
		private String mainMomentId;
		private CZoomWindow mainMomentZoomWindow;

		public Builder setDescription(String description) {
			this.description = description;
			return this;
		}
		
		public Builder setMainMomentId(String mainMomentId) {
			this.mainMomentId = mainMomentId;
			return this;
		}
		
		public Builder setMainMomentZoomWindow(CZoomWindow mainMomentZoomWindow) {
			this.mainMomentZoomWindow = mainMomentZoomWindow;
			return this;
		}

		public EditMomentStoryParams build() {
			return new EditMomentStoryParams(description, mainMomentId, mainMomentZoomWindow);
		}
	}

	private EditMomentStoryParams(String description, String mainMomentId, CZoomWindow mainMomentZoomWindow) {
		if (description != null) {
			put("description", description);
		}
		
		if(mainMomentId != null){
			put("main_moment_id", mainMomentId);
		}
		
		// Only the zoom window is structured, so it alone is converted to JSON. If that throws,
		// the error is printed and the other fields are still sent without
		// main_moment_zoom_window.
		if(mainMomentZoomWindow != null){
			try {
				put("main_moment_zoom_window", Jackson.toJson(mainMomentZoomWindow, CZoomWindow.class));
			} catch (JsonProcessingException e) {
				e.printStackTrace();
			}
		}
	}

}
