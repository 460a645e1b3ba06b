/*
 * Maps a model holding one double, "value", onto the native table "class_RDouble", so that a
 * managed object is a view over one row of that table. Static helpers create or check the schema
 * and table, copy unmanaged objects into a Realm, make detached copies, build objects from JSON
 * and insert rows in bulk. Each of these reads or writes the single column through the index held
 * in the nested column info. Instances take their Realm, row and column info from the per-thread
 * object context, so the accessors initialize lazily before they touch the row. The copy and
 * insert helpers share a caller-supplied map, so an object seen twice maps to one copy or row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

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

import kr.co.talvatix.android.couple.model.realm.primitive.RDouble;

import org.json.JSONException;
import org.json.JSONObject;

public class RDoubleRealmProxy extends RDouble
    implements RealmObjectProxy, RDoubleRealmProxyInterface {

    /**
     * Holds the resolved index of the "value" column and registers it in the name-to-index map
     * kept by the base class.
     */
    static final class RDoubleColumnInfo extends ColumnInfo
        implements Cloneable {

        public long valueIndex;

        /**
         * Resolves the index against the live table at the given path under the class name
         * "RDouble"; the map is sized for exactly one entry because the model has one field.
         */
        RDoubleColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(1);
            valueIndex = getValidColumnIndex(path, table, "RDouble", "value");
            indicesMap.put("value", Long.valueOf(valueIndex));
            setIndicesMap(indicesMap);
        }

        /**
         * The argument must be an RDoubleColumnInfo, or the cast throws ClassCastException; both
         * the index and the base map are taken from it.
         */
        public final void copyColumnInfoFrom(ColumnInfo columninfo)
        {
            RDoubleColumnInfo otherInfo = (RDoubleColumnInfo)columninfo;
            valueIndex = otherInfo.valueIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * The class implements Cloneable so that the inherited clone works; the cast only narrows
         * the returned type.
         */
        public final RDoubleColumnInfo clone()
        {
            return (RDoubleColumnInfo)super.clone();
        }
    }


    /**
     * Field names in schema order, filled once by the static initializer at the end of the class
     * and exposed only as an unmodifiable list.
     */
    private static final List<String> FIELD_NAMES;
    /**
     * Null until initialize runs; the accessors read the column index from here.
     */
    private RDoubleColumnInfo columnInfo;
    private ProxyState proxyState;

    /**
     * Initializes from the current object context, then marks construction finished so that later
     * writes in realmSet$value go straight to the row instead of taking the default-value path.
     */
    RDoubleRealmProxy()
    {
        if(proxyState == null)
            initialize();
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the thread-local object context, so it must run while that context describes this
     * object; the accessors call it only when proxyState is still null.
     */
    private void initialize()
    {
        BaseRealm.RealmObjectContext realmobjectcontext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        columnInfo = (RDoubleColumnInfo)realmobjectcontext.getColumnInfo();
        proxyState = new ProxyState(RDouble.class, this);
        proxyState.setRealm$realm(realmobjectcontext.getRealm());
        proxyState.setRow$realm(realmobjectcontext.getRow());
        proxyState.setAcceptDefaultValue$realm(realmobjectcontext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(realmobjectcontext.getExcludeFields());
    }

    /**
     * Creates the "RDouble" schema with its single DOUBLE property only when it is absent, so
     * repeated calls return the existing schema unchanged.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmschema)
    {
        if(!realmschema.contains("RDouble"))
        {
            RealmObjectSchema realmobjectschema = realmschema.create("RDouble");
            realmobjectschema.add(new Property("value", RealmFieldType.DOUBLE, false, false, true));
            return realmobjectschema;
        } else
        {
            return realmschema.get("RDouble");
        }
    }

    /**
     * Adds the column as non-nullable, which is the same condition validateTable later insists on;
     * an existing table is returned as it is.
     */
    public static Table initTable(SharedRealm sharedrealm)
    {
        if(!sharedrealm.hasTable("class_RDouble"))
        {
            Table table = sharedrealm.getTable("class_RDouble");
            table.addColumn(RealmFieldType.DOUBLE, "value", false);
            table.setPrimaryKey("");
            return table;
        } else
        {
            return sharedrealm.getTable("class_RDouble");
        }
    }

    /**
     * Looks in the map first so an object copied earlier yields the same managed copy. The new
     * object is put in the map before its value is written, so any lookup made during the copy
     * already finds it.
     */
    public static RDouble copy(Realm realm, RDouble rdouble, boolean update, Map<RealmModel, RealmObjectProxy> map)
    {
        RealmObjectProxy realmobjectproxy = map.get(rdouble);
        if(realmobjectproxy != null)
            return (RDouble)realmobjectproxy;
        RDouble managedCopy = (RDouble)realm.createObjectInternal(RDouble.class, false, Collections.<String>emptyList());
        map.put(rdouble, (RealmObjectProxy)managedCopy);
        ((RDoubleRealmProxyInterface)managedCopy).realmSet$value(((RDoubleRealmProxyInterface)rdouble).realmGet$value());
        return managedCopy;
    }

    /**
     * Objects managed by a Realm on another thread are rejected. An object already managed by a
     * Realm at the same path is returned as is, and everything else goes through the map and then
     * copy. For example, passing the same unmanaged object twice with one map gives one managed
     * object back both times.
     */
    public static RDouble copyOrUpdate(Realm realm, RDouble rdouble, boolean update, Map<RealmModel, RealmObjectProxy> map)
    {
        if(rdouble instanceof RealmObjectProxy)
        {
            RealmObjectProxy realmobjectproxy = (RealmObjectProxy)rdouble;
            if(realmobjectproxy.realmGet$proxyState().getRealm$realm() != null)
            {
                BaseRealm baserealm = realmobjectproxy.realmGet$proxyState().getRealm$realm();
                if(baserealm.threadId != realm.threadId)
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        if(rdouble instanceof RealmObjectProxy)
        {
            RealmObjectProxy managedProxy = (RealmObjectProxy)rdouble;
            if(managedProxy.realmGet$proxyState().getRealm$realm() != null)
            {
                BaseRealm managedRealm = managedProxy.realmGet$proxyState().getRealm$realm();
                if(managedRealm.getPath().equals(realm.getPath()))
                    return rdouble;
            }
        }
        BaseRealm.RealmObjectContext realmobjectcontext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        // A hit here means this object was already copied in the same operation, so no second row
        // is created.
        Object cachedObject = (RealmObjectProxy)map.get(rdouble);
        if(cachedObject != null)
            return (RDouble)cachedObject;
        else
            cachedObject = copy(realm, rdouble, update, map);
        return ((RDouble) (cachedObject));
    }

    /**
     * Builds an unmanaged copy, going no deeper than maxDepth; a depth beyond it, or a null input,
     * yields null. The map records the shallowest depth at which each source was copied. If a
     * source was cached at depth 2 and is met again at depth 3, the cached copy is returned
     * untouched. Met at depth 1, the same copy is refilled and its minDepth is lowered to 1.
     */
    public static RDouble createDetachedCopy(RDouble rdouble, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map)
    {
        RDouble unmanagedObject;
fillValues:
        {
            if(currentDepth <= maxDepth && rdouble != null)
            {
                RealmObjectProxy.CacheData<RealmModel> cachedata = map.get(rdouble);
                if(cachedata == null)
                {
                    unmanagedObject = new RDouble();
                    map.put(rdouble, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
                    break fillValues;
                }
                if(currentDepth >= cachedata.minDepth)
                    return (RDouble)cachedata.object;
                unmanagedObject = (RDouble)cachedata.object;
                cachedata.minDepth = currentDepth;
            } else
            {
                return null;
            }
        }
        ((RDoubleRealmProxyInterface)unmanagedObject).realmSet$value(((RDoubleRealmProxyInterface)rdouble).realmGet$value());
        return unmanagedObject;
    }

    /**
     * Creates the managed object before reading the JSON, and writes the column only when the key
     * is present, so a missing "value" leaves the row's initial value. An explicit JSON null is
     * rejected, because the column is not nullable.
     */
    public static RDouble createOrUpdateUsingJsonObject(Realm realm, JSONObject jsonobject, boolean update)
        throws JSONException
    {
        RDouble rdouble = (RDouble)realm.createObjectInternal(RDouble.class, true, Collections.<String>emptyList());
        if(jsonobject.has("value"))
        {
            if(jsonobject.isNull("value"))
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            ((RDoubleRealmProxyInterface)rdouble).realmSet$value(jsonobject.getDouble("value"));
        }
        return rdouble;
    }

    /**
     * Fills an unmanaged object from the stream and only then copies it into the Realm. Unknown
     * keys are skipped. A null "value" token is consumed before the exception is thrown, so the
     * reader stays positioned after it.
     */
    @TargetApi(11)
    public static RDouble createUsingJsonStream(Realm realm, JsonReader jsonreader)
        throws IOException
    {
        RDouble rdouble = new RDouble();
        jsonreader.beginObject();
        do
        {
            if(!jsonreader.hasNext())
                break;
            String name = jsonreader.nextName();
            if(name.equals("value"))
            {
                if(jsonreader.peek() == JsonToken.NULL)
                {
                    jsonreader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
                }
                ((RDoubleRealmProxyInterface)rdouble).realmSet$value(jsonreader.nextDouble());
            } else
            {
                jsonreader.skipValue();
            }
        } while(true);
        jsonreader.endObject();
        return (RDouble)realm.copyToRealm(rdouble);
    }

    /**
     * For an object already managed by a Realm with the same path, only its existing row index is
     * returned and nothing is written. Otherwise it adds one empty row, records the object-to-row
     * mapping and writes the value with the low-level table call.
     */
    public static long insert(Realm realm, RDouble rdouble, Map<RealmModel, Long> map)
    {
alreadyManaged:
        {
            if(rdouble instanceof RealmObjectProxy)
            {
                RealmObjectProxy realmobjectproxy = (RealmObjectProxy)rdouble;
                if(realmobjectproxy.realmGet$proxyState().getRealm$realm() != null)
                {
                    BaseRealm baserealm = realmobjectproxy.realmGet$proxyState().getRealm$realm();
                    if(baserealm.getPath().equals(realm.getPath()))
                        break alreadyManaged;
                }
            }
            Table table = realm.getTable(RDouble.class);
            long tablePointer = table.getNativeTablePointer();
            RDoubleColumnInfo rdoublecolumninfo = (RDoubleColumnInfo)realm.schema.getColumnInfo(RDouble.class);
            long rowIndex = Table.nativeAddEmptyRow(tablePointer, 1L);
            map.put(rdouble, Long.valueOf(rowIndex));
            Table.nativeSetDouble(tablePointer, rdoublecolumninfo.valueIndex, rowIndex, ((RDoubleRealmProxyInterface)rdouble).realmGet$value(), false);
            return rowIndex;
        }
        return ((RealmObjectProxy)rdouble).realmGet$proxyState().getRow$realm().getIndex();
    }

    /**
     * Runs the same steps as insert. There is no primary key to match an existing row on, so each
     * unmanaged object gets a new row.
     */
    public static long insertOrUpdate(Realm realm, RDouble rdouble, Map<RealmModel, Long> map)
    {
alreadyManaged:
        {
            if(rdouble instanceof RealmObjectProxy)
            {
                RealmObjectProxy realmobjectproxy = (RealmObjectProxy)rdouble;
                if(realmobjectproxy.realmGet$proxyState().getRealm$realm() != null)
                {
                    BaseRealm baserealm = realmobjectproxy.realmGet$proxyState().getRealm$realm();
                    if(baserealm.getPath().equals(realm.getPath()))
                        break alreadyManaged;
                }
            }
            Table table = realm.getTable(RDouble.class);
            long tablePointer = table.getNativeTablePointer();
            RDoubleColumnInfo rdoublecolumninfo = (RDoubleColumnInfo)realm.schema.getColumnInfo(RDouble.class);
            long rowIndex = Table.nativeAddEmptyRow(tablePointer, 1L);
            map.put(rdouble, Long.valueOf(rowIndex));
            Table.nativeSetDouble(tablePointer, rdoublecolumninfo.valueIndex, rowIndex, ((RDoubleRealmProxyInterface)rdouble).realmGet$value(), false);
            return rowIndex;
        }
        return ((RealmObjectProxy)rdouble).realmGet$proxyState().getRow$realm().getIndex();
    }

    /**
     * The table pointer and column info are looked up once, outside the loop. Objects already in
     * the map are skipped, so an iterator yielding the same unmanaged object twice produces a
     * single row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> map)
    {
        Table table = realm.getTable(RDouble.class);
        long tablePointer = table.getNativeTablePointer();
        RDoubleColumnInfo rdoublecolumninfo = (RDoubleColumnInfo)realm.schema.getColumnInfo(RDouble.class);
        do
        {
            if(iterator.hasNext())
            {
                RDouble rdouble = (RDouble)iterator.next();
                if(!map.containsKey(rdouble))
                    // Objects already managed by this Realm only record their existing row index.
                    if((rdouble instanceof RealmObjectProxy) && ((RealmObjectProxy)rdouble).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)rdouble).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))
                    {
                        // The object keeps its current row; recording that index lets later
                        // lookups in the same operation resolve to it.
                        map.put(rdouble, Long.valueOf(((RealmObjectProxy)rdouble).realmGet$proxyState().getRow$realm().getIndex()));
                    } else
                    {
                        long rowIndex = Table.nativeAddEmptyRow(tablePointer, 1L);
                        map.put(rdouble, Long.valueOf(rowIndex));
                        Table.nativeSetDouble(tablePointer, rdoublecolumninfo.valueIndex, rowIndex, ((RDoubleRealmProxyInterface)rdouble).realmGet$value(), false);
                    }
            } else
            {
                return;
            }
        } while(true);
    }

    /**
     * Loops exactly like the bulk insert above: one row per distinct unmanaged object, and an
     * existing index for objects already in this Realm.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> map)
    {
        Table table = realm.getTable(RDouble.class);
        long tablePointer = table.getNativeTablePointer();
        RDoubleColumnInfo rdoublecolumninfo = (RDoubleColumnInfo)realm.schema.getColumnInfo(RDouble.class);
        do
        {
            if(iterator.hasNext())
            {
                RDouble rdouble = (RDouble)iterator.next();
                if(!map.containsKey(rdouble))
                    if((rdouble instanceof RealmObjectProxy) && ((RealmObjectProxy)rdouble).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)rdouble).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))
                    {
                        map.put(rdouble, Long.valueOf(((RealmObjectProxy)rdouble).realmGet$proxyState().getRow$realm().getIndex()));
                    } else
                    {
                        long rowIndex = Table.nativeAddEmptyRow(tablePointer, 1L);
                        map.put(rdouble, Long.valueOf(rowIndex));
                        Table.nativeSetDouble(tablePointer, rdoublecolumninfo.valueIndex, rowIndex, ((RDoubleRealmProxyInterface)rdouble).realmGet$value(), false);
                    }
            } else
            {
                return;
            }
        } while(true);
    }

    /**
     * Checks the stored table against the model in a fixed order: the table exists, then the
     * column count, then that "value" is present, is DOUBLE and is not nullable. A failure at any
     * step throws a migration-needed exception. Extra columns pass only when allowExtraColumns is
     * true, and are then just logged; for example, 2 columns with the flag set continue with a
     * debug message. The returned column info is what the accessors use for their index.
     */
    public static RDoubleColumnInfo validateTable(SharedRealm sharedrealm, boolean allowExtraColumns)
    {
        if(!sharedrealm.hasTable("class_RDouble"))
            throw new RealmMigrationNeededException(sharedrealm.getPath(), "The 'RDouble' class is missing from the schema for this Realm.");
        Table table = sharedrealm.getTable("class_RDouble");
        long columnCount = table.getColumnCount();
        long columnIndex;
        if(columnCount != 1L)
        {
            if(columnCount < 1L)
                throw new RealmMigrationNeededException(sharedrealm.getPath(), (new StringBuilder()).append("Field count is less than expected - expected 1 but was ").append(columnCount).toString());
            if(!allowExtraColumns)
                throw new RealmMigrationNeededException(sharedrealm.getPath(), (new StringBuilder()).append("Field count is more than expected - expected 1 but was ").append(columnCount).toString());
            RealmLog.debug("Field count is more than expected - expected 1 but was %1$d", new Object[] {
                Long.valueOf(columnCount)
            });
        }
        // Builds a column-name-to-type map over every column, extras included, so the checks below
        // can look up by name.
        Map<String, RealmFieldType> hashmap = new HashMap<String, RealmFieldType>();
        for(columnIndex = 0L; columnIndex < columnCount; columnIndex++)
            hashmap.put(table.getColumnName(columnIndex), table.getColumnType(columnIndex));

        RDoubleColumnInfo rdoublecolumninfo = new RDoubleColumnInfo(sharedrealm.getPath(), table);
        if(!hashmap.containsKey("value"))
            throw new RealmMigrationNeededException(sharedrealm.getPath(), "Missing field 'value' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        if(hashmap.get("value") != RealmFieldType.DOUBLE)
            throw new RealmMigrationNeededException(sharedrealm.getPath(), "Invalid type 'double' for field 'value' in existing Realm file.");
        if(table.isColumnNullable(rdoublecolumninfo.valueIndex))
            throw new RealmMigrationNeededException(sharedrealm.getPath(), "Field 'value' does support null values in the existing Realm file. Use corresponding boxed type for field 'value' or migrate using RealmObjectSchema.setNullable().");
        else
            return rdoublecolumninfo;
    }

    public static String getTableName()
    {
        return "class_RDouble";
    }

    public static List<String> getFieldNames()
    {
        return FIELD_NAMES;
    }

    /**
     * Prints "Invalid object" instead of reading the row when the object is no longer valid;
     * otherwise it shows the single value, e.g. RDouble = [{value:2.5}].
     */
    public String toString()
    {
        if(!RealmObject.isValid(this))
        {
            return "Invalid object";
        } else
        {
            StringBuilder stringbuilder = new StringBuilder("RDouble = [");
            stringbuilder.append("{");
            stringbuilder.append("value:");
            stringbuilder.append(realmGet$value());
            stringbuilder.append("}");
            stringbuilder.append("]");
            return stringbuilder.toString();
        }
    }

    public ProxyState realmGet$proxyState()
    {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and row index, the same three values equals compares, so
     * equal proxies hash alike. A null path or name contributes 0. The 64-bit index is folded with
     * index ^ (index >>> 32), so index 5 contributes 5.
     */
    public int hashCode()
    {
        String path;
        String name;
        long index;
        int nameHash = 0;
        path = proxyState.getRealm$realm().getPath();
        name = proxyState.getRow$realm().getTable().getName();
        index = proxyState.getRow$realm().getIndex();
        int pathHash;
        if(path != null)
            pathHash = path.hashCode();
        else
            pathHash = 0;
        if(name != null)
            nameHash = name.hashCode();
        return (nameHash + (pathHash + 527) * 31) * 31 + (int)(index ^ index >>> 32);
    }

    /**
     * Two proxies are equal when they are of the same class and point to the same row: same Realm
     * path, same table name and same row index. The stored double is not compared.
     */
    public boolean equals(Object other)
    {
        if(this != other)
        {
            if(other == null || getClass() != other.getClass())
                return false;
            RDoubleRealmProxy rdoublerealmproxy = (RDoubleRealmProxy)other;
            String path = proxyState.getRealm$realm().getPath();
            String otherPath = rdoublerealmproxy.proxyState.getRealm$realm().getPath();
            if(path != null ? !path.equals(otherPath) : otherPath != null)
                return false;
            String tableName = proxyState.getRow$realm().getTable().getName();
            String otherTableName = rdoublerealmproxy.proxyState.getRow$realm().getTable().getName();
            if(tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
                return false;
            if(proxyState.getRow$realm().getIndex() != rdoublerealmproxy.proxyState.getRow$realm().getIndex())
                return false;
        }
        return true;
    }

    /**
     * Initializes lazily when needed, then runs the Realm validity check before reading the column
     * at the resolved index.
     */
    public double realmGet$value()
    {
        if(proxyState == null)
            initialize();
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.valueIndex);
    }

    /**
     * While the object is under construction, the write is dropped unless default values are
     * accepted. In that case it goes through the table with the final flag set to true. After
     * construction, the validity check runs first and the value is written through the row.
     */
    public void realmSet$value(double d)
    {
        if(proxyState == null)
            initialize();
        if(proxyState.isUnderConstruction())
        {
            if(!proxyState.getAcceptDefaultValue$realm())
                return;
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.valueIndex, row.getIndex(), d, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.valueIndex, d);
    }

    /**
     * Fills FIELD_NAMES when the class loads, before getFieldNames can be called.
     */
    static 
    {
        ArrayList<String> arraylist = new ArrayList<String>();
        arraylist.add("value");
        FIELD_NAMES = Collections.unmodifiableList(arraylist);
    }
}
