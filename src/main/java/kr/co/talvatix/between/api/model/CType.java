/*
 * Twenty-six type tags in declaration order, ending with T_UNKNOWN and T_NONE; reordering them
 * changes their ordinal values.
 */
package kr.co.talvatix.between.api.model;

public enum CType {
    T_USER,
    T_RELATIONSHIP,
    T_LIKE,
    T_COMMENT,
    T_PHOTO,
    T_MESSAGE_THREAD,
    T_MESSAGE,
    T_DIARY,
    T_CHATROOM,
    T_CHATMEMBER,
    T_DEVICE,
    T_FILE,
    T_PHOTO_STORY,
    T_DIARY_STORY,
    T_NOTIFICATION,
    T_MEMORY,
    T_MEMORY_STORY,
    T_MEMO,
    T_ANNIVERSARY,
    T_PHOTO_TRANSACTION,
    T_PHOTO_REFERENCE,
    T_DIARY_REFERENCE,
    T_REL_ANNIVERSARY_ORDERS,
    T_STICKER,
    T_UNKNOWN,
    T_NONE;
}
