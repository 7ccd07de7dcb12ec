package com.ralvavio.player.channellist;

import android.util.Log;
import android.view.View;

import com.ralvavio.player.callback.AdManager;
import com.ralvavio.player.callback.PlayerSettings2;

/**
**播放器中的广告的计时器
*/
class AdCountdownListener implements AdManager.CountdownCallback {

final FullScreenPlayerFragment host;

AdCountdownListener(FullScreenPlayerFragment f) {
  host = f;
}

@Override
public void onCountdownTick(int time) {
  Log.i("6666", "\u64ad\u653e\u5668\u4e2d\u7684\u5e7f\u544a\u7684\u8ba1\u65f6\u5668   \uff1a" + time);
  // Remaining seconds are kept in host.adResumePosition, which the buffering callbacks reuse to
  // pause and resume.
  host.adResumePosition = time;
  host.adTimerText.setVisibility(View.VISIBLE);//剩余时间的文本
  host.adTimerText.setText("\u5e7f\u544a\u5012\u8ba1\u65f6\uff1a" + time + "\u79d2");
}

@Override
public void onCountdownEnd() {
  Log.i("6666", "\u64ad\u653e\u5668\u4e2d\u7684\u5e7f\u544a\u7684\u8ba1\u65f6\u5668\u7ed3\u675f ");
  // ready makes the played seconds and resume position be saved only once. bufferingEnd sets it
  // true when the played time is known, and false otherwise so the next countdown end saves.
  if (!host.ready) {
      host.adPlayedSeconds = PlayerSettings2.getAdTime();
      host.adResumePosition = PlayerSettings2.getAdTime();
      host.ready = true;
  }
}

}
