/*
 * Adds a touch listener to a WebView that decides, gesture by gesture, whether the parent view may
 * take over the touch stream. A mostly vertical drag past the touch slop locks the gesture to the
 * WebView by blocking parent interception until the finger lifts or the gesture is cancelled. A
 * mostly horizontal drag is left to the parent. The start point and the lock flag are captured
 * locals shared across the events of one gesture and reset on each down.
 */
package com.sysato.androidclient.content.locationoverview.newscreen.webapp.util

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.webkit.WebView
import kotlin.math.abs

@SuppressLint("ClickableViewAccessibility")
internal fun WebView.lockVerticalScroll(context: Context) {
    val config = ViewConfiguration.get(context)
    val touchSlop = config.scaledTouchSlop

    var startX = 0f
    var startY = 0f
    var isVerticalScroll = false

    // Returning false at the end lets the WebView handle every event itself as well, so the
    // listener only steers the parent.
    setOnTouchListener { _, ev ->
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                isVerticalScroll = false

                /* Allow parent intercept until the gesture direction is known */
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = abs(ev.x - startX)
                val deltaY = abs(ev.y - startY)
                // Example with a touch slop of 8 px: 12 px down and 5 px across locks vertical; 3
                // px down and 20 px across hands the gesture to the parent; 6 px either way
                // changes nothing yet.
                if (isVerticalScroll) {
                    /* Once locked, keep blocking parent intercept */
                    parent.requestDisallowInterceptTouchEvent(true)
                } else if (deltaY > touchSlop && deltaY > deltaX) {
                    /* Lock vertical scrolling */
                    isVerticalScroll = true
                    parent.requestDisallowInterceptTouchEvent(true)
                } else if (deltaX > touchSlop && deltaX > deltaY) {
                    /* Horizontal swipe: allow parent intercept */
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            MotionEvent.ACTION_UP -> {
                // fire a click manually if the gesture was a tap
                val moveX = abs(ev.x - startX)
                val moveY = abs(ev.y - startY)
                // A tap means no vertical lock and less than the slop on both axes, measured from
                // the down position.
                val isClick = !isVerticalScroll && moveX < touchSlop && moveY < touchSlop

                // Resetting here makes the next gesture start unlocked, with the parent able to
                // intercept again.
                isVerticalScroll = false
                parent.requestDisallowInterceptTouchEvent(false)

                if (isClick) {
                    performClick()
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                isVerticalScroll = false
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        false
    }
}
