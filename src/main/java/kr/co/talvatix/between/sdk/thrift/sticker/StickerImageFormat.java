/*
 * Maps each image format constant to the int Thrift carries on the wire.
 */
package kr.co.talvatix.between.sdk.thrift.sticker;

import org.apache.thrift.TEnum;

/**
 * The image format of a sticker segment.
 */
public enum StickerImageFormat implements TEnum {
  SIF_PNG(1),
  SIF_JPEG(2),
  SIF_GIF(3),
  SIF_WEBP(4);

  private final int value;

  private StickerImageFormat(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * Linear scan of values(); an int with no constant, such as 0 or 5, returns null rather than
   * throwing.
   */
  public static StickerImageFormat findByValue(int value) {
    for (StickerImageFormat format : values()) {
      if (format.value == value) {
        return format;
      }
    }
    return null;
  }
}
