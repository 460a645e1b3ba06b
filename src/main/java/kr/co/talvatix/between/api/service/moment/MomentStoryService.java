/*
 * Retrofit interface for moment stories: list a relationship's stories, edit several at once, and
 * read or edit a single story. Edits are form-encoded POSTs whose fields come from the
 * EditMomentStoriesParams and EditMomentStoryParams maps, and the bulk edit returns a collection
 * of stories.
 */
package kr.co.talvatix.between.api.service.moment;

import kr.co.talvatix.between.api.model.CCollection;
import kr.co.talvatix.between.api.model.moment.CMomentStory;
import kr.co.talvatix.between.api.service.moment.param.EditMomentStoriesParams;
import kr.co.talvatix.between.api.service.moment.param.EditMomentStoryParams;
import kr.co.talvatix.between.api.service.moment.param.GetMomentStoriesParams;

import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.QueryMap;

public interface MomentStoryService {

	@GET("/{relationshipId}/momentStories/v2")
    public CCollection<CMomentStory> getMomentStories(@Path("relationshipId") String id, @QueryMap GetMomentStoriesParams params);
	
	@FormUrlEncoded
	@POST("/{relationshipId}/momentStories/edit")
    public CCollection<CMomentStory> editMomentStories(@Path("relationshipId") String id, @FieldMap EditMomentStoriesParams params);
	
	/**
	 * Only the story id forms the path; this request has no query or form parameters.
	 */
	@GET("/{momentStoryId}/v2")
	public CMomentStory getMomentStory(@Path("momentStoryId") String id);
    
    @FormUrlEncoded
	@POST("/{momentStoryId}/edit/v2")
	public CMomentStory editMomentStory(@Path("momentStoryId") String id, @FieldMap EditMomentStoryParams params);
    
}
