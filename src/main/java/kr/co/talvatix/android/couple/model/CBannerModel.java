package kr.co.talvatix.android.couple.model;

import kr.co.talvatix.between.api.model.banner.CBanner;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * A banner of the notification tab as kept in UserStates; isNew stays true until its row is
 * tapped.
 */
@Keep
@KeepClassMembers
public class CBannerModel extends CBanner implements CModel, CModelConvertable<CBanner> {

    @Bind("is_new")
    private Boolean isNew;

    public Boolean getIsNew() {
        return isNew;
    }

    public void setIsNew(Boolean isNew) {
        this.isNew = isNew;
    }

    @Override
    public void fromCBaseObject(CBanner object, Long version) throws Exception {
        setIsNew(true);
    }
}
