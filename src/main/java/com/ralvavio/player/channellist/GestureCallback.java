/*
 * Maps swipes on the full-screen player to FullScreenPlayerFragment calls. A left swipe calls
 * handleSeekGesture with -1 and a right swipe handleSwipeGesture with 1. Vertical swipes on the
 * right side go to onVolumeSwipe and on the left side to onBrightnessSwipe, each with slideSpeed
 * unchanged. While PlayerSettings2 reports an ad playing, every gesture only writes a log line, so
 * nothing changes during an ad. Raw touch events are ignored.
 */
package com.ralvavio.player.channellist;

import android.view.MotionEvent;

import com.ralvavio.player.callback.GestureHelper;
import com.ralvavio.player.callback.PlayerSettings2;
import com.zero.tools.debug.Logs;

class GestureCallback extends GestureHelper.GestureListener {
    final FullScreenPlayerFragment fragment;
    GestureCallback (FullScreenPlayerFragment fragment) { this.fragment = fragment; }

    @Override public void onTouchEvent(MotionEvent event) {}

    /**
     * slideSpeed is unused here; the step is fixed at -1 whatever the swipe speed.
     */
    @Override public void onSlideLeft(float slideSpeed) {
        if(!PlayerSettings2.isAdPlaying()){
            fragment.handleSeekGesture(-1f);
            Logs.i("向左滑动  ："+(-1f));
        }else{
            Logs.i("广告时屏幕手势不能向左滑动");
        }

    }

    /**
     * As with the left swipe, the step is a fixed 1 and slideSpeed is ignored.
     */
    @Override public void onSlideRight(float slideSpeed) {
        if(!PlayerSettings2.isAdPlaying()){
            fragment.handleSwipeGesture(1f);
            Logs.i("向右滑动  ："+1f);
        }else{
            Logs.i("广告时屏幕手势不能向右滑动");
        }

    }

    @Override public void onRightSlideUp(float slideSpeed) {
        if(!PlayerSettings2.isAdPlaying()){
            Logs.i("右部分向上滑动  ："+slideSpeed);
            // Up and down call the same method, so onVolumeSwipe receives only slideSpeed to tell
            // them apart.
            fragment.onVolumeSwipe(slideSpeed);
        }else{
            Logs.i("广告时屏幕手势不能向上滑动");
        }

    }

    @Override public void onRightSlideDown(float slideSpeed) {
        if(!PlayerSettings2.isAdPlaying()){
            Logs.i("右部分向下滑动  ："+slideSpeed);
            fragment.onVolumeSwipe(slideSpeed);
        }else{
            Logs.i("广告时屏幕手势不能向下滑动");
        }

    }
    @Override public void onLeftSlideUp(float slideSpeed) {
        if(!PlayerSettings2.isAdPlaying()){
            Logs.i("左部分向上滑动  ："+slideSpeed);
            fragment.onBrightnessSwipe(slideSpeed);
        }else{
            Logs.i("广告时屏幕手势不能向上滑动");
        }

    }
    @Override public void onLeftSlideDown(float slideSpeed) {

        if(!PlayerSettings2.isAdPlaying()){
            Logs.i("左部分向下滑动  ："+slideSpeed);
            // Same pairing as volume: both vertical directions on the left pass slideSpeed to
            // onBrightnessSwipe.
            fragment.onBrightnessSwipe(slideSpeed);
        }else{
            Logs.i("广告时屏幕手势不能向下滑动");
        }

    }
}
