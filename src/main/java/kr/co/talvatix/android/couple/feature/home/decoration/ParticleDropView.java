/*
 * Animates bitmap particles that fall down or rise up across a transparent texture view, steered
 * by the device's gravity sensor. The superclass's computeFrame hook moves each live Drop by the
 * elapsed time. Drops that leave the padded view bounds go to a reuse queue, and the set is then
 * topped up from that queue; drawFrame paints each drop's bitmap scaled, rotated and faded.
 * Positions and speeds are kept in dp, and the canvas is scaled to pixels only when drawing. The
 * view starts paused: resume must be called before drops move, and a bitmap must be set before
 * anything is drawn.
 */
package kr.co.talvatix.android.couple.feature.home.decoration;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.google.common.collect.Range;
import com.google.common.collect.Sets;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Random;
import java.util.Set;

import kr.co.talvatix.android.couple.feature.home.doodle.FrameThreadedTextureView;
import kr.co.talvatix.android.libs.DisplayUtils;
import kr.co.talvatix.android.libs.MathUtils;

public class ParticleDropView extends FrameThreadedTextureView {

    /**
     * Chosen through setParticleDirection; UP makes getYDirectionFactor return -1, which flips
     * spawn edge, initial speed and the sign of vertical gravity.
     */
    public static final int PARTICLE_DIRECTION_DOWN = 0;
    public static final int PARTICLE_DIRECTION_UP = 1;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ParticleDirection {
    }

    public static final boolean USE_FRAME_PRINT = false;

    /**
     * Drop coordinates are divided by this and the canvas scale is multiplied by it, so at 1 the
     * drawing is unchanged.
     */
    public static final double COUNTER_FILL_RATE = 1d;

