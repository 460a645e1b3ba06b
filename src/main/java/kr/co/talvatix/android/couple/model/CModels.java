/*
 * Static helpers that copy a model into another class by serializing it to a Jackson JsonNode and
 * binding that tree to the target type. The convert family also hands the source and a timestamp
 * to the target's fromCBaseObject, so the target can fill in what the tree copy leaves out. The
 * overloads without a timestamp read the current time once, so every item of one convertList call
 * gets the same value.
 */
package kr.co.talvatix.android.couple.model;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.Lists;

import java.util.List;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.jackson.Jackson;

public final class CModels {

    private CModels() {

    }

    /**
     * No hook is called here, so only properties that survive the JSON round trip are copied.
     */
    public static <T> T makeCopySource(Object source, Class<T> targetClz) {
        JsonNode objectToNode = Jackson.objectToNode(source);
        return Jackson.nodeToObject(objectToNode, targetClz);
    }

    public static <T extends CModelConvertable<S>, S extends CBaseObject> T convert(S src,
                                                                                    Class<T> targetClz)
            throws Exception {

        long cTimestamp = System.currentTimeMillis();
        return convert(src, targetClz, cTimestamp);
    }

    /**
     * Returns null instead of throwing when conversion fails, after printing the stack trace, so
     * callers must check for null.
     */
    public static <T extends CModelConvertable<S>, S extends CBaseObject> T convertOpt(S src,
                                                                                    Class<T> targetClz) {
        T ret = null;
        try {
            long cTimestamp = System.currentTimeMillis();
            ret = convert(src, targetClz, cTimestamp);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ret;
    }

    /**
     * fromCBaseObject runs after the tree binding, so any value it sets replaces the one copied
     * from JSON.
     */
    public static <T extends CModelConvertable<S>, S extends CBaseObject> T convert(S src,
                                                                                    Class<T> targetClz,
                                                                                    Long cTimestamp) throws Exception {
        JsonNode objectToNode = Jackson.objectToNode(src);
        T nodeToObject = Jackson.nodeToObject(objectToNode, targetClz);
        nodeToObject.fromCBaseObject(src, cTimestamp);
        return nodeToObject;
    }

    public static <T extends CModelConvertable<S>, S extends CBaseObject> List<T> convertList(List<S> srcList,
                                                                                              Class<T> targetClz)
            throws Exception {
        long cTimestamp = System.currentTimeMillis();
        return convertList(srcList, targetClz, cTimestamp);
    }

    /**
     * The output keeps the source order and size, and an empty list gives an empty list. A null
     * list throws at size(). The first item that fails aborts the whole call with its exception,
     * and no partial list is returned.
     */
    public static <T extends CModelConvertable<S>, S extends CBaseObject> List<T> convertList(List<S> srcList,
                                                                                              Class<T> targetClz,
                                                                                              Long cTimestamp)
            throws Exception {
        List<T> newTargetList = Lists.newArrayListWithCapacity(srcList.size());
        for (S srcItem : srcList) {
            T targetItem = convert(srcItem, targetClz, cTimestamp);
            newTargetList.add(targetItem);
        }
        return newTargetList;
    }
}
