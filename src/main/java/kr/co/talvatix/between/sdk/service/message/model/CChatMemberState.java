package kr.co.talvatix.between.sdk.service.message.model;

/**
 * What a chat member is doing.
 */
public enum CChatMemberState {
    ST_ACTIVE,
    ST_COMPOSING,
    ST_PAUSED
}
