package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class ViewUtils {

    public static final Rect tmpRect;

    static {
        // The decrypted value is not used.
        StringFog.decrypt("", "");
        tmpRect = new Rect();
    }

    public static void collectViewsUp(
            @NonNull View parent,
            @NonNull Class viewType,
            @Nullable String containerClassName,
            boolean allowParent,
            boolean recursive,
            @Nullable List ids,
            @Nullable List containerClassNameExclusionList,
            @NonNull ArrayList out) {
        if (parent.getParent() != null && parent.getParent() instanceof ViewGroup) {
            collectViewsUp((View) parent.getParent(), viewType, containerClassName, allowParent, recursive, ids, containerClassNameExclusionList, out);
        } else {
            collectChildViews(parent, viewType, containerClassName, allowParent, recursive, ids, containerClassNameExclusionList, out);
        }
    }

    public static void collectChildViews(
            @Nullable View parent,
            @NonNull Class viewType,
            @Nullable String containerClassName,
            boolean allowParent,
            boolean recursive,
            @Nullable List ids,
            @Nullable List containerClassNameExclusionList,
            @NonNull ArrayList out) {
        if (parent instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) parent;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View v = vg.getChildAt(i);
                if (matchesView(v, viewType, containerClassName, ids, containerClassNameExclusionList)) {
                    out.add(v);
                    if (allowParent) return;
                    if (recursive) {
                        collectChildViews(v, viewType, containerClassName, allowParent, recursive, ids, containerClassNameExclusionList, out);
                    }
                } else {
                    collectChildViews(v, viewType, containerClassName, allowParent, recursive, ids, containerClassNameExclusionList, out);
                    if (out != null && out.size() > 0 && allowParent) return;
                }
            }
        }
    }

    public static void collectViewsInActivity(@NonNull Activity activity,
                                              @NonNull Class viewType,
                                              @IdRes int containerId,
                                              @Nullable String containerClassName,
                                              boolean allowParent,
                                              boolean recursive,
                                              @Nullable List ids,
                                              @Nullable List containerClassNameExclusionList,
                                              @NonNull ArrayList out) {
        if (containerId != View.NO_ID) {
            View container = activity.findViewById(containerId);
            if (viewType.isInstance(container)) {
                out.add(container);
                if (allowParent) return;
            }
            collectChildViews(container, viewType, containerClassName, allowParent, recursive, ids, containerClassNameExclusionList, out);
            if (out.size() > 0 && allowParent) return;
        }
        View contentView = activity.findViewById(android.R.id.content);
        if (contentView != null) {
            collectViewsUp(contentView, viewType, containerClassName, allowParent, recursive, ids, containerClassNameExclusionList, out);
        }
    }

    public static boolean matchesView(
            @NonNull View view,
            @NonNull Class viewType,
            @Nullable String containerClassName,
            @Nullable List ids,
            @Nullable List containerClassNameExclusionList
    ) {
        return viewType.isInstance(view) &&
                (ids == null || ids.isEmpty() || ids.contains(view.getId())) &&
                (containerClassNameExclusionList == null || !containerClassNameExclusionList.contains(view.getClass().getName())) &&
                (containerClassName == null || view.getClass().getName().startsWith(containerClassName));
    }

    /**
     * Removes from the list every reference whose view was collected or is not in
     * {@code attached}, and returns the removed views that are still alive.
     */
    public static ArrayList drainDetached(
            ArrayList viewRefs,
            ArrayList attached) {

        Set attachedSet = Collections.newSetFromMap(new IdentityHashMap());
        attachedSet.addAll(attached);
        ArrayList detached = new ArrayList();
        Iterator i = viewRefs.iterator();
        while (i.hasNext()) {
            WeakReference w = (WeakReference) i.next();
            final View view = (View) w.get();
            if (view == null || !attachedSet.contains(view)) {
                i.remove();
                if (view != null) detached.add(view);
            }
        }
        return detached;
    }

    public static Activity getActivity(@Nullable View parent) {
        if (parent != null) {
            View top = parent;
            while (top.getId() != android.R.id.content
                    && top.getParent() instanceof View) {
                top = (View) top.getParent();
            }

            Context context = top.getContext();
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            View topCheck = parent.findViewById(android.R.id.content);
            if (topCheck != null) {
                if (topCheck.getContext() instanceof Activity) {
                    return (Activity) topCheck.getContext();
                }
            }
        }
        return null;
    }
}
