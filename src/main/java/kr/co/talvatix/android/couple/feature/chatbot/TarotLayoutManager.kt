/*
 * Bends a horizontal RecyclerView row into an arc. LinearLayoutManager first places and scrolls
 * the children in a straight line, and then each layout or scroll pass lifts every attached child
 * to its height on a circle and, if rotate is set, tilts it. The circle's center is computed only
 * in onLayoutChildren and kept in center, so scroll passes reuse it. The setters change radius,
 * peek or rotation and request a new layout. Smooth scrolls end with the target child's center on
 * the container's center.
 */
package kr.co.talvatix.android.couple.feature.chatbot

import android.content.Context
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

open class TarotLayoutManager(
    private val context: Context,
    radius: Int,
    peekDistance: Int,
    rotate: Boolean
) : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {

    private var radius: Int = radius.coerceAtLeast(0)
    /**
     * Clamped against the constructor's radius argument, so the value lies in 0..radius when that
     * argument is non-negative.
     */
    private var peekDistance: Int = peekDistance.coerceAtLeast(0).coerceAtMost(radius)
    private var rotate: Boolean = rotate
    /**
     * The same Point is reused, because computeCenterPoint overwrites it in place.
     */
    private var center: Point = Point()

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        // The center must be set before the relayout, since the arc offsets and rotations read
        // center.x.
        center = computeCenterPoint(radius, peekDistance, center)
        relayoutChildren(radius, center, peekDistance)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        // super only shifts children sideways, so their arc heights and tilts are recomputed after
        // every scroll step.
        layoutChildrenOnArc(radius, center, peekDistance)
        return scrolled
    }

    fun setRadius(radius: Int) {
        this.radius = max(radius, 0)
        requestLayout()
    }

    fun setPeekDistance(peekDistance: Int) {
        // Clamped against the current radius, so call setRadius first when changing both.
        this.peekDistance = min(max(peekDistance, 0), radius)
        requestLayout()
    }

    fun setRotate(rotate: Boolean) {
        this.rotate = rotate
        requestLayout()
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        val scroller = CenterSmoothScroller(recyclerView, this, context)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    private inner class CenterSmoothScroller(
        private val recyclerView: RecyclerView,
        private val manager: TarotLayoutManager,
        context: Context
    ) : LinearSmoothScroller(context) {

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Milliseconds per pixel, so a larger numerator gives a slower scroll.
            return 100f / displayMetrics.densityDpi
        }

        override fun onTargetFound(
            targetView: View,
            state: RecyclerView.State,
            action: RecyclerView.SmoothScroller.Action
        ) {
            if (recyclerView == null) return

            // A positive dx means the target sits right of center, and the scroll moves it left by
            // that amount.
            val (dx, dy) = intArrayOf(
                manager.distanceToCenter(targetView, OrientationHelper.createHorizontalHelper(manager)),
                0
            )

            // When the time comes out as 0, the action is left unchanged.
            val time = calculateTimeForDeceleration(max(abs(dx), abs(dy)))
            if (time > 0) {
                action.update(dx, dy, time, mDecelerateInterpolator)
            }
        }
    }

    private fun distanceToCenter(targetView: View, helper: OrientationHelper): Int {
        // Example: with width 1080 and 40px padding on each side, the container center is 40 +
        // 1000/2 = 540. A child starting at 700 with width 200 has its center at 800, so this
        // returns 260.
        val childCenter = helper.getDecoratedStart(targetView) + helper.getDecoratedMeasurement(targetView) / 2
        val containerCenter = if (clipToPadding) {
             helper.startAfterPadding + helper.totalSpace / 2
        } else {
            helper.end / 2
        }
        return childCenter - containerCenter
    }

    private fun relayoutChildren(radius: Int, center: Point, peekDistance: Int) {
        layoutChildrenOnArc(radius, center, peekDistance)
    }

    private fun layoutChildrenOnArc(radius: Int, center: Point, peekDistance: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            
            // Calculate vertical offset based on x position
            val xCenter = child.x + child.width / 2
            // Example: with radius 1000, peekDistance 200 and a child center 300px from center.x,
            // sqrt(1000000 − 90000) ≈ 953.9, so the offset is 953.9 − 1000 + 200 ≈ 153. The
            // centered child gets the largest offset, 200.
            val offset = arcOffset(radius.toDouble(), xCenter.toDouble(), center, peekDistance).toInt()
            
            // Place bounds at the bottom height minus offset and margin
            val top = height - offset - child.height - params.bottomMargin
            
            // layout keeps the original Left/Right bounds and adjusts the Top
             child.layout(child.left, top, child.right, top + child.height)

            applyRotation(child, radius, center)
        }
    }

    // Height of the arc above its lowest point at xPosition, raised by peekDistance
    private fun arcOffset(radius: Double, xPosition: Double, center: Point, peekDistance: Int): Double {
        val xCenter = center.x.toDouble()
        return sqrt(radius * radius - abs(xCenter - xPosition) * abs(xCenter - xPosition)) - radius + peekDistance
    }

    private fun applyRotation(child: View, radius: Int, center: Point) {
        if (!rotate) {
            child.rotation = 0f
            return
        }
        
        // Children right of center tilt clockwise and children left of it tilt counter-clockwise.
        val direction = if (child.x + child.width / 2 > center.x) 1 else -1
        val xPosition = child.x + child.width / 2
        // The angle is asin of the horizontal distance over the radius. For example, 500px from
        // center with radius 1000 gives asin(0.5) = 30°.
        child.rotation = direction * Math.toDegrees(
            asin(
                (abs(xPosition - center.x) / radius).toDouble()
            )
        ).toFloat()
    }

    private fun computeCenterPoint(radius: Int, peekDistance: Int, point: Point): Point {
        // With peekDistance ≤ radius, the center sits radius − peekDistance below the bottom edge.
        // For example, height 800, radius 1000 and peek 200 give y = 1600.
        val y = height + 1 * abs(radius - peekDistance)
        point.set(width / 2, y)
        return point
    }
    
    /**
     * This constructor is the same as the main one with rotation turned off.
     */
    constructor(context: Context, radius: Int, peekDistance: Int) : this(context, radius, peekDistance, rotate = false)

    companion object
}
