package kr.co.talvatix.android.couple.feature.moment.upload;

import kr.co.talvatix.android.couple.feature.CoupleActivity2;

/**
 * Writes the caption of an upload; the emoticon keyboard tells this screen apart by its class name.
 */
public class MomentUploadCaptionActivity extends CoupleActivity2 {
}
