package kr.co.talvatix.android.couple.feature;

/**
 * Older name of the injected screen base.
 */
public abstract class BaseCoupleActivity extends CoupleActivity2 {
}
