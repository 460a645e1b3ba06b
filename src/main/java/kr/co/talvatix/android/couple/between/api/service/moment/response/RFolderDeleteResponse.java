/*
 * Realm-storable copy of CFolderDeleteResponse that holds the affected folder and the removed
 * flag. The constructor converts from the C form and toCObject converts back. Each direction
 * passes the folder through RFolder and leaves it unset when it is null. The public accessors
 * delegate to the realmGet$/realmSet$ methods, which read and write the plain fields.
 */
package kr.co.talvatix.android.couple.between.api.service.moment.response;

import com.google.common.base.Objects;

import io.realm.RFolderDeleteResponseRealmProxyInterface;
import io.realm.RealmObject;

import kr.co.talvatix.android.couple.between.api.model.moment.RFolder;

public class RFolderDeleteResponse extends RealmObject implements RFolderDeleteResponseRealmProxyInterface {

  private RFolder folder;
  private Boolean removed;

  public RFolderDeleteResponse() {}

  /**
   * Needs a non-null argument. The removed flag is copied even when it is null.
   */
  public RFolderDeleteResponse(final CFolderDeleteResponse cFolderDeleteResponse) {
    if(cFolderDeleteResponse.getFolder() != null) {
      setFolder(new RFolder(cFolderDeleteResponse.getFolder()));
    }
    setRemoved(cFolderDeleteResponse.getRemoved());
  }

  public void setFolder(RFolder folder) { realmSet$folder(folder); }

  public RFolder getFolder() { return realmGet$folder(); }

  public void setRemoved(Boolean removed) { realmSet$removed(removed); }

  public Boolean getRemoved() { return realmGet$removed(); }

  /**
   * Returns null for a null argument; otherwise builds a new C object from the stored values.
   */
  public static CFolderDeleteResponse toCObject(RFolderDeleteResponse rFolderDeleteResponse) {
    if(rFolderDeleteResponse == null) {
      return null;
    }
    CFolderDeleteResponse cFolderDeleteResponse = new CFolderDeleteResponse();
    if(rFolderDeleteResponse.getFolder() != null) {
      cFolderDeleteResponse.setFolder(RFolder.toCObject(rFolderDeleteResponse.getFolder()));
    }
    cFolderDeleteResponse.setRemoved(rFolderDeleteResponse.getRemoved());
    return cFolderDeleteResponse;
  }

  /**
   * Two objects are equal when folder and removed match under Objects.equal, where null equals
   * null. Any exception thrown while comparing makes the result false.
   */
  @Override
  public boolean equals(Object obj) {
    if(this == obj) {
      return true;
    } else {
      try {
        if(obj == null || getClass() != obj.getClass()) {
          return false;
        }

        RFolderDeleteResponse other = (RFolderDeleteResponse) obj;

        if(!Objects.equal(getFolder(), other.getFolder())) {
          return false;
        }
        if(!Objects.equal(getRemoved(), other.getRemoved())) {
          return false;
        }
      } catch(Exception e) {
        return false;
      }
      return true;
    }
  }

  @Override
  public RFolder realmGet$folder() { return folder; }

  @Override
  public Boolean realmGet$removed() { return removed; }

  @Override
  public void realmSet$folder(RFolder folder) { this.folder = folder; }

  @Override
  public void realmSet$removed(Boolean removed) { this.removed = removed; }
}
