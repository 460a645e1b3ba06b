/*
 * Reflection helpers that test class relationships, read and write public members by name, and
 * find annotated fields and methods. Most lookups use public-only reflection (getMethod, getField,
 * getFields, getMethods), while hasDefaultConstructor uses the declared constructor. The getter,
 * setter and field accessors swallow exceptions and report failure as null or false, whereas
 * getTypeByGetter, ensureMethodExistence and getMethod throw. isMap builds on isInterfaceOf and
 * getMutualSuperClass on isSubClass. The two generic-type checks are instance methods, and no
 * state is shared.
 */
package kr.co.talvatix.android.libs;

import com.google.common.collect.Lists;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ReflectionUtils {

    /**
     * getDeclaredConstructor finds a no-argument constructor of any visibility, and its absence
     * gives false. A SecurityException is rethrown wrapped in a plain Exception.
     */
    public static boolean hasDefaultConstructor(Class<?> cls) throws Exception {
        boolean defaultCon;
        try {
            defaultCon = (cls.getDeclaredConstructor() != null) ? true : false;
        } catch (SecurityException e) {
            throw new Exception("this operation has security issues", e);
        } catch (NoSuchMethodException e) {
            defaultCon = false;
        }
        return defaultCon;
    }

    /**
     * Walks from leafClass up the superclass chain, so a class counts as a subclass of itself and
     * interfaces are never matched. A null leafClass gives false.
     */
    public static boolean isSubClass(Class<?> rootClass, Class<?> leafClass) {
        boolean is = false;
        Class<?> ci = leafClass;

        while(!is && ci != null) {
            is = ci.equals(rootClass);
            ci = ci.getSuperclass();
        }

        return is;
    }

    /**
     * Only the interfaces each class in the chain declares directly are checked. A class that
     * declares only NavigableMap and extends Object gives false for Map.
     */
    public static boolean isInterfaceOf(Class<?> intfc, Class<?> interfacedClass) {
        boolean is = false;
        Class<?> ci = interfacedClass;

        while(!is && ci != null) {
            is = Arrays.asList(ci.getInterfaces()).contains(intfc);
            ci = ci.getSuperclass();
        }

        return is;
    }

    @SuppressWarnings("unchecked")
    public static <T> Class<T> getTypeByGetter(Class<?> cls, String methodName) throws Exception {
        Class<T> type = null;
        try {
            type = (Class<T>) cls.getMethod(methodName, (Class[]) null).getReturnType();
        } catch (SecurityException e) {
            throw new Exception("SecurityException occurred", e);
        } catch (NoSuchMethodException e) {
            throw new Exception("NoSuchMethodException occurred", e);
        } catch (ClassCastException e) {
            throw new Exception("ClassCastException occurred", e);
        }
        return type;
    }

    /**
     * Any failure, including a missing method or an exception inside the getter, yields null, the
     * same as a getter that returns null.
     */
    public static Object getValueByGetter(Object OwnObj, String method) {
        Object res = null;
        try {

            Class<?> cls = OwnObj.getClass();
            Method mth = cls.getMethod(method, (Class[]) null);
            res = mth.invoke(OwnObj, (Object[]) null);

        } catch (Exception e) {
            return null;
        }

        return res;
    }

    /**
     * getMethod needs the exact parameter type, so a setter taking int must be given int.class,
     * not Integer.class. Any failure returns false.
     */
    public static boolean setValueBySetter(Object OwnObj, Object value, String method, Class<?> type) {
        try {
            Class<?> cls = OwnObj.getClass();
            Method mth = cls.getMethod(method, new Class<?>[] { type });
            mth.invoke(OwnObj, new Object[] { value });
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Only public fields, declared or inherited, are found, and any failure gives null.
     */
    public static Object getValue(Object OwnObj, String field) {
        try {
            Class<?> cls = OwnObj.getClass();
            return cls.getField(field).get(OwnObj);
        } catch (Exception e) {
        }
        return null;
    }

    public static boolean setValue(Object OwnObj, Object value, String field) {
        try {
            Class<?> cls = OwnObj.getClass();
            cls.getField(field).set(OwnObj, value);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * isCollection uses assignability, which covers inherited and extended interfaces, whereas
     * isMap only sees Map where a class in the chain declares it directly.
     */
    public static boolean isCollection(Class<?> cls) {
        return Collection.class.isAssignableFrom(cls);
    }

    public static boolean isMap(Class<?> cls) {
        return isInterfaceOf(Map.class, cls);
    }

    /**
     * True for any binary name containing '$', which includes nested, anonymous and local classes.
     */
    public static boolean isInnerClass(Class<?> cls) {
        return cls.getName().contains("$");
    }

    /**
     * Returns the first ancestor of cls1 that is cls2 or one of cls2's superclasses, so Integer
     * and Long give Number. Interfaces have no superclass chain, so unequal interfaces give null.
     */
    public static Class<?> getMutualSuperClass(Class<?> cls1, Class<?> cls2) {
        Class<?> ret = null;
        if(cls1.equals(cls2)) {
            return cls1;
        }

        boolean found = false;
        for(ret = cls1; ret != null; ret = ret.getSuperclass()) {
            if(isSubClass(ret, cls2)) {
                found = true;
                break;
            }
        }

        if(!found) {
            ret = null;
        }

        return ret;
    }

    @SuppressWarnings("unchecked")
    public static <T extends Annotation> T getAnnotationParent(final Class<?> cls, Class<T> anno) {
        Class<?> ci = cls;
        T ret = null;
        boolean found = false;
        while(!found && ci != null) {
            found = ci.isAnnotationPresent(anno);
            if(found) {
                ret = ci.getAnnotation(anno);
                Annotation[] arr = ci.getAnnotations();
                if(arr != null) {
                    Arrays.asList(arr);
                }
                break ;
            } else {
                ci = ci.getSuperclass();
            }
        }

        return ret;
    }

    /**
     * getFields already includes inherited public fields, so a Field already collected while
     * walking the superclasses is not added again.
     */
    public static List<Field> getFieldByAnnotation(Object obj, Class<? extends Annotation> anno) {
        List<Field> res = Lists.newArrayList();
        Class<?> cls = obj.getClass();

        List<Field> col;

        while(cls!=null) {
            col = Arrays.asList(cls.getFields());
            for (Field f : col) {
                if(f.isAnnotationPresent(anno) && !res.contains(f)) {
                    res.add(f);
                }
            }
            cls = cls.getSuperclass();
        }

        // The result is read-only, and superclass order follows the walk from the object's own
        // class upward.
        return Collections.unmodifiableList(res);
    }



    /**
     * getMethods covers public methods, inherited ones included, and the result is read-only.
     */
    public static List<Method> getMethodByAnnotation(Object obj, Class<? extends Annotation> anno) {
        List<Method> res = new ArrayList<Method>();
        List<Method> methods = Arrays.asList(obj.getClass().getMethods());

        for (Method m : methods) {
            if(m.isAnnotationPresent(anno)) {
                res.add(m);
            }
        }
        return Collections.unmodifiableList(res);
    }

    /**
     * Only the first type argument is compared. A wildcard or type-variable argument fails the
     * cast and gives false, and List<String> with String.class gives true.
     */
    public boolean isParameterizedTypeOf(Field f, Class<?> cls) {
        boolean is = false;
        if( f.getGenericType() instanceof ParameterizedType ) {
            ParameterizedType genericType = (ParameterizedType) f.getGenericType();
            try {
                is = cls.equals((Class<?>) genericType.getActualTypeArguments()[0]);
            } catch (ClassCastException e) {
            }
        }
        return is;
    }

    /**
     * Also requires the declared type to be assignable to List, so any List field passes, not only
     * ArrayList.
     */
    public boolean isArrayListOf(Field f, Class<?> cls) {
        boolean is = false;
        if( f.getGenericType() instanceof ParameterizedType && List.class.isAssignableFrom(f.getType()) ) {
            ParameterizedType genericType = (ParameterizedType) f.getGenericType();
            try {
                is = cls.equals((Class<?>) genericType.getActualTypeArguments()[0]);
            } catch (ClassCastException e) {
            }
        }
        return is;
    }

    /**
     * The public method must match the parameter types exactly, and its return type is compared by
     * identity, so a subtype return fails and void methods need void.class. Both failures throw
     * IllegalArgumentException with the same message.
     */
    public static void ensureMethodExistence(Object obj, String methodName, Class<?> returnType, Class<?>... params) {
        Class<?> clazz = obj.getClass();

        Method method;
        try {
            method = clazz.getMethod(methodName, params);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(String.format("no such method %s", methodName), e);
        }

        if(method.getReturnType() != returnType) {
            throw new IllegalArgumentException(String.format("no such method %s", methodName));
        }
    }

    /**
     * Performs the same two checks as ensureMethodExistence and returns the Method found.
     */
    public static Method getMethod(Object obj, String methodName, Class<?> returnType, Class<?>... params) {
        Class<?> clazz = obj.getClass();

        Method method;
        try {
            method = clazz.getMethod(methodName, params);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(String.format("no such method %s", methodName), e);
        }

        if(method.getReturnType() != returnType) {
            throw new IllegalArgumentException(String.format("no such method %s", methodName));
        }

        return method;
    }
}
