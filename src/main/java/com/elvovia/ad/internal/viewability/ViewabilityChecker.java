/*
 * Measures how much of an ad's root view, or of an override view when one is set, is on screen and
 * how much of it is covered. isVisible gates the work on the view's own state, the screen, the
 * lock screen, the window and alpha. calculateExposure then turns global visible rectangles,
 * sibling overlap and ancestor scale into two area ratios, and computeViewability snaps those
 * ratios against the tolerance into a ViewabilityRatios. collectObstructions and buildReport walk
 * the view tree the same way, but they list the covering views instead of measuring them. Views
 * added through registerView are kept in a weak registry guarded by lock and are not treated as
 * covering material.
 */
package com.elvovia.ad.internal.viewability;

import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Rect;
import android.os.PowerManager;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.elvovia.ad.internal.beacon.ViewBounds;
import com.elvovia.ad.internal.beacon.ViewObstruction;
import com.elvovia.ad.internal.beacon.ViewabilityReport;
import com.elvovia.ad.internal.context.AdSessionContext;
import com.elvovia.ad.internal.context.AdConfig;
import com.elvovia.ad.internal.util.ViewReferenceRegistry;
import com.elvovia.ad.internal.view.AdView3;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class ViewabilityChecker {

    /**
     * Any ratio within this distance of 1.0 is snapped to exactly 1.0 in computeViewability.
     */
    public final double tolerance;
    /**
     * When true, computeViewability builds every output from the first, visible-area ratio of
     * calculateExposure.
     */
    public final boolean invertAxes;
    /**
     * Holds the classes resolved from protectionClassNames. Views of these classes never reduce
     * exposure, and collectObstructions reports them apart from ordinary obstructions.
     */
    public final ArrayList excludedClasses;
    /**
     * Holds weak references to registered views. The other methods read it only through snapshots
     * taken under lock.
     */
    public final ViewReferenceRegistry viewRegistry;
    public final AdView3 rootView;

    public final Context context;
    /**
     * When non-null, this view replaces rootView as the measured target in buildReport and
     * computeViewability. It is read without taking lock.
     */
    public View overrideView;

    //object array can be locked for synchronization
    public final Object lock = new Object();
    /**
     * Read under lock. When false, computeViewability returns all-zero ratios without measuring
     * anything.
     */
    public boolean enabled = true;

    /**
     * These names are resolved by reflection in the constructor, and any name whose class is not
     * on the classpath is left out.
     */
    public static final String[] protectionClassNames = {
            "androidx.core.view.insets.ProtectionLayout"
    };

    /**
     * Copies the tolerance and axis mode from the session config and resolves the excluded classes
     * once, so later checks only need isInstance tests.
     */
    public ViewabilityChecker(Context context, AdSessionContext adSessionContext, AdView3 rootAdView) {
        final AdConfig config = adSessionContext.config;
        this.context = context;
        this.tolerance = config.viewability.tolerance;
        this.invertAxes = config.measurement.invertAxes;

        ArrayList classes = new ArrayList();
        for(String protectionClassName: protectionClassNames) {
            // Class.forName throws when the class is absent. Catching Throwable lets construction
            // continue, so excludedClasses may end up empty.
            try {
                classes.add(Class.forName(protectionClassName));
            } catch(Throwable e) {
                // the class is not available; nothing to exclude
                e.getMessage();
                Log.getStackTraceString(e);
            }
        }

        this.excludedClasses = classes;
        this.viewRegistry = new ViewReferenceRegistry();
        this.rootView = rootAdView;
        // A null value means the root ad view itself is measured.
        this.overrideView = null;
    }

    /**
     * Adds v at most once. The registry contents are copied into a set under lock, and a new weak
     * reference is appended only when v is not already in that set, so the registry does not keep
     * v alive.
     */
    public final void registerView(View v) {
        synchronized (this.lock) {
            final ViewReferenceRegistry viewRegistry = this.viewRegistry;
            final HashSet registeredViews = new HashSet();
            viewRegistry.appendStoredViewsToSet(registeredViews);

            if(registeredViews.contains(v) == false) {
                this.viewRegistry.references.add(new WeakReference(v));
            }

        }
    }

    /**
     * Returns false as soon as one check fails: the view or an ancestor is not shown, the screen
     * is off, the lock screen is up, the window is not visible, or the view or any View ancestor
     * has alpha of zero or less. A true result only means the view may be seen, because overlap is
     * measured elsewhere.
     */
    public final boolean isVisible(View view) {
        if(view.isShown() == false) {
            return false;
        }

        { // if the display is not on, this ad cannot be visible
            boolean visible = true;
            final Object systemService = this.context.getSystemService(Context.POWER_SERVICE);
            // If the power service is unavailable, the screen is treated as on.
            if(systemService instanceof PowerManager) {
                visible = ((PowerManager) systemService).isInteractive();
            }
            if(visible == false) {
                return false;
            }
        }
        { // if the screen is locked, this ad cannot be visible
            boolean visible = true;
            final Object systemService = this.context.getSystemService(Context.KEYGUARD_SERVICE);
            // Likewise, an unavailable keyguard service is treated as unlocked.
            if(systemService instanceof KeyguardManager) {
                visible = ((KeyguardManager) systemService).isKeyguardLocked() == false;
            }
            if(visible == false) {
                return false;
            }
        }
        { //if view windows are not visible, do not show the ad

            // Ask the window manager for the state of the given view's window.
            final int windowVisibility = view.getWindowVisibility();
            if(windowVisibility != View.VISIBLE) {
                return false;
            }
        }


        // Walk up the view tree. If any of the ancestor views have alpha = 0.f, then this view is not visible.
        {
            Object target = view;
            // The walk stops at the first parent that is not a View, such as the view root.
            while(target != null && target instanceof View) {
                if(target instanceof View) {
                    View targetView = (View)target;
                    float alpha = targetView.getAlpha();
                    if(alpha <= 0.0f) {
                        return false;
                    }
                }
                ViewParent tmp = ((View)target).getParent();
                target = tmp;
            }
        }

        //signal that the ad might be visible.
        return true;
    }

    // return values: <obstructions, registered view obstructions>
    public final Pair<List<ViewObstruction>, List<ViewObstruction>> collectObstructions(View v) {
        // retrieve registered views.
        final HashSet registeredViews;
        // Copying the registry lets the tree walk run without holding lock.
        synchronized (this.lock) {
            registeredViews = new HashSet();
            viewRegistry.appendStoredViewsToSet(registeredViews);
        }

        final List<ViewObstruction> obstructions = new ArrayList<>();
        final List<ViewObstruction> registeredViewObstructions = new ArrayList<>();
        final Rect thisViewRect = new Rect();

        // A view with no on-screen part yields two empty lists.
        if(v.getGlobalVisibleRect(thisViewRect) == false) {
            // the view does not have a valid bounding rectangle.
            return new Pair<>(obstructions, registeredViewObstructions);
        }

        // retrieve registered views again for checking the ancestors.
        final HashSet registeredParents;
        // This is a separate snapshot, so a registration made between the two copies can make them
        // differ.
        synchronized (this.lock) {
            registeredParents = new HashSet();
            viewRegistry.appendStoredViewsToSet(registeredParents);
        }

        // view / parent / grandparent / .... / root
        View preParent = v;
        // When set, the ancestor just moved to was registered, and the next pass skips scanning
        // its parent's children as well.
        boolean preParentRegistered = false;
        // Each pass examines the parent of preParent, and the loop ends when that parent is not a
        // ViewGroup.
        while(true) {
            final ViewParent tmp = preParent.getParent();
            if(tmp instanceof ViewGroup == false) {
                break;
            }

            if (preParentRegistered) {
                // the level right above a registered view is not checked
                preParent = (View)tmp;
                preParentRegistered = false;
                continue;
            }

            final View parentView = (View)tmp;
            // The children of a registered ancestor are not scanned, and setting the flag skips
            // the level above it too.
            if(registeredParents.contains(parentView)) {
                preParentRegistered = true;
                preParent = parentView;
                continue;
            }

            final ViewGroup parent = (ViewGroup)tmp;
            boolean front = true;
            // Children are visited in index order, so front stays true for siblings placed before
            // preParent, which draw beneath it.
            for(int i = 0 ; i < parent.getChildCount(); i++) {
                final View ch = parent.getChildAt(i);
                if(ch == preParent) {
                    //change state to checking obstructions
                    front = false;
                    continue;
                }
                // only views drawn after the checked view can cover it
                if(front) {
                    continue;
                }
                // this view must be visible
                if(ch.isShown() == false) {
                    continue;
                }
                // this view must have positive alpha value
                if(ch.getAlpha() <= 0.0f) {
                    continue;
                }
                // this view must not be empty
                if((ch instanceof ViewGroup) && (((ViewGroup)ch).getChildCount() == 0)) {
                    continue;
                }
                // view must not be in front of other views.
                if((preParent.getZ() > ch.getZ())) {
                    continue;
                }

                Rect chRect = new Rect();
                if(ch.getGlobalVisibleRect(chRect) == false) {
                    continue;
                }
                // Each sibling is tested against the checked view's own global rect at every
                // level, not against an ancestor's rect.
                if(Rect.intersects(thisViewRect, chRect)) {
                    // contextRect intersects with ch
                    ViewBounds chViewBounds = new ViewBounds(chRect.left, chRect.top,
                            chRect.width(), chRect.height());
                    // The bounds are the sibling's whole global visible rect, not just the
                    // overlapping part.
                    final ViewObstruction vo = new ViewObstruction(ch.getClass().getName(), chViewBounds);
                    int obstructionType;
                    // Type 1 goes to the first list, type 2 to the second list and type 3 to
                    // neither. Registered siblings and instances of excluded classes become type
                    // 2.
                    if(ch.getVisibility() != View.VISIBLE) {
                        obstructionType = 3;
                    } else  if(checkExclusion(ch)) {
                        if(registeredViews.contains(ch)) {
                            // an obstruction that is registered
                            obstructionType = 2;

                        } else if(ch.getAlpha() == 0) {
                            // invisible / alpha == 0
                            obstructionType = 3;
                        } else {
                            // visible / alpha != 0
                            obstructionType = 1;
                        }
                    } else {
                        // view protection layer.
                        obstructionType = 2;
                    }
                    if(obstructionType == 1) {
                        //in front of the preParent == material covering the preParent
                        obstructions.add(vo);
                    } else if(obstructionType == 2) {
                        registeredViewObstructions.add(vo);
                    }
                }
            }
            // Moving one level up means the next pass examines this ancestor's siblings.
            preParent = parentView;
        }
        return new Pair<>(obstructions, registeredViewObstructions);
    }

    /**
     * Returns false for an instance of any excluded class and true otherwise, so true means the
     * view counts as an obstruction.
     */
    private boolean checkExclusion(View obstructionView) {
        // returns true if the given obstruction should be counted towards to visibility computation.
        for(final Object clazz: this.excludedClasses) {
            if(((Class)clazz).isInstance(obstructionView)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Measures rootView and the target (overrideView if set, otherwise rootView) separately. Each
     * bounds object is the left and top corner plus the width and height of that view's global
     * visible rect.
     */
    public final ViewabilityReport buildReport() {
        final View target;
        final View root = rootView;
        if(this.overrideView == null) {
            target = root;
        } else {
            target = this.overrideView;
        }

        final Rect rootRect;
        rootRect = new Rect();
        root.getGlobalVisibleRect(rootRect);
        final ViewBounds rootBounds = new ViewBounds(rootRect.left, rootRect.top, rootRect.width(), rootRect.height());
        final Rect targetRect;
        targetRect = new Rect();
        target.getGlobalVisibleRect(targetRect);
        final ViewBounds targetBounds = new ViewBounds(targetRect.left, targetRect.top, targetRect.width(), targetRect.height());

        // Root obstructions are collected even when the target is the root, so the report then
        // carries the same lists twice.
        final Pair<List<ViewObstruction>, List<ViewObstruction>> resultA = this.collectObstructions(rootView);
        final Pair<List<ViewObstruction>, List<ViewObstruction>> resultB = this.collectObstructions(target);
        // The report receives the root and target bounds, then the first lists for root and
        // target, then the second lists for root and target, and a constant 1.
        return new ViewabilityReport(rootBounds, targetBounds, resultA.first, resultB.first, resultA.second, resultB.second,1);
    }

    // return values: <visible area ratio, unobstructed visible area ratio>
    public final Pair<Double, Double> calculateExposure(View view, HashSet registeredViews) {
        // edge cases
        if(this.isVisible(view) == false) {
            return Pair.create(0.0, 0.0);
        }

        {
            //-accurate way- get the actual visible area of the view based on the anchor view and visible area divisions.
            double exposedArea = view.getHeight() * view.getWidth(); //the area the rootView would occupy if it was exposed.
            Rect viewRect = new Rect();
            // A view with no on-screen part gives zero for both ratios.
            if(view.getGlobalVisibleRect(viewRect) == false) {
                return Pair.create(0.0, 0.0);
            }
            // visible area before removing obstructions
            final double visibleArea = (viewRect.bottom - viewRect.top) * (viewRect.right - viewRect.left);

            double scaleRatio = 1.0;
            // Walks from the view up through each View ancestor, collecting scale and cutting
            // viewRect by the covering siblings found at each level.
            for(View v = view; v != null; v = (View)v.getParent()) {
                ViewGroup p = null;
                {
                    final ViewParent parent = v.getParent();
                    if (parent != null && parent instanceof ViewGroup) {
                        // When the parent is registered, none of the siblings at that level are
                        // treated as covering.
                        if(registeredViews.contains(parent) == false) {
                            p = (ViewGroup) parent;
                        }
                    }
                }

                // The empty branch simply goes on to the scale step.
                if(p == null) {
                } else {
                    boolean front = true;
                    for (int c = 0 ; c < p.getChildCount() ; ++c) {
                        final View next = p.getChildAt(c);
                        if(next == v) {
                            //change state to checking obstructions
                            front = false;
                            continue;
                        }
                        // this view must be visible
                        if(next.isShown() == false) {
                            continue;
                        }
                        // this view must have positive alpha value
                        if(next.getAlpha() <= 0.0) {
                            continue;
                        }
                        // this view must not be empty
                        if((next instanceof ViewGroup) && (((ViewGroup)next).getChildCount() == 0)) {
                            continue;
                        }
                        // view must not be in front of other views.
                        if((v.getZ() > next.getZ())) {
                            continue;
                        }
                        // Unlike in collectObstructions, an earlier sibling at the same z lies
                        // beneath the view, while a higher-z sibling covers it regardless of
                        // order.
                        if((v.getZ() == next.getZ()) && (front == true)) {
                            continue;
                        }
                        // Registered views and views of excluded classes never reduce exposure.
                        if(registeredViews.contains(next) == true) {
                            continue;
                        }

                        boolean found = false;
                        for(final Object clazz: this.excludedClasses) {
                            if(((Class)clazz).isInstance(next)) {
                                found = true;
                            }
                        }
                        if(found) {
                            continue;
                        }
                        final Rect otherViewRect = new Rect();
                        if(next.getGlobalVisibleRect(otherViewRect) == false) {
                            continue;
                        }
                        // Siblings whose rect does not overlap are skipped, and rects that only
                        // touch at an edge count as not overlapping.
                        if (viewRect.right <= otherViewRect.left || viewRect.bottom <= otherViewRect.top || otherViewRect.right <= viewRect.left || otherViewRect.bottom <= viewRect.top) {
                            continue;
                        }
                        // keep the largest part of the view rect that is not covered by the other view
                        Rect unobstructedVisibleRegion = new Rect(0, 0, 0, 0);

                        // Of the strips to the left of, right of, below and above the covering
                        // rect, the one with the largest area is kept. If no strip exists, the
                        // region stays empty and the unobstructed area drops to zero.
                        if(viewRect.left < otherViewRect.left) {
                            Rect candidateRegion = new Rect(viewRect.left, viewRect.top, otherViewRect.left, viewRect.bottom);
                            unobstructedVisibleRegion = candidateRegion;
                        }
                        if(otherViewRect.right < viewRect.right) {
                            Rect candidateRegion = new Rect(otherViewRect.right, viewRect.top, viewRect.right, viewRect.bottom);
                            if((unobstructedVisibleRegion.bottom - unobstructedVisibleRegion.top) * (unobstructedVisibleRegion.right - unobstructedVisibleRegion.left) < (candidateRegion.bottom - candidateRegion.top) * (candidateRegion.right - candidateRegion.left)) {
                                unobstructedVisibleRegion = candidateRegion;
                            }
                        }

                        if(otherViewRect.bottom < viewRect.bottom) {
                            Rect candidateRegion = new Rect(viewRect.left, otherViewRect.bottom, viewRect.right, viewRect.bottom);
                            if((unobstructedVisibleRegion.bottom - unobstructedVisibleRegion.top) * (unobstructedVisibleRegion.right - unobstructedVisibleRegion.left) < (candidateRegion.bottom - candidateRegion.top) * (candidateRegion.right - candidateRegion.left)) {
                                unobstructedVisibleRegion = candidateRegion;
                            }
                        }
                        if(viewRect.top < otherViewRect.top) {
                            Rect candidateRegion = new Rect(viewRect.left, viewRect.top, viewRect.right, otherViewRect.top);
                            if((unobstructedVisibleRegion.bottom - unobstructedVisibleRegion.top) * (unobstructedVisibleRegion.right - unobstructedVisibleRegion.left) < (candidateRegion.bottom - candidateRegion.top) * (candidateRegion.right - candidateRegion.left)) {
                                unobstructedVisibleRegion = candidateRegion;
                            }
                        }
                        // Every later covering view cuts from this reduced rect, so a single
                        // rectangle is kept rather than the exact uncovered area.
                        viewRect = unobstructedVisibleRegion;
                    }
                }

                // Includes the view's own scale and that of each ancestor up to the last View. For
                // example, a 0.5x0.5 view under a 2x1 parent gives 0.25 * 2 = 0.5.
                scaleRatio *= (v.getScaleX() * v.getScaleY());
                ViewParent parent = v.getParent();
                // Stopping here avoids casting a non-View parent in the loop step.
                if(parent instanceof View == false) {
                    break;
                }
            }

            exposedArea *= scaleRatio;
            // A zero-size or zero-scaled view gives zero ratios instead of a division by zero.
            if(exposedArea <= 0.0) {
                return Pair.create(0.0, 0.0);
            } else {
                // visibleArea was taken before any cuts, while the second ratio uses the cut
                // viewRect.
                return Pair.create(visibleArea / exposedArea, (viewRect.bottom - viewRect.top) * (viewRect.right - viewRect.left) / exposedArea);
            }
        }
    }

    /**
     * Snapshots the registrations, measures the root and the target, then snaps each ratio to 1.0
     * when it lies within the tolerance. For example, with a tolerance of 0.05 a ratio of 0.96
     * becomes 1.0, while 0.94 stays.
     */
    public final ViewabilityRatios computeViewability() {
        final HashSet registeredViews;
        synchronized (this.lock) {
            if (this.enabled == false) {
                return new ViewabilityRatios(0.0, 0.0, 0.0, 0.0);
            }
            // retrieve registered views.
            registeredViews = new HashSet();
            this.viewRegistry.appendStoredViewsToSet(registeredViews);
        }

        final View target;
        final View root = this.rootView;
        if(this.overrideView == null) {
            target = root;
        } else {
            target = this.overrideView;
        }

        // Both measurements share one registry snapshot.
        Pair<Double, Double> rootViewExposure = this.calculateExposure(root, registeredViews);
        Pair<Double, Double> adViewExposure = this.calculateExposure(target, registeredViews);

        {
            double rootViewExposureMARatio = rootViewExposure.first;
            if(rootViewExposureMARatio + this.tolerance >= 1.0) {
                rootViewExposureMARatio = 1.0;
            }
            double rootViewExposureACRatio = rootViewExposure.second;
            if(rootViewExposureACRatio + this.tolerance >= 1.0) {
                rootViewExposureACRatio = 1.0;
            }
            double adViewExposureMARatio = adViewExposure.first;
            if(adViewExposureMARatio + this.tolerance >= 1.0) {
                adViewExposureMARatio = 1.0;
            }
            double adViewExposureACRatio = adViewExposure.second;
            if(adViewExposureACRatio + this.tolerance >= 1.0) {
                adViewExposureACRatio = 1.0;
            }

            // By default the ma outputs take the unobstructed, second ratios and the ac outputs
            // take the visible-area, first ratios. The Alt fields come from the target and the
            // others from the root.
            double maRatio = rootViewExposureACRatio;
            double maRatioAlt = adViewExposureACRatio;
            double acRatio = rootViewExposureMARatio;
            double acRatioAlt = adViewExposureMARatio;

            // With invertAxes set, every output uses the first ratio.
            if(this.invertAxes) {
                maRatio = rootViewExposureMARatio;
                maRatioAlt = adViewExposureMARatio;
                acRatio = rootViewExposureMARatio;
                acRatioAlt = adViewExposureMARatio;
            }
            return new ViewabilityRatios(maRatio, maRatioAlt, acRatio, acRatioAlt);
        }
    }

}
