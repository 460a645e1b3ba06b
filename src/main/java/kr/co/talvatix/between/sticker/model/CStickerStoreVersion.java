package kr.co.talvatix.between.sticker.model;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The sticker store's version as the badge check reports it; the app reads none of its fields yet.
 */
@Keep
@KeepClassMembers
public class CStickerStoreVersion {
}
