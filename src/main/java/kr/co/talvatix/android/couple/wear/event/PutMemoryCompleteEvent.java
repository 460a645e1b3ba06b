package kr.co.talvatix.android.couple.wear.event;

/**
 * Posted on the watch's event bus once the phone has put the memory box items into the data
 * layer, so the memory screen reads them again.
 */
public class PutMemoryCompleteEvent {
}
