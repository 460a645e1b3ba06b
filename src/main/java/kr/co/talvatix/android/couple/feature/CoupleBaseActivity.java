package kr.co.talvatix.android.couple.feature;

/**
 * Base of the screens injected through the Dagger 2 graph; the injected fields and the lifecycle
 * work live in CoupleActivity2.
 */
public abstract class CoupleBaseActivity extends CoupleActivity2 {
}
