/*
 * Copies three fields of RegisterConnectFragment (the two chosen country codes and the flag for
 * the defaults task) into a Bundle and back. On save the parent writes first and this class adds
 * its entries. On restore this class reads its entries and then returns the parent's result. A
 * null bundle leaves the fragment as it is and returns null.
 */
package kr.co.talvatix.android.couple.feature.register;

import android.os.Bundle;

import icepick.StateHelper;

public class RegisterConnectFragment$$Icicle implements StateHelper<Bundle> {
    /**
     * Each key below is this prefix plus the field name, so save and restore must use identical
     * strings.
     */
    private static final String BASE_KEY = "kr.co.talvatix.android.couple.feature.register.RegisterConnectFragment$$Icicle.";

    private final StateHelper<Bundle> parent;

    {
        // StateHelper.NO_OP is the parent, so there is no superclass state to chain.
        parent = (StateHelper<Bundle>) StateHelper.NO_OP;
    }

    @Override
    public Bundle restoreInstanceState(Object obj, Bundle inState) {
        RegisterConnectFragment target = (RegisterConnectFragment) obj;
        if (inState == null) return null;
        target.mUserCountryCode = (kr.co.talvatix.android.couple.feature.register.CountryCode)inState.getParcelable("kr.co.talvatix.android.couple.feature.register.RegisterConnectFragment$$Icicle.mUserCountryCode");
        target.mPartnerCountryCode = (kr.co.talvatix.android.couple.feature.register.CountryCode)inState.getParcelable("kr.co.talvatix.android.couple.feature.register.RegisterConnectFragment$$Icicle.mPartnerCountryCode");
        // A missing key reads as false, which lets the defaults task run again.
        target.mIsLoadDefaultTaskExecuted = inState.getBoolean("kr.co.talvatix.android.couple.feature.register.RegisterConnectFragment$$Icicle.mIsLoadDefaultTaskExecuted");
        return parent.restoreInstanceState(target, inState);
    }

    @Override
    public Bundle saveInstanceState(Object obj, Bundle outState) {
        RegisterConnectFragment target = (RegisterConnectFragment) obj;
        parent.saveInstanceState(target, outState);
        outState.putParcelable("kr.co.talvatix.android.couple.feature.register.RegisterConnectFragment$$Icicle.mUserCountryCode", target.mUserCountryCode);
        outState.putParcelable("kr.co.talvatix.android.couple.feature.register.RegisterConnectFragment$$Icicle.mPartnerCountryCode", target.mPartnerCountryCode);
        outState.putBoolean("kr.co.talvatix.android.couple.feature.register.RegisterConnectFragment$$Icicle.mIsLoadDefaultTaskExecuted", target.mIsLoadDefaultTaskExecuted);
        return outState;
    }
}
