/*
 * Wraps the moment table from CoupleContract, for the given context, in the persisted-model
 * resolver for CMomentModel.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.content.Context;

import kr.co.talvatix.android.couple.model.CMomentModel;
import kr.co.talvatix.android.couple.provider.CoupleContract;
import kr.co.talvatix.android.couple.provider.PersistModelResolverWrapper;

/**
 * The moment table of CouplePersistProvider.
 */
public class MomentResolver extends PersistModelResolverWrapper<CMomentModel> {

    public MomentResolver(Context cxt) {
        super(CoupleContract.moment.get(cxt));
    }
}
