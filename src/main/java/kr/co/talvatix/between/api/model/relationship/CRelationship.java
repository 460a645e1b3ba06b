/*
 * Holds one relationship bound from keyed fields: id, state, member list and profile photo. Beyond
 * plain accessors, it derives whether the photo has any images and which member id differs from a
 * given one.
 */
package kr.co.talvatix.between.api.model.relationship;

import java.util.List;

import kr.co.talvatix.between.api.model.attachment.CImage;
import kr.co.talvatix.between.api.model.user.CProfilePhoto;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CRelationship {
	
	@Bind("id")
	private String                id;
	
	@Bind("relationship_state")
	private CRelationshipState    relationshipState;

	@Bind("members")
	private List<CRMember>        members;
	
	@Bind("profile_photo")
	private CProfilePhoto         profilePhoto;
	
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
	
	public CRelationshipState getRelationshipState() {
		return relationshipState;
	}
	
	public void setRelationshipState(CRelationshipState relationshipState) {
		this.relationshipState = relationshipState;
	}
	
	/**
	 * True only when the photo and its image list exist and the list is non-empty.
	 */
	public boolean hasProfilePhoto() {
		CProfilePhoto profilePhoto = getProfilePhoto();
		if (profilePhoto != null) {
			List<CImage> images = profilePhoto.getImages();
			if (images != null && images.size() > 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the first member user id that is non-null and differs from myUserId, and null
	 * otherwise, including when members is null. Members A and B with myUserId A give B, and a
	 * null myUserId yields the first non-null id.
	 */
	public String getPartnerId(String myUserId){
		if(members == null){
			return null;
		}
		for(CRMember member : members){
			String userId = member.getUserId();
			if(userId != null && !userId.equals(myUserId)){
				return userId;
			}
		}
		return null;
	}
}