    /**
     * Turns the gravity sensor reading into an extra acceleration scaled to the configured
     * gravity. For example, with gravity 1 and values[1] equal to GRAVITY_EARTH, sensorGravY is 1.
     * The vertical part is kept only when it points the way drops travel, so it can speed them up
     * but never reverse them: for DOWN a reading of -3 gives 0, while for UP it gives 3.
     */
    private final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_GRAVITY) {
                double sensorGravX = gravity * event.values[0] / SensorManager.GRAVITY_EARTH;
                double sensorGravY = gravity * event.values[1] / SensorManager.GRAVITY_EARTH;
                synchronized (lock) {
                    // The sign is flipped so the horizontal pull follows the way the device is
                    // tilted in screen coordinates.
                    velocityX = -sensorGravX;

                    if (getYDirectionFactor() < 0) {
                        velocityY = Math.abs(Math.min(sensorGravY, 0d));
                    } else {
                        velocityY = Math.max(sensorGravY, 0d);
                    }
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
            // Ignore
        }
    };

    /**
     * Guards velocityX and velocityY, which the sensor callback writes and computeFrame reads.
     */
    protected final Object lock = new Object();

    /**
     * Static and mutable, so it applies to every instance at once; when true, computeFrame keeps
     * adding edge drops even while paused.
     */
    public static boolean GENERATE_ON_PAUSE = true;

    private SensorManager sensorManager;

    private int particleDirection = PARTICLE_DIRECTION_DOWN;
    private Range<Double> initialRotationRange = Range.closed(-180d, 180d);
    private Range<Double> rotationSpeedRange = Range.closed(-108d, 108d);
    /**
     * Base vertical acceleration in dp per second squared; the sensor pull is added to it in
     * computeFrame.
     */
    private double gravity = 1;

    /**
     * Extra acceleration from the sensor despite the name, in the same units as gravity.
     */
    private double velocityX;
    private double velocityY;
    private double initialSpeed = 10;
    /**
     * Expected edge drops per second, turned into a per-frame chance in computeFrame.
     */
    private double generationRate = 3;
    private int burstCount = 40;
    private int maxDropCount = 50;
    private Range<Double> scaleRange = Range.closed(0.5d, 1d);

    private Bitmap bitmap;
    private int bitmapWidth;
    private int bitmapHeight;
    private double pixelsPerDp;
    private double dpPerPixel;
    /**
     * Half the bitmap's larger side in dp, used as the margin a drop may travel past the view
     * edges before it is retired.
     */
    private double dropRadius;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private Rect sourceRect = new Rect();
    private RectF destRect = new RectF();

    private Random random = new Random(System.currentTimeMillis());
    /**
     * Also the monitor that guards all three drop collections during updates, drawing and reset.
     */
    private Set<Drop> activeDrops = Sets.newHashSet();
    private Set<Drop> expiredDrops = Sets.newHashSet();
    /**
     * Pool of retired Drop objects that obtainDrop reuses before allocating new ones.
     */
    private Queue<Drop> recycledDrops = new LinkedList<>();
    private final LinkedList<Long> frameTimes = new LinkedList<>();

    private boolean paused = false;

    public ParticleDropView(Context context) {
        super(context);

        init(context, null, 0);
    }

    public ParticleDropView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs, 0);
    }

    public ParticleDropView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context, attrs, defStyle);
    }

    /**
     * Picks a fraction strictly between 0 and 1, taking the lower or upper half on a coin flip,
     * then maps it onto min..max. With min 0.5, max 1 and fraction 0.5, the result is 0.75.
     */
    private double randomBetween(double min, double max) {
        double rand = random.nextDouble();
        rand = random.nextBoolean() ? 0.5d - (rand * 0.5d) : (rand * 0.5d) + 0.5d;
        return ((max - min) * rand) + min;
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Non-opaque so that the areas cleared each frame show the content behind the view.
        setOpaque(false);
        pixelsPerDp = DisplayUtils.getPixelFromDP(context, 1f);
        dpPerPixel = DisplayUtils.getDPFromPixel(context, 1);
        sensorManager = (SensorManager)getContext().getSystemService(Context.SENSOR_SERVICE);

        // Starts paused, so no drop moves until resume is called.
        pause();
    }

    /**
     * Stops the animation, forgets the bitmap and returns all live drops to the pool so the next
     * frame refills from recycled objects.
     */
    public void reset() {
        pause();
        bitmap = null;
        bitmapWidth = 0;
        bitmapHeight = 0;
        dropRadius = 0;
        synchronized (activeDrops) {
            recycledDrops.addAll(activeDrops);
            expiredDrops.clear();
            activeDrops.clear();
        }
    }

    public void setParticleDirection(@ParticleDirection int direction) {
        this.particleDirection = direction;
    }

    private int getYDirectionFactor() {
        return particleDirection == PARTICLE_DIRECTION_UP ? -1 : 1;
    }

    public void setInitialRotationDegreeRange(Range<Double> range) {
        this.initialRotationRange = range;
    }

    public void setRotationDegreePerSecondRange(Range<Double> range) {
        this.rotationSpeedRange = range;
    }

    public void setGravityDpPerSecond(double gravityDPSPS) {
        this.gravity = gravityDPSPS;
    }

    public void setInitialDpPerSecond(double initialSpeedDPPS) {
        initialSpeed = initialSpeedDPPS;
    }

    public void setGenerationCountPerSecond(double generationCountPerSecond) {
        generationRate = generationCountPerSecond;
    }

    public void setDropCountBurst(int dropCountBurst) {
        burstCount = dropCountBurst;
    }

    public void setDropCountMax(int dropCountMax) {
        maxDropCount = dropCountMax;
    }

    public void setScaleRange(Range<Double> range) {
        this.scaleRange = range;
    }

    public void setBitmap(@Nullable Bitmap bitmap) {
        setBitmap(bitmap,
                bitmap == null ? 0 : bitmap.getWidth(),
                bitmap == null ? 0 : bitmap.getHeight());
    }

    /**
     * The width and height given here size the drawn rectangle and the bounds margin, and need not
     * match the bitmap. The radius uses integer halving before the dp conversion, so a width of 41
     * and a height of 30 give 20 pixels times dpPerPixel.
     */
    public void setBitmap(@Nullable Bitmap bitmap, int width, int height) {
        this.bitmap = bitmap;
        this.bitmapWidth = width;
        this.bitmapHeight = height;
        dropRadius = (Math.max(bitmapWidth, bitmapHeight) / 2) * dpPerPixel;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is registered only while attached, which keeps the sensor off for detached
        // views.
        Sensor gravitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
        sensorManager.registerListener(sensorListener, gravitySensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        sensorManager.unregisterListener(sensorListener);
    }

    @Override
    protected Object computeFrame(long timeLast, long timeNow) {
        // A negative previous time means there is no earlier frame, so elapsed time is 0;
        // otherwise it is the non-negative delta in milliseconds.
        timeLast = timeLast < 0 ? 0 : Math.max(0, timeNow - timeLast);
        final double elapsedSeconds = timeLast / 1000d;

        final double containerWidth = getLastWidth() * dpPerPixel;
        final double containerHeight = getLastHeight() * dpPerPixel;
        // Without a measured size no drop can be placed, so the frame is skipped.
        if (containerWidth <= 0 || containerHeight <= 0) return null;

        final double g = gravity;
        final double gravityX, gravityY;
        synchronized (lock) {
            gravityX = velocityX + 0;
            // Vertical acceleration is the base gravity plus the sensor's push along the travel
            // direction; with gravity 1 and a sensor part of 0.5, it is 1.5.
            gravityY = g + velocityY;
        }

        // Drops are not advanced while paused, but the expired-drop cleanup and refill below still
        // run.
        if(!paused) {
            synchronized (activeDrops) {
                for (Drop drop : activeDrops) {
                    if (!drop.advance(elapsedSeconds, gravityX, gravityY, containerWidth, containerHeight)) {
                        expiredDrops.add(drop);
                    }
                }
            }
        }
        synchronized (activeDrops) {
            activeDrops.removeAll(expiredDrops);
            recycledDrops.addAll(expiredDrops);
            expiredDrops.clear();
        }

        final float maxDrops = maxDropCount;
        // The live count is held at least at min(burst, max), filled with drops scattered over the
        // whole view. For example, burst 40 and max 50 refill to 40, and only after that are
        // single edge drops added up to 50.
        final float desiredCount = Math.min(burstCount, maxDropCount);
        if (activeDrops.isEmpty()) {
            synchronized (activeDrops) {
                while(activeDrops.size() < desiredCount) {
                    activeDrops.add(obtainDrop(false, gravityX, gravityY));
                }
            }
        } else if (activeDrops.size() < desiredCount) {
            synchronized (activeDrops) {
                while(activeDrops.size() < desiredCount) {
                    activeDrops.add(obtainDrop(false, gravityX, gravityY));
                }
            }
        } else if ((!paused || GENERATE_ON_PAUSE)
                && activeDrops.size() < maxDrops && random.nextFloat() < generationRate / 24) {
            synchronized (activeDrops) {
                activeDrops.add(obtainDrop(true, gravityX, gravityY));
            }
        }

        return null;
    }

    /**
     * Reuses a pooled drop when one exists so steady refilling does not allocate; in both cases
     * the drop's state is re-rolled.
     */
    private Drop obtainDrop(boolean partial, double gravityX, double gravityY) {
        Drop drop;
        if (recycledDrops.isEmpty()) {
            drop = new Drop(partial, gravityX, gravityY);
        } else {
            drop = recycledDrops.poll();
            drop.reset2(partial, gravityX, gravityY);
        }
        return drop;
    }

    @Override
    protected void drawFrame(Canvas canvas, long timeLast, long timeNow, Object frameData) {
        // Nothing is drawn without a measured size or a usable bitmap, so the previous frame's
        // content stays.
        if (getLastWidth() <= 0 || getLastHeight() <= 0) return;
        if (bitmap == null || bitmap.isRecycled()) return;
        System.currentTimeMillis();
        final double halfWidth = (bitmapWidth * 0.5f);
        final double halfWidthDp = halfWidth * dpPerPixel;
        final double halfHeight = (bitmapHeight * 0.5f);
        final double halfHeightDp = halfHeight * dpPerPixel;

        sourceRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());

        canvas.save(Canvas.MATRIX_SAVE_FLAG);
        // Drops live in dp, so scaling by pixelsPerDp lets dp coordinates be drawn directly.
        canvas.scale((float)(pixelsPerDp * COUNTER_FILL_RATE), (float)(pixelsPerDp * COUNTER_FILL_RATE));
        // Clears to transparent so the previous frame does not smear under the new one.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);

        synchronized (activeDrops) {
            for (Drop drop : activeDrops) {
                paint.setAlpha((int) (drop.alpha * 255));
                // Centers the bitmap on the drop, with half-sizes in dp times the drop's scale.
                // For example, a 60-pixel width, dpPerPixel 0.5, scale 0.8 and x 100 give left 88
                // and right 112.
                destRect.set(
                        (float)((drop.x - (drop.scale * halfWidthDp)) / COUNTER_FILL_RATE),
                        (float)((drop.y - (drop.scale * halfHeightDp)) / COUNTER_FILL_RATE),
                        (float)((drop.x + (drop.scale * halfWidthDp)) / COUNTER_FILL_RATE),
                        (float)((drop.y + (drop.scale * halfHeightDp)) / COUNTER_FILL_RATE));
                canvas.save(Canvas.MATRIX_SAVE_FLAG);
                // Rotates about the drop center; the per-drop save and restore keep one drop's
                // rotation from affecting the next.
                canvas.rotate((float)(-drop.rotation), (float)(drop.x / COUNTER_FILL_RATE), (float)(drop.y / COUNTER_FILL_RATE));
                if (bitmap != null) {
                    canvas.drawBitmap(bitmap, sourceRect, destRect, paint);
                }
                canvas.restore();
            }
        }

        canvas.restore();
    }

    public void pauseToMainFrame() {
        paused = true;
        blockDraw();
    }

    public void pause() {
        paused = true;
        blockDraw();
    }

    public void resume() {
        paused = false;
        unblockDraw();
    }

    /**
     * Playing needs both the unpaused flag and the superclass still intending to draw.
     */
    public boolean isPlaying() {
        return !paused && isDrawingIntended();
    }

    @NonNull
    public View getDoodleView() {
        return this;
    }


    /**
     * One particle in dp units: position, velocity in dp per second, opacity fading toward a
     * target, and rotation in degrees.
     */
    private final class Drop {
        private double scale;
        private double x;
        private double y;
        private double velocityX;
        private double velocityY;
        private double alpha;
        private double targetAlpha;
        private double fadeRate;
        private double rotation;
        private double rotationSpeed;

        private Drop(boolean partial, double gravityX, double gravityY) {
            reset2(partial, gravityX, gravityY);
        }

        /**
         * The flag selects an edge spawn instead of a spot anywhere in the view. Container size is
         * read at the moment of spawn. Initial speed is initialSpeed times 0.5 to 1 along the
         * travel direction, for example 10 times 0.75 giving 7.5 dp per second, negative for UP.
         */
        private void reset2(boolean particle, double gravityX, double gravityY) {
            final double containerWidth = getLastWidth() * dpPerPixel;
            final double containerHeight = getLastHeight() * dpPerPixel;
            scale = randomBetween(scaleRange.lowerEndpoint(), scaleRange.upperEndpoint());
            velocityX = 0;
            velocityY = initialSpeed * randomBetween(0.5d, 1d) * getYDirectionFactor();
            if (particle) {
                // When sideways pull dominates, edge drops start in the third the pull moves away
                // from, for example the right third for a leftward pull, so they cross the view.
                if (Math.abs(gravityX) <= Math.abs(gravityY)) {
                    x = randomBetween(0, containerWidth);
                } else {
                    if (gravityX < 0) {
                        x = randomBetween(2 * containerWidth / 3, containerWidth);
                    } else {
                        x = randomBetween(0, containerWidth / 3);
                    }
                }
                if (getYDirectionFactor() < 0) {
                    // Edge drops start in the third they travel away from: the bottom third for
                    // UP, the top third for DOWN.
                    y = containerHeight - randomBetween(0, containerHeight / 3);
                } else {
                    y = randomBetween(0, containerHeight / 3);
                }
            } else {
                x = randomBetween(0, containerWidth);
                y = randomBetween(0, containerHeight);
            }
            // Target alpha
            targetAlpha = randomBetween(0d, 0.7f);
            // Squaring a value between 0 and 0.7 gives targets between about 0.51 and 1, weighted
            // toward opaque; a roll of 0.5 gives 0.75.
            targetAlpha = 1d - targetAlpha * targetAlpha;
            fadeRate = randomBetween(0.3f, 0.7f);
            // Squaring keeps the fade speed between about 0.09 and 0.49 alpha per second; 0.5
            // gives 0.25.
            fadeRate *= fadeRate;
            // Edge drops fade in from invisible, while scattered refill drops start partly
            // visible.
            alpha = particle ? 0 : randomBetween(0.25d, 0.75d);
            rotation = randomBetween(initialRotationRange.lowerEndpoint(), initialRotationRange.upperEndpoint());
            rotationSpeed = randomBetween(rotationSpeedRange.lowerEndpoint(), rotationSpeedRange.upperEndpoint());
        }

        /**
         * A drop counts as inside when clamping each coordinate to the box leaves it unchanged.
         */
        private boolean isInBounds(double containerLeft, double containerTop, double containerRight, double containerBottom) {
            return MathUtils.clamp(containerLeft, x, containerRight) == x &&
                    MathUtils.clamp(containerTop, y, containerBottom) == y;
        }

        /**
         * Integrates gravity into velocity and velocity into position over the elapsed seconds,
         * and returns false once the drop is beyond the view plus dropRadius so the caller retires
         * it.
         */
        private boolean advance(double elapsedSeconds, double gravityX, double gravityY, double containerWidth, double containerHeight) {
            velocityX += gravityX * elapsedSeconds;
            // Multiplying by the direction factor makes vertical gravity pull rising drops upward.
            velocityY += gravityY * elapsedSeconds * getYDirectionFactor();

            // Recompose the velocity from its angle and speed
            double angle = Math.atan2(velocityX, velocityY);
            double speed = Math.sqrt(Math.pow(velocityX, 2) + Math.pow(velocityY, 2));

            velocityX = Math.sin(angle) * speed;
            velocityY = Math.cos(angle) * speed;

            x += (velocityX * elapsedSeconds);
            y += (velocityY * elapsedSeconds);

            boolean inBounds = true;
            // The margin lets a drop leave the view completely before it is retired; out-of-bounds
            // drops also skip the fade and rotation updates.
            if (!isInBounds(-dropRadius, -dropRadius, containerWidth + dropRadius, containerHeight + dropRadius)) {
                inBounds = false;
            } else {
                if (alpha != targetAlpha) {
                    double fadeAmount = fadeRate * elapsedSeconds;
                    fadeAmount *= alpha < targetAlpha ? 1f : -1f;
                    // The step is capped at the remaining gap so alpha lands exactly on the
                    // target. For example, alpha 0.7, target 0.75, fadeRate 0.25 and 0.5 seconds
                    // give a step of 0.125, which is cut to 0.05.
                    fadeAmount = Math.abs(targetAlpha - alpha) < Math.abs(fadeAmount) ? targetAlpha - alpha : fadeAmount;
                    alpha += fadeAmount;
                    alpha = MathUtils.clamp(0, alpha, 1);
                }
                // Rotation speed is in degrees per second, so 108 turns the drop 54 degrees in
                // half a second.
                rotation += rotationSpeed * elapsedSeconds;
            }
            return inBounds;
        }

    }

}
