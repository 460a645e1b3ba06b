/*
 * Event naming which kind of object changed, as one of the three ObjectType values fixed at
 * construction.
 */
package kr.co.talvatix.android.couple.eventbus.msg;

public class ObjectChangedEvent {

    public static enum ObjectType {
        MOMENT,
        MOMENT_COMMENT,
        MEMORY
    }

    private ObjectType objectType;

    public ObjectChangedEvent(ObjectType objectType) {
        this.objectType = objectType;
    }

    public ObjectType getObjectType() {
        return objectType;
    }
}
