/*
 * Wraps one moment whose content is a photo, a memo or a video. Like, comment, sender and date
 * calls are passed on to whichever of the three is present. Every delegating method checks photo
 * first, then memo, then video, so when more than one is set only the first in that order is read
 * or changed. addComment and removeComment keep the comment collection's count and the item's
 * separate comment count moving together. When no content is set, getters return null (or -1 for
 * the comment count), and setters and comment methods do nothing.
 */
package kr.co.talvatix.between.api.model.moment;

import com.google.common.collect.Lists;

import java.util.Iterator;

import kr.co.talvatix.between.api.model.CCollection;
import kr.co.talvatix.between.api.model.attachment.CComment;
import kr.co.talvatix.between.api.model.attachment.CLike;
import kr.co.talvatix.between.api.model.attachment.CReference;
import kr.co.talvatix.between.api.model.memo.CMemo;
import kr.co.talvatix.between.api.model.memo.COwnershipState;
import kr.co.talvatix.between.api.model.photo.CPhoto;
import kr.co.talvatix.between.api.model.video.CVideo;
import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CMoment extends CBaseObject {

	@Bind("id")
	private String id;

	@Bind("photo")
	private CPhoto photo;

	@Bind("memo")
	private CMemo memo;

	@Bind("video")
	private CVideo video;

	@Bind("reference")
	private CReference reference;

	@Bind("story_id")
	private String storyId;

	@Bind("type")
	private CMomentType momentType;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public CPhoto getPhoto() {
		return photo;
	}

	public void setPhoto(CPhoto photo) {
		this.photo = photo;
	}

	public CMemo getMemo() {
		return memo;
	}

	public void setMemo(CMemo memo) {
		this.memo = memo;
	}

	public CReference getReference() {
		return reference;
	}

	public void setReference(CReference reference) {
		this.reference = reference;
	}

	public String getStoryId() {
		return storyId;
	}

	public void setStoryId(String storyId) {
		this.storyId = storyId;
	}

	public CVideo getVideo() {
		return video;
	}

	public void setVideo(CVideo video) {
		this.video = video;
	}

	public CMomentType getMomentType() {
		return momentType;
	}

	public void setMomentType(CMomentType momentType) {
		this.momentType = momentType;
	}

	
	/**
	 * This returns the id of the first present item in photo, memo, video order. For example, a
	 * null photo and a memo with id m1 gives m1.
	 */
	public String getObjectId() {
		return getPhoto() != null ? getPhoto().getId() : getMemo() != null ? getMemo().getId() : getVideo() != null ? getVideo().getId() : null;
	}
	
	public CLike getLike() {
		return getPhoto() != null ? getPhoto().getLike() : getMemo() != null ?  getMemo().getLike() : getVideo() != null ? getVideo().getLike() : null;
	}
	
	public void setLike(CLike like) {
		if (getPhoto() != null) {
			getPhoto().setLike(like);
		} else if (getMemo() != null) {
			getMemo().setLike(like);
		} else if (getVideo() != null) {
			getVideo().setLike(like);
		}
	}
	
	/**
	 * It returns -1 when no content is set. Passing that value back through setCommentCount has no
	 * effect, because the setter finds no item either.
	 */
	public int getCommentCount() {
		return getPhoto() != null ? getPhoto().getCommentCount() : getMemo() != null ? getMemo().getCommentCount() : getVideo() != null ? getVideo().getCommentCount() : -1;
	}
	
	public void setCommentCount(Integer commentCount) {
		if (getPhoto() != null) {
			getPhoto().setCommentCount(commentCount);
		} else if (getMemo() != null) {
			getMemo().setCommentCount(commentCount);
		} else if (getVideo() != null) {
			getVideo().setCommentCount(commentCount);
		}
	}
	
	public CCollection<CComment> getComments() {
		return getPhoto() != null ? getPhoto().getComments() : getMemo() != null ? getMemo().getComments() : getVideo() != null ? getVideo().getComments() : null;
	}
	
	public String getFrom() {
		return getPhoto() != null ? getPhoto().getFrom() : getMemo() != null ? getMemo().getFrom() : getVideo() != null ? getVideo().getForm() : null;
	}
	
	public String getDate() {
		return getPhoto() != null ? getPhoto().getDate() : getMemo() != null ? getMemo().getDate() : getVideo() != null ? getVideo().getDate() : null;
	}
	
	/**
	 * This is true only for a memo whose ownership state is MEMBER_EDITABLE. OWNER_EDITABLE,
	 * UNKNOWN, or a photo or video moment all give false.
	 */
	public boolean isMemoAndMemberEditable() {
		return getMemo() != null && getMemo().getOwnershipState() == COwnershipState.MEMBER_EDITABLE;
	}
	
	/**
	 * Appends the comment to the present item's collection and raises both counts by one. For
	 * example, a collection count of 3 and an item count of 3 become 4 and 4.
	 */
	public void addComment(CComment comment) {

		CCollection<CComment> comments = null;
		if (getPhoto() != null) {
			comments = getPhoto().getComments() ;
		} else if (getMemo() != null) {
			comments = getMemo().getComments();
		} else if (getVideo() != null) {
			comments = getVideo().getComments() ;
		}
		
		// When no content is set, the whole body is skipped and the comment is not stored
		// anywhere.
		if (getPhoto() != null || getMemo() != null || getVideo() != null) {
			
			if (comments != null) {
				comments.getItems().add(comment);
				comments.setCount(comments.getCount() + 1);
			} else {
				// The item has no collection yet, so a fresh one holding only this comment, with
				// count 1, is attached to it.
				CCollection<CComment> collection = new CCollection<CComment>();
				collection.setItems(Lists.newArrayList(comment));
				collection.setCount(1);
				if (getPhoto() != null) {
					getPhoto().setComments(collection);
				} else if (getMemo() != null) {
					getMemo().setComments(collection);
				} else {
					// This branch runs only when video is the sole present item, because the outer
					// check guarantees that one of the three is set.
					getVideo().setComments(collection);
				}
			}
			// The item's own comment count is raised in both branches, separately from the
			// collection count.
			setCommentCount(getCommentCount() + 1);
		}
	}
	
	/**
	 * Removes the first comment whose id equals cmtId and lowers both counts by one. A null cmtId
	 * throws as soon as a comment is inspected.
	 */
	public void removeComment(String cmtId) {

		CCollection<CComment> comments = null;
		if (getPhoto() != null) {
			comments = getPhoto().getComments();
		} else if (getMemo() != null) {
			comments = getMemo().getComments();
		} else if (getVideo() != null) {
			comments = getVideo().getComments();
		}
		
		if (getPhoto() != null || getMemo() != null || getVideo() != null) {
			
			if (comments != null) {
				boolean removed = false;
				// Removing through the iterator lets the list shrink during the scan. The break
				// stops at the first match, so later comments with the same id stay in the list.
				for (final Iterator<CComment> iter = comments.getItems().iterator(); iter.hasNext();) {
					final CComment comment = iter.next();
					if (cmtId.equals(comment.getId())) {
						iter.remove();
						removed = true;
						break;
					}		
				}
				// If nothing matched, the method returns before either count is touched.
				if (!removed) {
					return;
				}
				comments.setCount(comments.getCount() - 1);
			}
			// When the item has no collection, only this count drops, so 2 becomes 1 even though
			// no comment was removed.
			setCommentCount(getCommentCount() - 1);
		}
	}
}
