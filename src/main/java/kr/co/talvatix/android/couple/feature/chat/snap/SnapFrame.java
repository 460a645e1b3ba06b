/*
 * Lists snap frames, each pairing an animated sticker drawable with a thumbnail drawable and a
 * string name used in log items. Reverse lookups go from a drawable resource id back to the
 * constant by a linear scan over values(), falling back to NONE when nothing matches. toLogItem
 * turns a constant into a log item keyed by its name.
 */
package kr.co.talvatix.android.couple.feature.chat.snap;

import kr.co.talvatix.android.couple.R;

public enum SnapFrame {
    /**
     * NONE uses 0 for both resources, and it is first in values(), so a lookup with 0 returns
     * NONE.
     */
    NONE(0, 0, "none"),
    DEFAULT_001(R.drawable.snap_effect_sticker01, R.drawable.snap_frame_default_001, "snap_frame_default_001"),
    DEFAULT_002(R.drawable.snap_effect_sticker02, R.drawable.snap_frame_default_002, "snap_frame_default_002"),
    DEFAULT_003(R.drawable.snap_effect_sticker03, R.drawable.snap_frame_default_003, "snap_frame_default_003"),
    DEFAULT_004(R.drawable.snap_effect_sticker04, R.drawable.snap_frame_default_004, "snap_frame_default_004"),
    DEFAULT_005(R.drawable.snap_effect_sticker05, R.drawable.snap_frame_default_005, "snap_frame_default_005"),
    DEFAULT_006(R.drawable.snap_effect_sticker06, R.drawable.snap_frame_default_006, "snap_frame_default_006"),
    DEFAULT_007(R.drawable.snap_effect_sticker07, R.drawable.snap_frame_default_007, "snap_frame_default_007"),
    DEFAULT_008(R.drawable.snap_effect_sticker08, R.drawable.snap_frame_default_008, "snap_frame_default_008"),
    DEFAULT_009(R.drawable.snap_effect_sticker09, R.drawable.snap_frame_default_009, "snap_frame_default_009"),
    DEFAULT_010(R.drawable.snap_effect_sticker10, R.drawable.snap_frame_default_010, "snap_frame_default_010"),
    DEFAULT_011(R.drawable.snap_effect_sticker11, R.drawable.snap_frame_default_011, "snap_frame_default_011"),
    DEFAULT_012(R.drawable.snap_effect_sticker12, R.drawable.snap_frame_default_012, "snap_frame_default_012"),
    DEFAULT_013(R.drawable.snap_effect_sticker13, R.drawable.snap_frame_default_013, "snap_frame_default_013"),
    DEFAULT_014(R.drawable.snap_effect_sticker14, R.drawable.snap_frame_default_014, "snap_frame_default_014");

    private final int animatedRes;
    private final int thumbnailRes;
    /**
     * This is separate from the constant's own name. getName returns this string, so DEFAULT_001
     * gives snap_frame_default_001.
     */
    private final String name;

    SnapFrame(int animatedRes, int thumbnailRes, String name) {
        this.animatedRes = animatedRes;
        this.thumbnailRes = thumbnailRes;
        this.name = name;
    }

    public int getAnimatedRes() {
        return animatedRes;
    }

    public int getThumbnailRes() {
        return thumbnailRes;
    }

    public String getName() {
        return name;
    }

    public SnapLogItem toLogItem() {
        return new SnapLogItem().setEffect(getName());
    }

    /**
     * Scans in declaration order and returns the first match. An id that no constant carries, such
     * as -1, yields NONE rather than null, so callers need no null check.
     */
    public static SnapFrame fromAnimatedRes(int animatedRes) {
        for (SnapFrame snapFrame : SnapFrame.values()) {
            if (snapFrame.getAnimatedRes() == animatedRes) {
                return snapFrame;
            }
        }
        return NONE;
    }

    /**
     * Works the same way as fromAnimatedRes but matches thumbnail ids.
     */
    public static SnapFrame fromThumbnailRes(int thumbnailRes) {
        for (SnapFrame snapFrame : SnapFrame.values()) {
            if (snapFrame.getThumbnailRes() == thumbnailRes) {
                return snapFrame;
            }
        }
        return NONE;
    }

}
