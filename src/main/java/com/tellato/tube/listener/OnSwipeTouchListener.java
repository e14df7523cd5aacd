/*
 * Routes every touch event of the view through one GestureDetector, whose callbacks turn a single
 * tap into onClick and a downward fling into onSwipeBottom; a subclass supplies both.
 */
package com.tellato.tube.listener;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that tells a tap from a downward swipe.
 */
public abstract class OnSwipeTouchListener implements View.OnTouchListener
{
    /**
     * Pixels and pixels per second, compared strictly: a fling of exactly 100 px down is not a
     * swipe.
     */
    private static final int SWIPE_DISTANCE = 100;
    private static final int SWIPE_VELOCITY = 100;

    private final GestureDetector gestureDetector;

    public OnSwipeTouchListener(Context context)
    {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener()
        {
            @Override
            public boolean onDown(MotionEvent e) { return true; }

            @Override
            public boolean onSingleTapUp(MotionEvent e)
            {
                onClick();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
            {
                // A positive dy means the finger moved down. For example, 150 px down and 40 px
                // sideways at 300 px/s counts as a swipe; 150 px down and 200 px sideways does
                // not.
                float dy = e2.getY() - e1.getY();
                // A mostly vertical fling down, far and fast enough, is a swipe down.
                if (dy > SWIPE_DISTANCE && Math.abs(dy) > Math.abs(e2.getX() - e1.getX()) && velocityY > SWIPE_VELOCITY)
                {
                    onSwipeBottom();
                    return true;
                }
                return false;
            }
        });
    }

    public abstract void onClick();

    public abstract void onSwipeBottom();

    @Override
    public boolean onTouch(View v, MotionEvent event) { return gestureDetector.onTouchEvent(event); }
}
