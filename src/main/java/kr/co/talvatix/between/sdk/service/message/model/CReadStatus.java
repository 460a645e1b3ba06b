package kr.co.talvatix.between.sdk.service.message.model;

/**
 * Delivery state of a message as kept on the device; a stored name this build does not know reads
 * as UNKNOWN.
 */
public enum CReadStatus {
    SENDING,
    SEND,
    READ,
    UNKNOWN
}
