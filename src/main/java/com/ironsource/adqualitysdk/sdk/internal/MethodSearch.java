/*
 * Collects the reflected methods of a class that pass a MethodFilter. A candidate list is built
 * first. Without searchSupers it holds only the class's declared methods. With searchSupers it
 * holds the class's declared and public methods, followed by those of up to superDepth
 * superclasses. Each candidate is then checked against modifier, return-type and parameter rules,
 * and the first skip matches are dropped.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class MethodSearch {

    /**
     * <p>Searches for methods that match the supplied filter parameters.</p>
     *
     * @param clazz The class containing the methods to search for in the filter.
     * @param methodFilter A filter to narrow down search results.
     * @return A list of methods matching the filter.
     */
    public static ArrayList findMethods(Class clazz, MethodFilter methodFilter) {
        ArrayList retValue = new ArrayList();
        // skip is copied into a local countdown, so the filter's own field is left unchanged while
        // the first skip matching methods are discarded.
        int skip = methodFilter.skip;
        boolean searchSupers = methodFilter.searchSupers;
        List arrayList;
        if (searchSupers) {
            int superScanLimit = methodFilter.superDepth;
            Method[] result = new Method[0];
            // A null class yields no candidates here, while the non-super branch below calls
            // getDeclaredMethods on clazz directly, so clazz must be non-null there.
            if (clazz != null) {
                Method[] mm0 = clazz.getDeclaredMethods();
                Method[] mm1 = clazz.getMethods();
                int mm0Len = mm0.length;
                int mm1Len = mm1.length;
                // Public methods declared in clazz appear in both arrays, and nothing removes
                // duplicates, so such a method can match and be returned twice.
                result = new Method[mm0Len + mm1Len];
                System.arraycopy(mm0, 0, result, 0, mm0Len);
                System.arraycopy(mm1, 0, result, mm0Len, mm1Len);
                if (!searchSupers) {
                    arrayList = Arrays.asList(result);
                } else {
                    int superCount = 0;
                    Class parent = clazz.getSuperclass();
                    // The walk stops at the null superclass above Object or after superDepth
                    // ancestors: 0 adds none, 1 only the direct superclass, and a negative depth
                    // is never reached, so every ancestor is scanned.
                    while (parent != null && superCount != superScanLimit) {
                        Method[] parentDeclared = parent.getDeclaredMethods();
                        // Each ancestor appends its declared methods and then its public methods
                        // to the end of the growing array, keeping the class's own candidates
                        // first.
                        int sumLen = result.length + parentDeclared.length;
                        Method[] newResult = new Method[sumLen];
                        System.arraycopy(result, 0, newResult, 0, result.length);
                        System.arraycopy(parentDeclared, 0, newResult, result.length, parentDeclared.length);
                        result = newResult;
                        Method[] parentMethods = parent.getMethods();
                        int parentMethodsLen = parentMethods.length;
                        result = new Method[sumLen + parentMethodsLen];
                        System.arraycopy(newResult, 0, result, 0, sumLen);
                        System.arraycopy(parentMethods, 0, result, sumLen, parentMethodsLen);
                        parent = parent.getSuperclass();
                        superCount++;
                    }
                    arrayList = Arrays.asList(result);
                }
            } else {
                arrayList = Arrays.asList(result);
            }
        } else {
            arrayList = Arrays.asList(clazz.getDeclaredMethods());
        }
        Iterator iter = arrayList.iterator();
        while (iter.hasNext()) {
            Method mm0 = (Method) iter.next();
            // Every bit of requiredModifiers must be set, so PUBLIC|STATIC rejects a public
            // instance method, and no bit of excludedModifiers may be set.
            boolean hasModifiers = (mm0.getModifiers() & methodFilter.requiredModifiers) == methodFilter.requiredModifiers;
            if (hasModifiers) {
                hasModifiers = (mm0.getModifiers() & methodFilter.excludedModifiers) == 0;
                if (hasModifiers) {
                    if (methodFilter.excludedReturnTypes.contains(mm0.getReturnType()))
                        hasModifiers = false;
                    else {
                        Class[] paramTypes = mm0.getParameterTypes();
                        // A paramCount of -1 accepts any number of parameters.
                        if (methodFilter.paramCount != -1 && methodFilter.paramCount != paramTypes.length) {
                            hasModifiers = false;
                        } else {
                            if (methodFilter.paramTypes != null) {
                                hasModifiers = methodFilter.paramTypes.size() == paramTypes.length;
                                if (hasModifiers) {
                                    for (int j = 0; j < methodFilter.paramTypes.size(); j++) {
                                        // Parameter types must be equal position by position, so a
                                        // subclass or boxed type does not match.
                                        hasModifiers = ((Class) methodFilter.paramTypes.get(j)).equals(paramTypes[j]);
                                        if (!hasModifiers)
                                            break;
                                    }
                                }
                            }
                            if (hasModifiers && methodFilter.returnType != null) {
                                // Unless exactReturnType is set, a method returning a subtype of
                                // returnType also matches.
                                if (!methodFilter.exactReturnType) {
                                    hasModifiers = methodFilter.returnType.isAssignableFrom(mm0.getReturnType());
                                } else
                                    hasModifiers = mm0.getReturnType().equals(methodFilter.returnType);
                            }
                        }
                    }
                }
            }
            if (hasModifiers) {
                // With skip 2, the first two matching methods are dropped and the third is the
                // first one returned, in candidate order.
                if (skip == 0)
                    retValue.add(mm0);
                else
                    --skip;
            }
        }
        return retValue;
    }
}
