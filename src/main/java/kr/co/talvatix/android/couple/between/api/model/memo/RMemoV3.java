/*
 * Stores a memo's ownership state and content as a Realm row and converts it to and from CMemoV3.
 * The state is saved as its toString() text and read back with valueOf, as in RMemo. The public
 * getters and setters pass through the realmGet$/realmSet$ accessors at the end, which read and
 * write the two fields.
 */
package kr.co.talvatix.android.couple.between.api.model.memo;

import com.google.common.base.Objects;

import io.realm.RMemoV3RealmProxyInterface;
import io.realm.RealmObject;
import kr.co.talvatix.between.api.model.memo.COwnershipState;

/**
 * This class describes the value of memoV3 in database.
 **/
public class RMemoV3 extends RealmObject implements RMemoV3RealmProxyInterface {

    private String ownershipState;
    private String content;

    public RMemoV3() {
    }

    /**
     * cMemoV3 must not be null, since its getters are called directly; a null ownership state
     * leaves the column null.
     */
    public RMemoV3(final CMemoV3 cMemoV3) {
        if (cMemoV3.getOwnershipState() != null) {
            setOwnershipState(cMemoV3.getOwnershipState().toString());
        }
        setContent(cMemoV3.getContent());
    }

    public void setOwnershipState(final String ownershipState) {
        this.realmSet$ownershipState(ownershipState);
    }

    public String getOwnershipState() {
        return this.realmGet$ownershipState();
    }

    public void setContent(final String content) {
        this.realmSet$content(content);
    }

    public String getContent() {
        return this.realmGet$content();
    }

    /**
     * Returns null for null input. A stored state that valueOf rejects, such as a name no longer
     * in COwnershipState, becomes UNKNOWN rather than throwing.
     */
    public static CMemoV3 toCObject(RMemoV3 rMemoV3) {
        CMemoV3 ret = rMemoV3 != null ? new CMemoV3() : null;

        if (rMemoV3 != null) {
            if (rMemoV3.getOwnershipState() != null) {
                try {
                    ret.setOwnershipState(COwnershipState.valueOf(rMemoV3.getOwnershipState()));
                } catch (IllegalArgumentException e) {
                    ret.setOwnershipState(COwnershipState.UNKNOWN);
                }
            }
            ret.setContent(rMemoV3.getContent());
        }

        return ret;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        try {
            if (o == null || getClass() != o.getClass()) return false;

            RMemoV3 that = (RMemoV3) o;

            if (!Objects.equal(getOwnershipState(), that.getOwnershipState()))
                return false;

            if (!Objects.equal(getContent(), that.getContent()))
                return false;

        } catch (Exception e) {
            return false;
        }

        return true;
    }

    @Override
    public String realmGet$content() {
        return this.content;
    }

    @Override
    public String realmGet$ownershipState() {
        return this.ownershipState;
    }

    @Override
    public void realmSet$content(String value) {
        this.content = value;
    }

    @Override
    public void realmSet$ownershipState(String value) {
        this.ownershipState = value;
    }
}
