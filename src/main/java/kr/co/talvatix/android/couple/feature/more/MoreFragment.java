package kr.co.talvatix.android.couple.feature.more;

/**
 * The more tab of the main screen: the profile, coins and the list of settings and services.
 */
public class MoreFragment extends ProfileMoreFragment {
}
