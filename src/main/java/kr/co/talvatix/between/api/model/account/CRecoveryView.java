/*
 * Wraps the list of accounts in a recovery view. The setter stores the given list reference and
 * the getter returns it unchanged, so a caller that edits the list edits this object's state.
 */
package kr.co.talvatix.between.api.model.account;

import java.util.List;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CRecoveryView {
    @Bind("accounts")
    private List<CRecoveryViewAccount> accounts;

    public List<CRecoveryViewAccount> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<CRecoveryViewAccount> accounts) {
        this.accounts = accounts;
    }
}
