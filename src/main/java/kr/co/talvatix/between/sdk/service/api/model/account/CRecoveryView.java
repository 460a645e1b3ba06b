/*
 * Wraps a list of recovery accounts and nothing else. Lombok generates its accessors, and the list
 * stays null until it is set.
 */
package kr.co.talvatix.between.sdk.service.api.model.account;

import java.util.List;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import lombok.Getter;
import lombok.Setter;
import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Getter
@Setter
@KeepClassMembers
@Keep
public class CRecoveryView extends CBaseObject {
    @Bind("accounts")
    private List<CRecoveryViewAccount> accounts;
}
