/*
 * Converts a folders response view between the plain CFoldersResponseView and a form Realm can
 * store. It carries a string key, the last object id and a nested folders response.
 * RFoldersResponse converts that nested response in each direction. A null model is left unset in
 * both directions rather than converted.
 */
package kr.co.talvatix.android.couple.model.viewmodel;

import com.google.common.base.Objects;

import io.realm.RFoldersResponseViewRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import kr.co.talvatix.android.couple.between.api.service.moment.response.RFoldersResponse;

public class RFoldersResponseView extends RealmObject implements RFoldersResponseViewRealmProxyInterface {

  @PrimaryKey
  @Required
  private String           key;
  /**
   * Copied unchanged in both directions, with no check or default applied.
   */
  private String           lastObjectId;
  private RFoldersResponse model;

  public RFoldersResponseView() {
  }

  /**
   * Expects a non-null frv; a null argument fails on its first getter call.
   */
  public RFoldersResponseView(CFoldersResponseView frv) {
    setLastObjectId(frv.getLastObjectId());
    if (frv.getModel() != null) {
      setModel(new RFoldersResponse(frv.getModel()));
    }
    setKey(frv.getKey());
  }

  public void setLastObjectId(String lastObjectId) {
    realmSet$lastObjectId(lastObjectId);
  }

  public String getLastObjectId() {
    return realmGet$lastObjectId();
  }

  public void setModel(RFoldersResponse model) {
    realmSet$model(model);
  }

  public RFoldersResponse getModel() {
    return realmGet$model();
  }

  public void setKey(String key) {
    realmSet$key(key);
  }

  public String getKey() {
    return realmGet$key();
  }

  /**
   * Returns null for a null input, so a missing record passes through without a separate check.
   * Otherwise it returns a new CFoldersResponseView.
   */
  public static CFoldersResponseView toCObject(RFoldersResponseView rfrv) {
    CFoldersResponseView frv = null;

    if (rfrv != null) {
      frv = new CFoldersResponseView();

      frv.setLastObjectId(rfrv.getLastObjectId());
      if (rfrv.getModel() != null) {
        frv.setModel(RFoldersResponse.toCObject(rfrv.getModel()));
      }
      frv.setKey(rfrv.getKey());
    }

    return frv;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Any exception thrown while comparing is reported as inequality rather than propagated.
    try {
      if (o == null || getClass() != o.getClass()) {
        return false;
      }

      RFoldersResponseView other = (RFoldersResponseView) o;

      if (!Objects.equal(getLastObjectId(), other.getLastObjectId())) {
        return false;
      }
      // Nested models are compared through RFoldersResponse's own equals.
      if (!Objects.equal(getModel(), other.getModel())) {
        return false;
      }
      if (!Objects.equal(getKey(), other.getKey())) {
        return false;
      }

      return true;
    } catch (Exception e) {
      return false;
    }
  }


  @Override
  public String realmGet$key() {
    return key;
  }

  @Override
  public String realmGet$lastObjectId() {
    return lastObjectId;
  }

  @Override
  public RFoldersResponse realmGet$model() {
    return model;
  }

  @Override
  public void realmSet$key(String key) {
    this.key = key;
  }

  @Override
  public void realmSet$lastObjectId(String lastObjectId) {
    this.lastObjectId = lastObjectId;
  }

  @Override
  public void realmSet$model(RFoldersResponse model) {
    this.model = model;
  }
}
