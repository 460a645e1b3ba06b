package kr.co.talvatix.between.api.service.moment.param;

import kr.co.talvatix.serial.annotation.Bind;

/**
 * One story of the batch story edit: the story id and its new description.
 */
public final class EditMomentStoriesParam {

	@Bind("id")
	private String id;

	@Bind("description")
	private String description;

	public void setId(String id) {
		this.id = id;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
