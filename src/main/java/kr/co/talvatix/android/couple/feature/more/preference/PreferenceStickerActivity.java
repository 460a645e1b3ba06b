package kr.co.talvatix.android.couple.feature.more.preference;

import kr.co.talvatix.android.couple.feature.more.PreferenceStickerSettingActivity;

/**
 * The sticker settings screen under the name the sticker keyboard opens it by.
 */
public class PreferenceStickerActivity extends PreferenceStickerSettingActivity {
}
