/*
 * Maps the RCommentView model onto a table named "class_RCommentView" with six columns: five plain
 * fields plus a "model" link to an RComment row, with "key" as the primary key. The static methods
 * move data into a realm. copy, copyOrUpdate and update turn a plain object into a managed proxy.
 * The JSON methods build one from a JSONObject or a JsonReader stream, and the insert and
 * insertOrUpdate pairs write rows through native table calls; every path hands the linked comment
 * to RCommentRealmProxy. createRealmObjectSchema, initTable and validateTable create or check the
 * table and produce the column-index holder that each instance reads through its ProxyState. The
 * maps passed through the copy and insert calls record objects already handled, so a shared or
 * cyclic reference is written only once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kr.co.talvatix.android.couple.between.api.model.attachment.RComment;
import kr.co.talvatix.android.couple.model.viewmodel.RCommentView;

import org.json.JSONException;
import org.json.JSONObject;

public class RCommentViewRealmProxy extends RCommentView
  implements RCommentViewRealmProxyInterface, RealmObjectProxy
{
  /**
   * Field names in column order, returned by getFieldNames; the unmodifiable wrapper stops callers
   * from changing the shared list.
   */
  private static final List<String> FIELD_NAMES;
  /**
   * Column positions for this type, taken from the thread's object context; null until
   * initProxyState runs.
   */
  private RCommentViewColumnInfo columnInfo;
  /**
   * Holds the realm, row, default-value flag and excluded-field list for this instance; null until
   * initProxyState runs.
   */
  private ProxyState<RCommentView> proxyState;

  static
  {
    // Same order as the columns added in initTable and the indices resolved in
    // RCommentViewColumnInfo.
    List localList = new ArrayList();
    localList.add("lastObjectId");
    localList.add("createdTimeTZ");
    localList.add("createdTime");
    localList.add("model");
    localList.add("key");
    localList.add("parentId");
    FIELD_NAMES = Collections.unmodifiableList(localList);
  }

  /**
   * Package-private; callers in this file set the thread's object context just before calling it
   * (see copyOrUpdate). The superclass constructor runs before this body, and any overridden
   * realmSet$ method it calls has already run initProxyState, so the null check keeps that state
   * instead of replacing it. setConstructionFinished then switches every setter from its
   * construction mode to direct, validated row writes.
   */
  RCommentViewRealmProxy()
  {
    if (this.proxyState == null)
      initProxyState();
    this.proxyState.setConstructionFinished();
  }

  /**
   * Creates a new managed row with the source's key, then copies every other field onto it. If the
   * map already holds the source, the earlier copy is returned, so repeated or cyclic references
   * end up on one row.
   */
  public static RCommentView copy(Realm paramRealm, RCommentView paramRCommentView, boolean paramBoolean, Map<RealmModel, RealmObjectProxy> paramMap)
  {
    RealmObjectProxy localRealmObjectProxy = paramMap.get(paramRCommentView);
    if (localRealmObjectProxy != null)
      return (RCommentView)localRealmObjectProxy;
    // The key is given at creation and not through a setter, because realmSet$key throws once
    // construction has finished.
    RCommentView localRCommentView = (RCommentView)paramRealm.createObjectInternal(RCommentView.class, ((RCommentViewRealmProxyInterface)paramRCommentView).realmGet$key(), false, Collections.emptyList());
    // Registering the copy before its fields are filled lets a path that leads back to this source
    // through model find this copy instead of creating a second row with the same key.
    paramMap.put(paramRCommentView, (RealmObjectProxy)localRCommentView);
    ((RCommentViewRealmProxyInterface)localRCommentView).realmSet$lastObjectId(((RCommentViewRealmProxyInterface)paramRCommentView).realmGet$lastObjectId());
    ((RCommentViewRealmProxyInterface)localRCommentView).realmSet$createdTimeTZ(((RCommentViewRealmProxyInterface)paramRCommentView).realmGet$createdTimeTZ());
    ((RCommentViewRealmProxyInterface)localRCommentView).realmSet$createdTime(((RCommentViewRealmProxyInterface)paramRCommentView).realmGet$createdTime());
    // A comment already copied in this pass is taken from the map. Otherwise it goes through
    // RCommentRealmProxy.copyOrUpdate with the same update flag, and a null comment clears the
    // link.
    RComment localRComment = ((RCommentViewRealmProxyInterface)paramRCommentView).realmGet$model();
    if (localRComment != null)
    {
      RComment localObject = (RComment)paramMap.get(localRComment);
      if (localObject != null)
        ((RCommentViewRealmProxyInterface)localRCommentView).realmSet$model(localObject);
      else
        ((RCommentViewRealmProxyInterface)localRCommentView).realmSet$model(RCommentRealmProxy.copyOrUpdate(paramRealm, localRComment, paramBoolean, paramMap));
    }
    else
    {
      ((RCommentViewRealmProxyInterface)localRCommentView).realmSet$model(null);
    }
    ((RCommentViewRealmProxyInterface)localRCommentView).realmSet$parentId(((RCommentViewRealmProxyInterface)paramRCommentView).realmGet$parentId());
    return localRCommentView;
  }

  /**
   * Entry point for bringing an object into paramRealm; paramBoolean asks for a row with the same
   * key to be updated instead of a new one created. An object already managed by a realm at the
   * same path comes back unchanged, and an object already in the map returns its earlier result.
   */
  public static RCommentView copyOrUpdate(Realm paramRealm, RCommentView paramRCommentView, boolean paramBoolean, Map<RealmModel, RealmObjectProxy> paramMap)
  {
    // The thread check runs first, so an object from another thread's realm throws even when its
    // path matches this realm.
    if ((paramRCommentView instanceof RealmObjectProxy) && (((RealmObjectProxy)paramRCommentView).realmGet$proxyState().getRealm$realm() != null) && (((RealmObjectProxy)paramRCommentView).realmGet$proxyState().getRealm$realm().threadId != paramRealm.threadId))
      throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    if ((paramRCommentView instanceof RealmObjectProxy) && (((RealmObjectProxy)paramRCommentView).realmGet$proxyState().getRealm$realm() != null) && (((RealmObjectProxy)paramRCommentView).realmGet$proxyState().getRealm$realm().getPath().equals(paramRealm.getPath())))
      return paramRCommentView;
    BaseRealm.RealmObjectContext localRealmObjectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
    RealmObjectProxy localRealmObjectProxy = paramMap.get(paramRCommentView);
    if (localRealmObjectProxy != null)
      return (RCommentView)localRealmObjectProxy;
    boolean canUpdate = paramBoolean;
    RCommentViewRealmProxy localRCommentViewRealmProxy = null;
    if (paramBoolean)
    {
      Table localTable = paramRealm.getTable(RCommentView.class);
      long pkColumnIndex = localTable.getPrimaryKey();
      // A return of -1 means no row has this key. For example, key "a" not stored sets canUpdate
      // to false, and the call falls through to copy, which creates the row.
      long rowIndex = localTable.findFirstString(pkColumnIndex, ((RCommentViewRealmProxyInterface)paramRCommentView).realmGet$key());
      if (rowIndex != -1L)
      {
        try
        {
          // The RCommentViewRealmProxy constructor reads this thread-local context through
          // initProxyState, so the context must hold the found row just before new. The finally
          // clears it so a later construction on this thread cannot bind to this row.
          localRealmObjectContext.set(paramRealm, localTable.getUncheckedRow(rowIndex), paramRealm.schema.getColumnInfo(RCommentView.class), false, Collections.emptyList());
          localRCommentViewRealmProxy = new RCommentViewRealmProxy();
          // Mapped before update copies any fields, for the same cycle reason as in copy.
          paramMap.put(paramRCommentView, localRCommentViewRealmProxy);
        }
        finally
        {
          localRealmObjectContext.clear();
        }
      }
      else
      {
        canUpdate = false;
      }
    }
    if (canUpdate)
      return update(paramRealm, localRCommentViewRealmProxy, paramRCommentView, paramMap);
    // copy gets the original flag, so even when no row matched, the linked comment is still copied
    // with update enabled.
    return copy(paramRealm, paramRCommentView, paramBoolean, paramMap);
  }

  /**
   * Builds an unmanaged RCommentView from a managed one, following links only down to depth
   * paramInt2, where paramInt1 is this object's depth. Returns null past the limit or for null
   * input. Example: depth 0 with limit 1 copies this object and its comment at depth 1; that
   * comment's own links at depth 2 come back null.
   */
  public static RCommentView createDetachedCopy(RCommentView paramRCommentView, int paramInt1, int paramInt2, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> paramMap)
  {
    if ((paramInt1 > paramInt2) || (paramRCommentView == null))
      return null;
    RealmObjectProxy.CacheData localCacheData = (RealmObjectProxy.CacheData)paramMap.get(paramRCommentView);
    RCommentView localRCommentView;
    if (localCacheData != null)
    {
      // A copy cached at the same or a shallower depth already has at least as many levels filled,
      // so it is returned unchanged.
      if (paramInt1 >= localCacheData.minDepth)
        return (RCommentView)localCacheData.object;
      // A copy cached deeper was cut off sooner, so it is reused but refilled from this shallower
      // depth. For example, cached at 2 and reached now at 1, minDepth becomes 1 and the comment
      // below is copied again with one more level of room.
      localRCommentView = (RCommentView)localCacheData.object;
      localCacheData.minDepth = paramInt1;
    }
    else
    {
      // Registered before its fields are filled, so a cycle back to this source returns this same
      // object instead of recursing forever.
      localRCommentView = new RCommentView();
      paramMap.put(paramRCommentView, new RealmObjectProxy.CacheData(paramInt1, localRCommentView));
    }
    ((RCommentViewRealmProxyInterface)localRCommentView).realmSet$lastObjectId(((RCommentViewRealmProxyInterface)paramRCommentView).realmGet$lastObjectId());
    ((RCommentViewRealmProxyInterface)localRCommentView).realmSet$createdTimeTZ(((RCommentViewRealmProxyInterface)paramRCommentView).realmGet$createdTimeTZ());
    ((RCommentViewRealmProxyInterface)localRCommentView).realmSet$createdTime(((RCommentViewRealmProxyInterface)paramRCommentView).realmGet$createdTime());
    ((RCommentViewRealmProxyInterface)localRCommentView).realmSet$model(RCommentRealmProxy.createDetachedCopy(((RCommentViewRealmProxyInterface)paramRCommentView).realmGet$model(), paramInt1 + 1, paramInt2, paramMap));
    ((RCommentViewRealmProxyInterface)localRCommentView).realmSet$key(((RCommentViewRealmProxyInterface)paramRCommentView).realmGet$key());
    ((RCommentViewRealmProxyInterface)localRCommentView).realmSet$parentId(((RCommentViewRealmProxyInterface)paramRCommentView).realmGet$parentId());
    return localRCommentView;
  }

  /**
   * Builds or updates a managed object from a JSONObject. With paramBoolean set and a non-null
   * "key" that matches a row, that row is bound and written. Otherwise a new row is created from
   * the key. Only fields present in the JSON are written: absent ones keep their current or
   * default values, and explicit JSON nulls set the column to null.
   */
  public static RCommentView createOrUpdateUsingJsonObject(Realm paramRealm, JSONObject paramJSONObject, boolean paramBoolean)
    throws JSONException
  {
    // Names of fields whose default values the new object must skip; "model" is the only name that
    // can be added, hence capacity 1.
    ArrayList localArrayList = new ArrayList(1);
    RCommentViewRealmProxy localRCommentViewRealmProxy = null;
    if (paramBoolean)
    {
      Table localTable = paramRealm.getTable(RCommentView.class);
      long pkColumnIndex = localTable.getPrimaryKey();
      long rowIndex = -1L;
      // A null or absent key never matches, so rowIndex stays -1 and the create path below is
      // taken.
      if (!paramJSONObject.isNull("key"))
        rowIndex = localTable.findFirstString(pkColumnIndex, paramJSONObject.getString("key"));
      if (rowIndex != -1L)
      {
        // Set just before new and cleared in finally for the same reason as in copyOrUpdate.
        BaseRealm.RealmObjectContext localRealmObjectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        try
        {
          localRealmObjectContext.set(paramRealm, localTable.getUncheckedRow(rowIndex), paramRealm.schema.getColumnInfo(RCommentView.class), false, Collections.emptyList());
          localRCommentViewRealmProxy = new RCommentViewRealmProxy();
        }
        finally
        {
          localRealmObjectContext.clear();
        }
      }
    }
    if (localRCommentViewRealmProxy == null)
    {
      // When the JSON carries "model", it goes into the excluded list, so realmSet$model skips any
      // default link during construction and the JSON value written below is used.
      if (paramJSONObject.has("model"))
        localArrayList.add("model");
      // Checked only when creating; a missing key is an error because the row cannot be made
      // without its primary key.
      if (!paramJSONObject.has("key"))
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
      // A JSON null key creates the row with a null primary key.
      if (paramJSONObject.isNull("key"))
        localRCommentViewRealmProxy = (RCommentViewRealmProxy)paramRealm.createObjectInternal(RCommentView.class, null, true, localArrayList);
      else
        localRCommentViewRealmProxy = (RCommentViewRealmProxy)paramRealm.createObjectInternal(RCommentView.class, paramJSONObject.getString("key"), true, localArrayList);
    }
    if (paramJSONObject.has("lastObjectId"))
    {
      if (paramJSONObject.isNull("lastObjectId"))
        ((RCommentViewRealmProxyInterface)localRCommentViewRealmProxy).realmSet$lastObjectId(null);
      else
        ((RCommentViewRealmProxyInterface)localRCommentViewRealmProxy).realmSet$lastObjectId(paramJSONObject.getString("lastObjectId"));
    }
    if (paramJSONObject.has("createdTimeTZ"))
    {
      if (paramJSONObject.isNull("createdTimeTZ"))
        ((RCommentViewRealmProxyInterface)localRCommentViewRealmProxy).realmSet$createdTimeTZ(null);
      else
        ((RCommentViewRealmProxyInterface)localRCommentViewRealmProxy).realmSet$createdTimeTZ(paramJSONObject.getString("createdTimeTZ"));
    }
    if (paramJSONObject.has("createdTime"))
    {
      if (paramJSONObject.isNull("createdTime"))
        ((RCommentViewRealmProxyInterface)localRCommentViewRealmProxy).realmSet$createdTime(null);
      else
        ((RCommentViewRealmProxyInterface)localRCommentViewRealmProxy).realmSet$createdTime(Long.valueOf(paramJSONObject.getLong("createdTime")));
    }
    if (paramJSONObject.has("model"))
    {
      if (paramJSONObject.isNull("model"))
      {
        ((RCommentViewRealmProxyInterface)localRCommentViewRealmProxy).realmSet$model(null);
      }
      else
      {
        // The nested object goes through RComment's own JSON routine with the same update flag, so
        // the comment may update its existing row rather than add one.
        RComment localRComment = RCommentRealmProxy.createOrUpdateUsingJsonObject(paramRealm, paramJSONObject.getJSONObject("model"), paramBoolean);
        ((RCommentViewRealmProxyInterface)localRCommentViewRealmProxy).realmSet$model(localRComment);
      }
    }
    if (paramJSONObject.has("parentId"))
    {
      if (paramJSONObject.isNull("parentId"))
        ((RCommentViewRealmProxyInterface)localRCommentViewRealmProxy).realmSet$parentId(null);
      else
        ((RCommentViewRealmProxyInterface)localRCommentViewRealmProxy).realmSet$parentId(paramJSONObject.getString("parentId"));
    }
    return localRCommentViewRealmProxy;
  }

  /**
   * Reads one JSON object from the stream into a plain RCommentView, then inserts it with
   * copyToRealm, with no attempt to update a row that has the same key. Unknown names are skipped
   * together with their values. A NULL token is consumed with skipValue before the field is set to
   * null, so the reader moves past it.
   */
  @TargetApi(11)
  public static RCommentView createUsingJsonStream(Realm paramRealm, JsonReader paramJsonReader)
    throws IOException
  {
    RCommentView localRCommentView = new RCommentView();
    // Set whenever "key" appears, even with a null value; if it never appears, the method throws
    // after the whole object has been read.
    boolean jsonHasPrimaryKey = false;
    paramJsonReader.beginObject();
    while (paramJsonReader.hasNext())
    {
      String str = paramJsonReader.nextName();
      if (str.equals("lastObjectId"))
      {
        if (paramJsonReader.peek() == JsonToken.NULL)
        {
          paramJsonReader.skipValue();
          ((RCommentViewRealmProxyInterface)localRCommentView).realmSet$lastObjectId(null);
        }
        else
        {
          ((RCommentViewRealmProxyInterface)localRCommentView).realmSet$lastObjectId(paramJsonReader.nextString());
        }
      }
      else if (str.equals("createdTimeTZ"))
      {
        if (paramJsonReader.peek() == JsonToken.NULL)
        {
          paramJsonReader.skipValue();
          ((RCommentViewRealmProxyInterface)localRCommentView).realmSet$createdTimeTZ(null);
        }
        else
        {
          ((RCommentViewRealmProxyInterface)localRCommentView).realmSet$createdTimeTZ(paramJsonReader.nextString());
        }
      }
      else if (str.equals("createdTime"))
      {
        if (paramJsonReader.peek() == JsonToken.NULL)
        {
          paramJsonReader.skipValue();
          ((RCommentViewRealmProxyInterface)localRCommentView).realmSet$createdTime(null);
        }
        else
        {
          ((RCommentViewRealmProxyInterface)localRCommentView).realmSet$createdTime(Long.valueOf(paramJsonReader.nextLong()));
        }
      }
      else if (str.equals("model"))
      {
        if (paramJsonReader.peek() == JsonToken.NULL)
        {
          paramJsonReader.skipValue();
          ((RCommentViewRealmProxyInterface)localRCommentView).realmSet$model(null);
        }
        else
        {
          // The reader is passed on positioned at the nested comment object, which
          // RCommentRealmProxy reads into its own instance.
          RComment localRComment = RCommentRealmProxy.createUsingJsonStream(paramRealm, paramJsonReader);
          ((RCommentViewRealmProxyInterface)localRCommentView).realmSet$model(localRComment);
        }
      }
      else if (str.equals("key"))
      {
        if (paramJsonReader.peek() == JsonToken.NULL)
        {
          paramJsonReader.skipValue();
          ((RCommentViewRealmProxyInterface)localRCommentView).realmSet$key(null);
        }
        else
        {
          ((RCommentViewRealmProxyInterface)localRCommentView).realmSet$key(paramJsonReader.nextString());
        }
        jsonHasPrimaryKey = true;
      }
      else if (str.equals("parentId"))
      {
        if (paramJsonReader.peek() == JsonToken.NULL)
        {
          paramJsonReader.skipValue();
          ((RCommentViewRealmProxyInterface)localRCommentView).realmSet$parentId(null);
        }
        else
        {
          ((RCommentViewRealmProxyInterface)localRCommentView).realmSet$parentId(paramJsonReader.nextString());
        }
      }
      else
      {
        paramJsonReader.skipValue();
      }
    }
    // The closing brace is consumed before the key check, so the exception below is thrown with
    // the reader already past this object.
    paramJsonReader.endObject();
    if (jsonHasPrimaryKey)
      return (RCommentView)paramRealm.copyToRealm(localRCommentView);
    throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
  }

  public static List<String> getFieldNames()
  {
    return FIELD_NAMES;
  }

  public static String getTableName()
  {
    // The class name with the prefix "class_", the same name that initTable and validateTable look
    // up.
    return "class_RCommentView";
  }

  /**
   * Writes one object straight into the table and returns its row index, with no proxy created. An
   * object already managed by a realm at the same path returns its own row index and writes
   * nothing. Otherwise a matching key throws a duplicate-key exception, and a null key skips the
   * lookup, so a new row is always added.
   */
  public static long insert(Realm paramRealm, RCommentView paramRCommentView, Map<RealmModel, Long> paramMap)
  {
    if (((paramRCommentView instanceof RealmObjectProxy)) && (((RealmObjectProxy)paramRCommentView).realmGet$proxyState().getRealm$realm() != null) && (((RealmObjectProxy)paramRCommentView).realmGet$proxyState().getRealm$realm().getPath().equals(paramRealm.getPath())))
      return ((RealmObjectProxy)paramRCommentView).realmGet$proxyState().getRow$realm().getIndex();
    Table localTable = paramRealm.getTable(RCommentView.class);
    // The native pointer is fetched once so the field writes below can use the static native
    // setters.
    long tableNativePtr = localTable.getNativeTablePointer();
    RCommentViewColumnInfo localRCommentViewColumnInfo = (RCommentViewColumnInfo)paramRealm.schema.getColumnInfo(RCommentView.class);
    long pkColumnIndex = localTable.getPrimaryKey();
    long rowIndex = -1L;
    String str = ((RCommentViewRealmProxyInterface)paramRCommentView).realmGet$key();
    if (str != null)
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, str);
    if (rowIndex == -1L)
      rowIndex = localTable.addEmptyRowWithPrimaryKey(str, false);
    else
      Table.throwDuplicatePrimaryKeyException(str);
    // Recorded before fields are written, so a linked comment that leads back to this object finds
    // its row instead of inserting it again.
    paramMap.put(paramRCommentView, Long.valueOf(rowIndex));
    // Null fields are skipped, leaving whatever value the new row was created with.
    str = ((RCommentViewRealmProxyInterface)paramRCommentView).realmGet$lastObjectId();
    if (str != null)
      Table.nativeSetString(tableNativePtr, localRCommentViewColumnInfo.lastObjectIdIndex, rowIndex, str, false);
    str = ((RCommentViewRealmProxyInterface)paramRCommentView).realmGet$createdTimeTZ();
    if (str != null)
      Table.nativeSetString(tableNativePtr, localRCommentViewColumnInfo.createdTimeTZIndex, rowIndex, str, false);
    Long localLong = ((RCommentViewRealmProxyInterface)paramRCommentView).realmGet$createdTime();
    if (localLong != null)
      Table.nativeSetLong(tableNativePtr, localRCommentViewColumnInfo.createdTimeIndex, rowIndex, localLong.longValue(), false);
    RComment localRComment = ((RCommentViewRealmProxyInterface)paramRCommentView).realmGet$model();
    if (localRComment != null)
    {
      // A comment inserted earlier in this pass is reused by its row index. Otherwise it is
      // inserted recursively with the same map, and the row index it returns becomes the link
      // target.
      Long localObject = paramMap.get(localRComment);
      if (localObject == null)
        localObject = Long.valueOf(RCommentRealmProxy.insert(paramRealm, localRComment, paramMap));
      Table.nativeSetLink(tableNativePtr, localRCommentViewColumnInfo.modelIndex, rowIndex, localObject.longValue(), false);
    }
    str = ((RCommentViewRealmProxyInterface)paramRCommentView).realmGet$parentId();
    if (str != null)
      Table.nativeSetString(tableNativePtr, localRCommentViewColumnInfo.parentIdIndex, rowIndex, str, false);
    return rowIndex;
  }

  /**
   * Same per-object work as the single insert, but the table, pointer, column info and primary-key
   * column are looked up once for the whole batch. Managed objects of this realm are only recorded
   * with their row index.
   */
  public static void insert(Realm paramRealm, Iterator<? extends RealmModel> paramIterator, Map<RealmModel, Long> paramMap)
  {
    Table localTable = paramRealm.getTable(RCommentView.class);
    long tableNativePtr = localTable.getNativeTablePointer();
    RCommentViewColumnInfo localRCommentViewColumnInfo = (RCommentViewColumnInfo)paramRealm.schema.getColumnInfo(RCommentView.class);
    long pkColumnIndex = localTable.getPrimaryKey();
    while (paramIterator.hasNext())
    {
      RCommentView localRCommentView = (RCommentView)paramIterator.next();
      // Skips objects that appear twice in the iterator or were already inserted, either as a
      // top-level object or as another object's link.
      if (paramMap.containsKey(localRCommentView))
        continue;
      if (((localRCommentView instanceof RealmObjectProxy)) && (((RealmObjectProxy)localRCommentView).realmGet$proxyState().getRealm$realm() != null) && (((RealmObjectProxy)localRCommentView).realmGet$proxyState().getRealm$realm().getPath().equals(paramRealm.getPath())))
      {
        paramMap.put(localRCommentView, Long.valueOf(((RealmObjectProxy)localRCommentView).realmGet$proxyState().getRow$realm().getIndex()));
        continue;
      }
      long rowIndex = -1L;
      String str = ((RCommentViewRealmProxyInterface)localRCommentView).realmGet$key();
      if (str != null)
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, str);
      if (rowIndex == -1L)
        rowIndex = localTable.addEmptyRowWithPrimaryKey(str, false);
      else
        Table.throwDuplicatePrimaryKeyException(str);
      paramMap.put(localRCommentView, Long.valueOf(rowIndex));
      str = ((RCommentViewRealmProxyInterface)localRCommentView).realmGet$lastObjectId();
      if (str != null)
        Table.nativeSetString(tableNativePtr, localRCommentViewColumnInfo.lastObjectIdIndex, rowIndex, str, false);
      str = ((RCommentViewRealmProxyInterface)localRCommentView).realmGet$createdTimeTZ();
      if (str != null)
        Table.nativeSetString(tableNativePtr, localRCommentViewColumnInfo.createdTimeTZIndex, rowIndex, str, false);
      Long localLong = ((RCommentViewRealmProxyInterface)localRCommentView).realmGet$createdTime();
      if (localLong != null)
        Table.nativeSetLong(tableNativePtr, localRCommentViewColumnInfo.createdTimeIndex, rowIndex, localLong.longValue(), false);
      RComment localRComment = ((RCommentViewRealmProxyInterface)localRCommentView).realmGet$model();
      if (localRComment != null)
      {
        Long localObject = paramMap.get(localRComment);
        if (localObject == null)
          localObject = Long.valueOf(RCommentRealmProxy.insert(paramRealm, localRComment, paramMap));
        localTable.setLink(localRCommentViewColumnInfo.modelIndex, rowIndex, localObject.longValue(), false);
      }
      str = ((RCommentViewRealmProxyInterface)localRCommentView).realmGet$parentId();
      if (str != null)
        Table.nativeSetString(tableNativePtr, localRCommentViewColumnInfo.parentIdIndex, rowIndex, str, false);
    }
  }

  /**
   * Like insert, but a row with the same key is reused instead of raising an error, and every
   * column is written, nulls included, so stale values are cleared. Example: a stored row with key
   * "k" has parentId "p" and the object's parentId is null; nativeSetNull clears it, where insert
   * would have thrown on the duplicate key.
   */
  public static long insertOrUpdate(Realm paramRealm, RCommentView paramRCommentView, Map<RealmModel, Long> paramMap)
  {
    if (((paramRCommentView instanceof RealmObjectProxy)) && (((RealmObjectProxy)paramRCommentView).realmGet$proxyState().getRealm$realm() != null) && (((RealmObjectProxy)paramRCommentView).realmGet$proxyState().getRealm$realm().getPath().equals(paramRealm.getPath())))
      return ((RealmObjectProxy)paramRCommentView).realmGet$proxyState().getRow$realm().getIndex();
    Table localTable = paramRealm.getTable(RCommentView.class);
    long tableNativePtr = localTable.getNativeTablePointer();
    RCommentViewColumnInfo localRCommentViewColumnInfo = (RCommentViewColumnInfo)paramRealm.schema.getColumnInfo(RCommentView.class);
    long pkColumnIndex = localTable.getPrimaryKey();
    long rowIndex = -1L;
    String str = ((RCommentViewRealmProxyInterface)paramRCommentView).realmGet$key();
    if (str != null)
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, str);
    // There is no duplicate branch: a found row is simply overwritten in place.
    if (rowIndex == -1L)
      rowIndex = localTable.addEmptyRowWithPrimaryKey(str, false);
    paramMap.put(paramRCommentView, Long.valueOf(rowIndex));
    str = ((RCommentViewRealmProxyInterface)paramRCommentView).realmGet$lastObjectId();
    if (str != null)
      Table.nativeSetString(tableNativePtr, localRCommentViewColumnInfo.lastObjectIdIndex, rowIndex, str, false);
    else
      Table.nativeSetNull(tableNativePtr, localRCommentViewColumnInfo.lastObjectIdIndex, rowIndex, false);
    str = ((RCommentViewRealmProxyInterface)paramRCommentView).realmGet$createdTimeTZ();
    if (str != null)
      Table.nativeSetString(tableNativePtr, localRCommentViewColumnInfo.createdTimeTZIndex, rowIndex, str, false);
    else
      Table.nativeSetNull(tableNativePtr, localRCommentViewColumnInfo.createdTimeTZIndex, rowIndex, false);
    Long localLong = ((RCommentViewRealmProxyInterface)paramRCommentView).realmGet$createdTime();
    if (localLong != null)
      Table.nativeSetLong(tableNativePtr, localRCommentViewColumnInfo.createdTimeIndex, rowIndex, localLong.longValue(), false);
    else
      Table.nativeSetNull(tableNativePtr, localRCommentViewColumnInfo.createdTimeIndex, rowIndex, false);
    RComment localRComment = ((RCommentViewRealmProxyInterface)paramRCommentView).realmGet$model();
    if (localRComment != null)
    {
      Long localObject = paramMap.get(localRComment);
      if (localObject == null)
        localObject = Long.valueOf(RCommentRealmProxy.insertOrUpdate(paramRealm, localRComment, paramMap));
      Table.nativeSetLink(tableNativePtr, localRCommentViewColumnInfo.modelIndex, rowIndex, localObject.longValue(), false);
    }
    else
    {
      // A null model removes any existing link instead of leaving the old one in place.
      Table.nativeNullifyLink(tableNativePtr, localRCommentViewColumnInfo.modelIndex, rowIndex);
    }
    str = ((RCommentViewRealmProxyInterface)paramRCommentView).realmGet$parentId();
    if (str != null)
      Table.nativeSetString(tableNativePtr, localRCommentViewColumnInfo.parentIdIndex, rowIndex, str, false);
    else
      Table.nativeSetNull(tableNativePtr, localRCommentViewColumnInfo.parentIdIndex, rowIndex, false);
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate, with table, pointer, column info and primary-key column fetched
   * once. Objects already in the map are skipped, and managed objects of this realm are only
   * recorded, not rewritten.
   */
  public static void insertOrUpdate(Realm paramRealm, Iterator<? extends RealmModel> paramIterator, Map<RealmModel, Long> paramMap)
  {
    Table localTable = paramRealm.getTable(RCommentView.class);
    long tableNativePtr = localTable.getNativeTablePointer();
    RCommentViewColumnInfo localRCommentViewColumnInfo = (RCommentViewColumnInfo)paramRealm.schema.getColumnInfo(RCommentView.class);
    long pkColumnIndex = localTable.getPrimaryKey();
    while (paramIterator.hasNext())
    {
      RCommentView localRCommentView = (RCommentView)paramIterator.next();
      if (paramMap.containsKey(localRCommentView))
        continue;
      if (((localRCommentView instanceof RealmObjectProxy)) && (((RealmObjectProxy)localRCommentView).realmGet$proxyState().getRealm$realm() != null) && (((RealmObjectProxy)localRCommentView).realmGet$proxyState().getRealm$realm().getPath().equals(paramRealm.getPath())))
      {
        paramMap.put(localRCommentView, Long.valueOf(((RealmObjectProxy)localRCommentView).realmGet$proxyState().getRow$realm().getIndex()));
        continue;
      }
      long rowIndex = -1L;
      String str = ((RCommentViewRealmProxyInterface)localRCommentView).realmGet$key();
      if (str != null)
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, str);
      if (rowIndex == -1L)
        rowIndex = localTable.addEmptyRowWithPrimaryKey(str, false);
      paramMap.put(localRCommentView, Long.valueOf(rowIndex));
      str = ((RCommentViewRealmProxyInterface)localRCommentView).realmGet$lastObjectId();
      if (str != null)
        Table.nativeSetString(tableNativePtr, localRCommentViewColumnInfo.lastObjectIdIndex, rowIndex, str, false);
      else
        Table.nativeSetNull(tableNativePtr, localRCommentViewColumnInfo.lastObjectIdIndex, rowIndex, false);
      str = ((RCommentViewRealmProxyInterface)localRCommentView).realmGet$createdTimeTZ();
      if (str != null)
        Table.nativeSetString(tableNativePtr, localRCommentViewColumnInfo.createdTimeTZIndex, rowIndex, str, false);
      else
        Table.nativeSetNull(tableNativePtr, localRCommentViewColumnInfo.createdTimeTZIndex, rowIndex, false);
      Long localLong = ((RCommentViewRealmProxyInterface)localRCommentView).realmGet$createdTime();
      if (localLong != null)
        Table.nativeSetLong(tableNativePtr, localRCommentViewColumnInfo.createdTimeIndex, rowIndex, localLong.longValue(), false);
      else
        Table.nativeSetNull(tableNativePtr, localRCommentViewColumnInfo.createdTimeIndex, rowIndex, false);
      RComment localRComment = ((RCommentViewRealmProxyInterface)localRCommentView).realmGet$model();
      if (localRComment != null)
      {
        Long localObject = paramMap.get(localRComment);
        if (localObject == null)
          localObject = Long.valueOf(RCommentRealmProxy.insertOrUpdate(paramRealm, localRComment, paramMap));
        Table.nativeSetLink(tableNativePtr, localRCommentViewColumnInfo.modelIndex, rowIndex, localObject.longValue(), false);
      }
      else
      {
        Table.nativeNullifyLink(tableNativePtr, localRCommentViewColumnInfo.modelIndex, rowIndex);
      }
      str = ((RCommentViewRealmProxyInterface)localRCommentView).realmGet$parentId();
      if (str != null)
        Table.nativeSetString(tableNativePtr, localRCommentViewColumnInfo.parentIdIndex, rowIndex, str, false);
      else
        Table.nativeSetNull(tableNativePtr, localRCommentViewColumnInfo.parentIdIndex, rowIndex, false);
    }
  }

  // Binds this proxy to the realm, row and column info of the current object context.
  private void initProxyState()
  {
    // The context is thread-local and holds whatever a caller set most recently on this thread.
    // copyOrUpdate and createOrUpdateUsingJsonObject set it right before construction, and every
    // accessor also calls this method if the state is still null.
    BaseRealm.RealmObjectContext localRealmObjectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
    this.columnInfo = ((RCommentViewColumnInfo)localRealmObjectContext.getColumnInfo());
    this.proxyState = new ProxyState(RCommentView.class, this);
    this.proxyState.setRealm$realm(localRealmObjectContext.getRealm());
    this.proxyState.setRow$realm(localRealmObjectContext.getRow());
    // The default-value flag and the excluded-field list decide what the realmSet$ methods do
    // while construction is still under way.
    this.proxyState.setAcceptDefaultValue$realm(localRealmObjectContext.getAcceptDefaultValue());
    this.proxyState.setExcludeFields$realm(localRealmObjectContext.getExcludeFields());
  }

  /**
   * Copies every non-key field of paramRCommentView2 onto the managed paramRCommentView1 and
   * returns paramRCommentView1. The key is not copied, because the row was found by that key and
   * realmSet$key would throw. The linked comment is reused from the map or goes through
   * copyOrUpdate with update forced to true.
   */
  static RCommentView update(Realm paramRealm, RCommentView paramRCommentView1, RCommentView paramRCommentView2, Map<RealmModel, RealmObjectProxy> paramMap)
  {
    ((RCommentViewRealmProxyInterface)paramRCommentView1).realmSet$lastObjectId(((RCommentViewRealmProxyInterface)paramRCommentView2).realmGet$lastObjectId());
    ((RCommentViewRealmProxyInterface)paramRCommentView1).realmSet$createdTimeTZ(((RCommentViewRealmProxyInterface)paramRCommentView2).realmGet$createdTimeTZ());
    ((RCommentViewRealmProxyInterface)paramRCommentView1).realmSet$createdTime(((RCommentViewRealmProxyInterface)paramRCommentView2).realmGet$createdTime());
    RComment localRComment = ((RCommentViewRealmProxyInterface)paramRCommentView2).realmGet$model();
    if (localRComment != null)
    {
      RComment localObject = (RComment)paramMap.get(localRComment);
      if (localObject != null)
        ((RCommentViewRealmProxyInterface)paramRCommentView1).realmSet$model(localObject);
      else
        ((RCommentViewRealmProxyInterface)paramRCommentView1).realmSet$model(RCommentRealmProxy.copyOrUpdate(paramRealm, localRComment, true, paramMap));
    }
    else
    {
      ((RCommentViewRealmProxyInterface)paramRCommentView1).realmSet$model(null);
    }
    ((RCommentViewRealmProxyInterface)paramRCommentView1).realmSet$parentId(((RCommentViewRealmProxyInterface)paramRCommentView2).realmGet$parentId());
    return paramRCommentView1;
  }

  /**
   * Returns the existing "RCommentView" schema, or builds it with six properties. RComment's
   * schema is created first when it is absent, because the model property needs it as its link
   * target. key is added with all three boolean flags true, and the other plain fields with all
   * three false.
   */
  public static RealmObjectSchema createRealmObjectSchema(RealmSchema paramRealmSchema)
  {
    if (!paramRealmSchema.contains("RCommentView"))
    {
      RealmObjectSchema localRealmObjectSchema = paramRealmSchema.create("RCommentView");
      localRealmObjectSchema.add(new Property("lastObjectId", RealmFieldType.STRING, false, false, false));
      localRealmObjectSchema.add(new Property("createdTimeTZ", RealmFieldType.STRING, false, false, false));
      localRealmObjectSchema.add(new Property("createdTime", RealmFieldType.INTEGER, false, false, false));
      if (!paramRealmSchema.contains("RComment"))
        RCommentRealmProxy.createRealmObjectSchema(paramRealmSchema);
      localRealmObjectSchema.add(new Property("model", RealmFieldType.OBJECT, paramRealmSchema.get("RComment")));
      localRealmObjectSchema.add(new Property("key", RealmFieldType.STRING, true, true, true));
      localRealmObjectSchema.add(new Property("parentId", RealmFieldType.STRING, false, false, false));
      return localRealmObjectSchema;
    }
    return paramRealmSchema.get("RCommentView");
  }

  /**
   * Creates the table when it is absent. Every column is nullable except key, which then gets a
   * search index and becomes the primary key. The RComment table is created first when missing,
   * because the link column needs its target table. An existing table is returned without any
   * check; validateTable does the checking.
   */
  public static Table initTable(SharedRealm paramSharedRealm)
  {
    if (!paramSharedRealm.hasTable("class_RCommentView"))
    {
      Table localTable = paramSharedRealm.getTable("class_RCommentView");
      localTable.addColumn(RealmFieldType.STRING, "lastObjectId", true);
      localTable.addColumn(RealmFieldType.STRING, "createdTimeTZ", true);
      localTable.addColumn(RealmFieldType.INTEGER, "createdTime", true);
      if (!paramSharedRealm.hasTable("class_RComment"))
        RCommentRealmProxy.initTable(paramSharedRealm);
      localTable.addColumnLink(RealmFieldType.OBJECT, "model", paramSharedRealm.getTable("class_RComment"));
      localTable.addColumn(RealmFieldType.STRING, "key", false);
      localTable.addColumn(RealmFieldType.STRING, "parentId", true);
      localTable.addSearchIndex(localTable.getColumnIndex("key"));
      localTable.setPrimaryKey("key");
      return localTable;
    }
    return paramSharedRealm.getTable("class_RCommentView");
  }

  /**
   * Checks that the stored table matches this model and returns its column indices, throwing at
   * the first mismatch. paramBoolean permits extra columns: with 7 columns and true there is only
   * a debug log, with 7 and false it throws, and 5 always throws.
   */
  public static RCommentViewColumnInfo validateTable(SharedRealm paramSharedRealm, boolean paramBoolean)
  {
    if (!paramSharedRealm.hasTable("class_RCommentView"))
      throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "The 'RCommentView' class is missing from the schema for this Realm.");
    Table localTable = paramSharedRealm.getTable("class_RCommentView");
    long columnCount = localTable.getColumnCount();
    if (columnCount != 6L)
    {
      if (columnCount < 6L)
        throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Field count is less than expected - expected 6 but was " + columnCount);
      if (!paramBoolean)
        throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Field count is more than expected - expected 6 but was " + columnCount);
      RealmLog.debug("Field count is more than expected - expected 6 but was %1$d", new Object[] { Long.valueOf(columnCount) });
    }
    // Maps each stored column name to its type, so each field below is checked by name whatever
    // its position.
    HashMap localHashMap = new HashMap();
    for (long i = 0L; i < columnCount; i += 1L)
      localHashMap.put(localTable.getColumnName(i), localTable.getColumnType(i));
    // Indices are resolved before the per-field checks, because the nullability and link checks
    // below need them.
    RCommentViewColumnInfo localRCommentViewColumnInfo = new RCommentViewColumnInfo(paramSharedRealm.getPath(), localTable);
    if (!localHashMap.containsKey("lastObjectId"))
      throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Missing field 'lastObjectId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    if (localHashMap.get("lastObjectId") != RealmFieldType.STRING)
      throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Invalid type 'String' for field 'lastObjectId' in existing Realm file.");
    if (!localTable.isColumnNullable(localRCommentViewColumnInfo.lastObjectIdIndex))
      throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Field 'lastObjectId' is required. Either set @Required to field 'lastObjectId' or migrate using RealmObjectSchema.setNullable().");
    if (!localHashMap.containsKey("createdTimeTZ"))
      throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Missing field 'createdTimeTZ' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    if (localHashMap.get("createdTimeTZ") != RealmFieldType.STRING)
      throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Invalid type 'String' for field 'createdTimeTZ' in existing Realm file.");
    if (!localTable.isColumnNullable(localRCommentViewColumnInfo.createdTimeTZIndex))
      throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Field 'createdTimeTZ' is required. Either set @Required to field 'createdTimeTZ' or migrate using RealmObjectSchema.setNullable().");
    if (!localHashMap.containsKey("createdTime"))
      throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Missing field 'createdTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    if (localHashMap.get("createdTime") != RealmFieldType.INTEGER)
      throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Invalid type 'Long' for field 'createdTime' in existing Realm file.");
    if (!localTable.isColumnNullable(localRCommentViewColumnInfo.createdTimeIndex))
      throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Field 'createdTime' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'createdTime' or migrate using RealmObjectSchema.setNullable().");
    if (!localHashMap.containsKey("model"))
      throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Missing field 'model' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    if (localHashMap.get("model") != RealmFieldType.OBJECT)
      throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Invalid type 'RComment' for field 'model'");
    if (!paramSharedRealm.hasTable("class_RComment"))
      throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Missing class 'class_RComment' for field 'model'");
    Table localTable1 = paramSharedRealm.getTable("class_RComment");
    // The link column's target must match the file's RComment table by schema, not merely by name.
    if (!localTable.getLinkTarget(localRCommentViewColumnInfo.modelIndex).hasSameSchema(localTable1))
      throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Invalid RealmObject for field 'model': '" + localTable.getLinkTarget(localRCommentViewColumnInfo.modelIndex).getName() + "' expected - was '" + localTable1.getName() + "'");
    if (!localHashMap.containsKey("key"))
      throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Missing field 'key' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    if (localHashMap.get("key") != RealmFieldType.STRING)
      throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Invalid type 'String' for field 'key' in existing Realm file.");
    // A nullable key column is accepted only if no row holds a null key; such a row raises
    // IllegalStateException instead of a migration exception.
    if ((localTable.isColumnNullable(localRCommentViewColumnInfo.keyIndex)) && (localTable.findFirstNull(localRCommentViewColumnInfo.keyIndex) != -1L))
      throw new IllegalStateException("Cannot migrate an object with null value in field 'key'. Either maintain the same type for primary key field 'key', or remove the object with null value before migration.");
    // key must be both the primary key and indexed, matching what initTable sets up.
    if (localTable.getPrimaryKey() != localTable.getColumnIndex("key"))
      throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Primary key not defined for field 'key' in existing Realm file. Add @PrimaryKey.");
    if (!localTable.hasSearchIndex(localTable.getColumnIndex("key")))
      throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Index not defined for field 'key' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
    if (!localHashMap.containsKey("parentId"))
      throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Missing field 'parentId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    if (localHashMap.get("parentId") != RealmFieldType.STRING)
      throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Invalid type 'String' for field 'parentId' in existing Realm file.");
    if (!localTable.isColumnNullable(localRCommentViewColumnInfo.parentIdIndex))
      throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Field 'parentId' is required. Either set @Required to field 'parentId' or migrate using RealmObjectSchema.setNullable().");
    return localRCommentViewColumnInfo;
  }

  @Override
  public ProxyState<?> realmGet$proxyState()
  {
    return this.proxyState;
  }

  /**
   * Each getter follows the same pattern: initialize the state if needed, call checkIfValid on the
   * realm, then read the column at the index held in columnInfo.
   */
  @Override
  public String realmGet$createdTimeTZ()
  {
    if (this.proxyState == null)
      initProxyState();
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.createdTimeTZIndex);
  }

  @Override
  public RComment realmGet$model()
  {
    if (this.proxyState == null)
      initProxyState();
    this.proxyState.getRealm$realm().checkIfValid();
    // A null link reads as null; otherwise the realm returns an RComment object for the linked row
    // index.
    if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.modelIndex))
      return null;
    return (RComment)this.proxyState.getRealm$realm().get(RComment.class, this.proxyState.getRow$realm().getLink(this.columnInfo.modelIndex), false, Collections.emptyList());
  }

  @Override
  public String realmGet$parentId()
  {
    if (this.proxyState == null)
      initProxyState();
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.parentIdIndex);
  }

  /**
   * Each plain setter has three modes. Once constructed, it checks validity and writes the row
   * directly. During construction with defaults accepted, it writes through the table with the
   * default flag true. During construction without defaults, it ignores the value.
   */
  @Override
  public void realmSet$createdTimeTZ(String paramString)
  {
    if (this.proxyState == null)
      initProxyState();
    if (!this.proxyState.isUnderConstruction())
    {
      this.proxyState.getRealm$realm().checkIfValid();
      if (paramString == null)
      {
        this.proxyState.getRow$realm().setNull(this.columnInfo.createdTimeTZIndex);
        return;
      }
      this.proxyState.getRow$realm().setString(this.columnInfo.createdTimeTZIndex, paramString);
      return;
    }
    if (this.proxyState.getAcceptDefaultValue$realm())
    {
      Row localRow = this.proxyState.getRow$realm();
      if (paramString == null)
      {
        localRow.getTable().setNull(this.columnInfo.createdTimeTZIndex, localRow.getIndex(), true);
        return;
      }
      localRow.getTable().setString(this.columnInfo.createdTimeTZIndex, localRow.getIndex(), paramString, true);
    }
  }

  @Override
  public void realmSet$model(RComment paramRComment)
  {
    if (this.proxyState == null)
      initProxyState();
    if (!this.proxyState.isUnderConstruction())
    {
      this.proxyState.getRealm$realm().checkIfValid();
      if (paramRComment == null)
      {
        this.proxyState.getRow$realm().nullifyLink(this.columnInfo.modelIndex);
        return;
      }
      // A direct write needs a managed, valid comment from the same Realm instance. Instances are
      // compared by reference, so another instance open on the same file is rejected.
      if ((!RealmObject.isManaged(paramRComment)) || (!RealmObject.isValid(paramRComment)))
        throw new IllegalArgumentException("'value' is not a valid managed object.");
      if (((RealmObjectProxy)paramRComment).realmGet$proxyState().getRealm$realm() != this.proxyState.getRealm$realm())
        throw new IllegalArgumentException("'value' belongs to a different Realm.");
      this.proxyState.getRow$realm().setLink(this.columnInfo.modelIndex, ((RealmObjectProxy)paramRComment).realmGet$proxyState().getRow$realm().getIndex());
      return;
    }
    RComment localRComment = paramRComment;
    if (this.proxyState.getAcceptDefaultValue$realm())
    {
      localRComment = paramRComment;
      // Skipped entirely when "model" is excluded, which createOrUpdateUsingJsonObject arranges
      // when the JSON supplies its own value.
      if (!this.proxyState.getExcludeFields$realm().contains("model"))
      {
        localRComment = paramRComment;
        if (paramRComment != null)
        {
          localRComment = paramRComment;
          // During construction an unmanaged comment is first copied into this realm, then linked
          // with the default flag true.
          if (!RealmObject.isManaged(paramRComment))
            localRComment = (RComment)((Realm)this.proxyState.getRealm$realm()).copyToRealm(paramRComment);
        }
        Row localRow = this.proxyState.getRow$realm();
        if (localRComment == null)
        {
          localRow.nullifyLink(this.columnInfo.modelIndex);
          return;
        }
        if (!RealmObject.isValid(localRComment))
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        if (((RealmObjectProxy)localRComment).realmGet$proxyState().getRealm$realm() != this.proxyState.getRealm$realm())
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        localRow.getTable().setLink(this.columnInfo.modelIndex, localRow.getIndex(), ((RealmObjectProxy)localRComment).realmGet$proxyState().getRow$realm().getIndex(), true);
        return;
      }
    }
  }

  @Override
  public void realmSet$parentId(String paramString)
  {
    if (this.proxyState == null)
      initProxyState();
    if (!this.proxyState.isUnderConstruction())
    {
      this.proxyState.getRealm$realm().checkIfValid();
      if (paramString == null)
      {
        this.proxyState.getRow$realm().setNull(this.columnInfo.parentIdIndex);
        return;
      }
      this.proxyState.getRow$realm().setString(this.columnInfo.parentIdIndex, paramString);
      return;
    }
    if (this.proxyState.getAcceptDefaultValue$realm())
    {
      Row localRow = this.proxyState.getRow$realm();
      if (paramString == null)
      {
        localRow.getTable().setNull(this.columnInfo.parentIdIndex, localRow.getIndex(), true);
        return;
      }
      localRow.getTable().setString(this.columnInfo.parentIdIndex, localRow.getIndex(), paramString, true);
    }
  }

  @Override
  public String toString()
  {
    // An invalid object prints a fixed marker and never reaches its row. The comment is shown only
    // by its type name, so printing does not walk into the linked object.
    if (!RealmObject.isValid(this))
      return "Invalid object";
    StringBuilder localStringBuilder = new StringBuilder("RCommentView = [");
    localStringBuilder.append("{lastObjectId:");
    localStringBuilder.append(realmGet$lastObjectId() != null ? realmGet$lastObjectId() : "null");
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{createdTimeTZ:");
    localStringBuilder.append(realmGet$createdTimeTZ() != null ? realmGet$createdTimeTZ() : "null");
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{createdTime:");
    localStringBuilder.append(realmGet$createdTime() != null ? (Object)realmGet$createdTime() : "null");
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{model:");
    localStringBuilder.append(realmGet$model() != null ? "RComment" : "null");
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{key:");
    // Appended without a null check; StringBuilder writes a null key as "null".
    localStringBuilder.append(realmGet$key());
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{parentId:");
    localStringBuilder.append(realmGet$parentId() != null ? realmGet$parentId() : "null");
    localStringBuilder.append("}");
    localStringBuilder.append("]");
    return localStringBuilder.toString();
  }

  @Override
  public int hashCode()
  {
    // The hash depends only on realm path, table name and row index, so two proxies for the same
    // row hash alike. Example: with both names null and row 5, j = 527 * 31 = 16337, and the
    // result is 16337 * 31 + 5 = 506452.
    String realmName = this.proxyState.getRealm$realm().getPath();
    String tableName = this.proxyState.getRow$realm().getTable().getName();
    long rowIndex = this.proxyState.getRow$realm().getIndex();
    int j = 0;
    if (realmName != null)
      j = realmName.hashCode();
    j += 527;
    j = j * 31;
    int i = 0;
    if (tableName != null)
      i = tableName.hashCode();
    // (int)(rowIndex ^ rowIndex >>> 32) folds the 64-bit row index into 32 bits, the same way
    // Long.hashCode does.
    return (i + j) * 31 + (int)(rowIndex ^ rowIndex >>> 32);
  }

  @Override
  public String realmGet$key()
  {
    if (this.proxyState == null)
      initProxyState();
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.keyIndex);
  }

  /**
   * During construction this does nothing, since the key comes from createObjectInternal.
   * Afterwards it checks validity and then always throws.
   */
  @Override
  public void realmSet$key(String paramString)
  {
    if (this.proxyState == null)
      initProxyState();
    if (!this.proxyState.isUnderConstruction())
    {
      this.proxyState.getRealm$realm().checkIfValid();
      throw new RealmException("Primary key field 'key' cannot be changed after object was created.");
    }
  }

  @Override
  public Long realmGet$createdTime()
  {
    if (this.proxyState == null)
      initProxyState();
    this.proxyState.getRealm$realm().checkIfValid();
    // A null column reads as null, not as 0.
    if (this.proxyState.getRow$realm().isNull(this.columnInfo.createdTimeIndex))
      return null;
    return Long.valueOf(this.proxyState.getRow$realm().getLong(this.columnInfo.createdTimeIndex));
  }

  @Override
  public String realmGet$lastObjectId()
  {
    if (this.proxyState == null)
      initProxyState();
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.lastObjectIdIndex);
  }

  @Override
  public void realmSet$createdTime(Long paramLong)
  {
    if (this.proxyState == null)
      initProxyState();
    if (!this.proxyState.isUnderConstruction())
    {
      this.proxyState.getRealm$realm().checkIfValid();
      if (paramLong == null)
      {
        this.proxyState.getRow$realm().setNull(this.columnInfo.createdTimeIndex);
        return;
      }
      this.proxyState.getRow$realm().setLong(this.columnInfo.createdTimeIndex, paramLong.longValue());
      return;
    }
    if (this.proxyState.getAcceptDefaultValue$realm())
    {
      Row localRow = this.proxyState.getRow$realm();
      if (paramLong == null)
      {
        localRow.getTable().setNull(this.columnInfo.createdTimeIndex, localRow.getIndex(), true);
        return;
      }
      localRow.getTable().setLong(this.columnInfo.createdTimeIndex, localRow.getIndex(), paramLong.longValue(), true);
    }
  }

  @Override
  public void realmSet$lastObjectId(String paramString)
  {
    if (this.proxyState == null)
      initProxyState();
    if (!this.proxyState.isUnderConstruction())
    {
      this.proxyState.getRealm$realm().checkIfValid();
      if (paramString == null)
      {
        this.proxyState.getRow$realm().setNull(this.columnInfo.lastObjectIdIndex);
        return;
      }
      this.proxyState.getRow$realm().setString(this.columnInfo.lastObjectIdIndex, paramString);
      return;
    }
    if (this.proxyState.getAcceptDefaultValue$realm())
    {
      Row localRow = this.proxyState.getRow$realm();
      if (paramString == null)
      {
        localRow.getTable().setNull(this.columnInfo.lastObjectIdIndex, localRow.getIndex(), true);
        return;
      }
      localRow.getTable().setString(this.columnInfo.lastObjectIdIndex, localRow.getIndex(), paramString, true);
    }
  }

  /**
   * Column indices for each field of RCommentView, resolved by name against the table. They are
   * also registered in the base map that setIndicesMap(...) receives.
   */
  static final class RCommentViewColumnInfo extends ColumnInfo
    implements Cloneable
  {
    public long createdTimeIndex;
    public long createdTimeTZIndex;
    public long keyIndex;
    public long lastObjectIdIndex;
    public long modelIndex;
    public long parentIdIndex;

    /**
     * Each index is looked up by name through getValidColumnIndex with the realm path and table,
     * then recorded in a six-entry name-to-index map given to setIndicesMap.
     */
    RCommentViewColumnInfo(String paramString, Table paramTable)
    {
      HashMap<String, Long> localHashMap = new HashMap<String, Long>(6);
      this.lastObjectIdIndex = getValidColumnIndex(paramString, paramTable, "RCommentView", "lastObjectId");
      localHashMap.put("lastObjectId", Long.valueOf(this.lastObjectIdIndex));
      this.createdTimeTZIndex = getValidColumnIndex(paramString, paramTable, "RCommentView", "createdTimeTZ");
      localHashMap.put("createdTimeTZ", Long.valueOf(this.createdTimeTZIndex));
      this.createdTimeIndex = getValidColumnIndex(paramString, paramTable, "RCommentView", "createdTime");
      localHashMap.put("createdTime", Long.valueOf(this.createdTimeIndex));
      this.modelIndex = getValidColumnIndex(paramString, paramTable, "RCommentView", "model");
      localHashMap.put("model", Long.valueOf(this.modelIndex));
      this.keyIndex = getValidColumnIndex(paramString, paramTable, "RCommentView", "key");
      localHashMap.put("key", Long.valueOf(this.keyIndex));
      this.parentIdIndex = getValidColumnIndex(paramString, paramTable, "RCommentView", "parentId");
      localHashMap.put("parentId", Long.valueOf(this.parentIdIndex));
      setIndicesMap(localHashMap);
    }

    @Override
    public final void copyColumnInfoFrom(ColumnInfo paramColumnInfo)
    {
      // The cast throws ClassCastException for any other ColumnInfo type; the six indices and the
      // name map are then taken from the source so this holder follows it.
      RCommentViewColumnInfo localRCommentViewColumnInfo = (RCommentViewColumnInfo)paramColumnInfo;
      this.lastObjectIdIndex = localRCommentViewColumnInfo.lastObjectIdIndex;
      this.createdTimeTZIndex = localRCommentViewColumnInfo.createdTimeTZIndex;
      this.createdTimeIndex = localRCommentViewColumnInfo.createdTimeIndex;
      this.modelIndex = localRCommentViewColumnInfo.modelIndex;
      this.keyIndex = localRCommentViewColumnInfo.keyIndex;
      this.parentIdIndex = localRCommentViewColumnInfo.parentIdIndex;
      setIndicesMap(localRCommentViewColumnInfo.getIndicesMap());
    }

    @Override
    public final RCommentViewColumnInfo clone()
    {
      // Delegates to the superclass clone and narrows the result to this type.
      return (RCommentViewColumnInfo)super.clone();
    }
  }
}
