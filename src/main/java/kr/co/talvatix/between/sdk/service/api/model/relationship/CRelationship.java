/*
 * Models a relationship record bound field by field to serialized keys: an id, a list of CRMember
 * entries, a profile photo and a CRelationshipState. Besides plain accessors it offers two derived
 * reads. One tells whether the profile photo holds any images; the other picks out the member
 * whose user id differs from a given one.
 */
package kr.co.talvatix.between.sdk.service.api.model.relationship;

import java.util.List;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.between.sdk.service.api.model.CProfilePhoto;
import kr.co.talvatix.between.sdk.service.api.model.attachment.CImage;
import kr.co.talvatix.between.sdk.service.api.model.rmember.CRMember;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CRelationship extends CBaseObject {

	@Bind("id")
	private String id;

	@Bind("members")
	private List<CRMember> members;

	@Bind("profile_photo")
	private CProfilePhoto profilePhoto;

	@Bind("relationship_state")
	private CRelationshipState relationshipState;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public List<CRMember> getMembers() {
		return members;
	}

	public void setMembers(List<CRMember> members) {
		this.members = members;
	}

	public CProfilePhoto getProfilePhoto() {
		return profilePhoto;
	}

	public void setProfilePhoto(CProfilePhoto profilePhoto) {
		this.profilePhoto = profilePhoto;
	}

	/**
	 * Returns true only when a photo is set and its image list is non-null and holds at least one
	 * image; a null photo, a null list or an empty list all give false.
	 */
	public boolean hasProfilePhoto() {
		CProfilePhoto photo = getProfilePhoto();
		List<CImage> images = photo != null ? photo.getImages() : null;

		return images != null && images.size() > 0;
	}

	public CRelationshipState getRelationshipState() {
		return relationshipState;
	}

	public void setRelationshipState(CRelationshipState relationshipState) {
		this.relationshipState = relationshipState;
	}

	// ////////////////////////////
	// Helper METHOD
	// //////////////////////////

	public String getPartnerId(String currentUserId) {
		// Scans members in list order and returns the first user id that is non-null and not equal
		// to currentUserId, so ids [u1, u2] with currentUserId u1 give u2. A null list, an empty
		// list, or a list holding only the current user gives null. With a null currentUserId, the
		// first non-null id is returned.
		if (members == null) {
			return null;
		}
		for (CRMember member : members) {
			String userId = member.getUserId();
			if (userId != null && !userId.equals(currentUserId)) {
				return userId;
			}
		}
		return null;
	}

}
