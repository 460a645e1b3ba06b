/*
 * Filters push messages for one observer. shouldReceive decides through matches whether a message
 * fits this observer's object type, action type and parent id, and onMessage passes the message on
 * to the subclass's acceptsMessage. Both methods cast the message to PushObservableMessage, so
 * only that message type may be delivered to these observers.
 */
package kr.co.talvatix.android.couple.core.observer;

import com.google.common.base.Strings;

import kr.co.talvatix.android.libs.observer.ObservableMessage;
import kr.co.talvatix.android.libs.observer.ObserverManager;
import kr.co.talvatix.between.api.model.CActionType;
import kr.co.talvatix.between.api.model.CObjectType;

public abstract class AbstractPushObserver implements ObserverManager.Observer {

	private final CObjectType objectType;
	private final CActionType actionType;
	/**
	 * When parentId is null or empty, matches filters by type alone. Otherwise only the two
	 * comment object types checked below can match.
	 */
	private final String parentId;

	/**
	 * Subclasses decide what to do with a message. The boolean result is returned unchanged from
	 * onMessage.
	 */
	public abstract boolean acceptsMessage(PushObservableMessage message);

	@Override
	public boolean onMessage(ObservableMessage message) {
		return acceptsMessage((PushObservableMessage) message);
	}

	@Override
	public boolean shouldReceive(ObservableMessage message) {
		return matches(message);
	}

	public AbstractPushObserver(CObjectType objectType, CActionType actionType) {
		this.objectType = objectType;
		this.actionType = actionType;
		this.parentId = null;
	}

	public AbstractPushObserver(CObjectType objectType, CActionType actionType, String parentId) {
		this.objectType = objectType;
		this.actionType = actionType;
		this.parentId = parentId;
	}

	public boolean matches(ObservableMessage msg) {
		PushObservableMessage message = (PushObservableMessage) msg;
		CObjectType messagObjectType = message.getObjectType();
		CActionType messageActionType = message.getActionType();
		String messageParentId = message.getParentId();

		// A null field is a wildcard only in this order: a null objectType with a non-null
		// actionType falls through to false.
		if (Strings.isNullOrEmpty(parentId)) {
			if (this.objectType == null && this.actionType == null) {
				return true;
			} else if (this.objectType == messagObjectType && this.actionType == null) {
				return true;
			} else if (this.objectType == messagObjectType && this.actionType == messageActionType) {
				return true;
			}
		} else {
			// if parentId exists
			if (this.objectType == CObjectType.REL_PHOTO_CMT) {
				// The '_' check guards extractParentId, where lastIndexOf would return -1 and
				// substring would throw. For example, parentId "p1" accepts a message parent id
				// "p1_7".
				if (messagObjectType == this.objectType && messageParentId != null && messageParentId.contains("_")
						&& this.parentId.equals(extractParentId(messageParentId))) {
					return true;
				}
			} else if (this.objectType == CObjectType.REL_MEMO_CMT) {
				if (messagObjectType == this.objectType && messageParentId != null && messageParentId.contains("_")
						&& this.parentId.equals(extractParentId(messageParentId))) {
					return true;
				}
			}
		}

        return false;
	}

	/**
	 * Strips the last '_'-separated segment from the given parent id.
	 */
	private String extractParentId(String parentId) {
		return parentId.substring(0, parentId.lastIndexOf("_"));
	}

}
