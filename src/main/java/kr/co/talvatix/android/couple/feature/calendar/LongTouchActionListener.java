/*
 * Turns raw touch events into three callbacks: a tap, a long touch that repeats while the finger
 * stays down, and the end of that long touch. onTouch records where and when the finger went down
 * and posts a delayed message to an inner Handler. That Handler shares the pressed and longPressed
 * flags with onTouch, switches to long-press mode after 500 ms, then re-posts itself every 100 ms.
 * Moving past a slop radius or lifting the finger removes pending messages, which stops the
 * repeat. onTouch returns false, so the view still receives and handles the events.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

@SuppressLint("HandlerLeak")
public abstract class LongTouchActionListener implements View.OnTouchListener {

    private LongTouchHandler handler;
    private long downTime;
    private float downX;
    private float downY;
    private View touchedView;
    private float touchSlopSquared;
    private boolean pressed;
    private boolean longPressed;

    public LongTouchActionListener(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Squared so the distance test in ACTION_MOVE needs no square root; the radius is 50 dp,
        // so density 2.0 gives 100 px and a threshold of 10000.
        touchSlopSquared = density * density * 50.0F * 50.0F;
        handler = new LongTouchHandler();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            longPressed = false;
            pressed = true;
            downX = event.getX();
            downY = event.getY();
            downTime = event.getEventTime();
            touchedView = v;
            // If the finger neither lifts nor moves past the slop within 500 ms, this message
            // switches the handler into long-press mode.
            handler.sendEmptyMessageDelayed(LongTouchHandler.MESSAGE_LONG_PRESS, 500);
            break;
        case MotionEvent.ACTION_MOVE:
            if (pressed || longPressed) {
                float deltaX = event.getX() - downX;
                float deltaY = event.getY() - downY;
                // Example at density 2.0: a move of 60 px across and 80 px down gives 3600 + 6400
                // = 10000, which is not above the threshold, so the press survives. A move of 61
                // and 80 gives 10121 and cancels it.
                if ((deltaX * deltaX + deltaY * deltaY) > touchSlopSquared) {
                    handler.removeMessages(LongTouchHandler.MESSAGE_LONG_PRESS);
                    handler.removeMessages(LongTouchHandler.MESSAGE_LONG_PRESS_PROGRESS);
                    pressed = false;
                    longPressed = false;
                }
            }
            break;
        case MotionEvent.ACTION_CANCEL:
            // Clearing pressed before falling through means a cancelled gesture never counts as a
            // tap. It still stops pending messages and still ends a running long touch.
            pressed = false;
            // falls through to ACTION_UP
        case MotionEvent.ACTION_UP:
            handler.removeMessages(LongTouchHandler.MESSAGE_LONG_PRESS);
            handler.removeMessages(LongTouchHandler.MESSAGE_LONG_PRESS_PROGRESS);
            long deltaOfUpTime = event.getEventTime() - downTime;
            // The elapsed-time check also rejects a tap when 500 ms have passed but the long-press
            // message has not yet run.
            if (pressed && deltaOfUpTime < 500) {
                onTap(v);
            }
            // longPressed is not cleared here; the next ACTION_DOWN resets it.
            if (longPressed) {
                onLongTouchEnd();
            }
            break;

        default:
            break;
        }

        return false;
    }

    abstract public void onTap(View v);

    abstract public void onLongTouch(View v);

    abstract public void onLongTouchEnd();

    /**
     * Built with no Looper argument, so it binds to the thread that creates the listener, and all
     * callbacks run on that thread.
     */
    private class LongTouchHandler extends Handler {

        private static final int MESSAGE_LONG_PRESS = 1;
        private static final int MESSAGE_LONG_PRESS_PROGRESS = 2;

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case MESSAGE_LONG_PRESS:
                longPressed = true;
                pressed = false;
                // falls through to start repeating
            case MESSAGE_LONG_PRESS_PROGRESS:
                // Each run calls onLongTouch and posts the next run 100 ms later, giving about ten
                // calls per second of holding. Only the removals on up, cancel or a long move end
                // this loop.
                if (longPressed) {
                    onLongTouch(touchedView);
                    scheduleRepeat();
                }
            default:
                break;
            }
        }

        private void scheduleRepeat() {
            sendEmptyMessageDelayed(MESSAGE_LONG_PRESS_PROGRESS, 100);
        }

    }

}
