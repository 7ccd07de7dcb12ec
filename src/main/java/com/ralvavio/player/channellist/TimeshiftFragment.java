/*
 * Shows the control bar for a live channel played some seconds behind live and turns seek-bar
 * drags into new timeshift or live requests. onCreateView builds the view, takes the starting
 * offset from PlayAuthManager, sizes the bar from the current programme, registers with
 * LoadingObservable and starts a once-a-second progress refresh on the MainHandler; onDestroyView
 * undoes each of these. A finished drag ends in doSeek, which sends handler message 4 when the bar
 * is at or past live, or message 5 with the seconds behind and the current channel; playback
 * completion also sends message 4. Touches toggle the bars, and a Timer hides them after
 * HIDE_DELAY unless reset.
 */
package com.ralvavio.player.channellist;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.common.config.AppConfig;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.player.callback.PlayAuthManager;
import com.ralvavio.player.callback.PlayerSettings2;
import com.ralvavio.player.callback.TimeUtil;
import com.ralvavio.player.control.observer.LoadingObservable;
import com.ralvavio.player.control.observer.PlayEventListener;
import com.ralvavio.service.net.impl.NetCollectionManager;
import com.ralvavio.utils.ChannelWriter;
import com.ralvavio.utils.DateUtils2;
import com.ralvavio.utils.LocalDataStore;
import com.ralvavio.view.ToastUtil;
import com.fonsview.fvmediaplayer.FvMediaPlayer;
import com.sh.pangea.jx.R;

import java.util.Date;
import java.util.List;
import java.util.Timer;

/**
 * 时移控制条: the live channel played shifted back by an offset (seconds). The seek bar spans the
 * current programme up to now; dragging back shifts further (authTimeshift again), dragging to now
 * or the end of the shifted stream goes back to live. Favourite, lock and full screen as on live.
 */
public class TimeshiftFragment extends Fragment implements View.OnClickListener, PlayEventListener {

	/** Controls hide after this long without a touch. */
	private static final int HIDE_DELAY = 5000;

	/**
	 * Gets the back and full-screen presses; onClick calls it without a null check, so it must be
	 * set through setControlListener before the view can be clicked.
	 */
	private TimeshiftListener listener;

	/**
	 * Decides in showControls whether the lock shows; the full-screen button flips it and passes
	 * the new value to the listener.
	 */
	private boolean fullscreen = true;

	/**
	 * Created in onCreateView, so it is null before the view exists; progressTask, doSeek and
	 * onPlaybackCompleted all post through it.
	 */
	MainHandler handler;
	String addFavoriteRequestId;
	String removeFavoriteRequestId;
	ImageView collectImageView;
	SeekBar seekBar;
	View seekLayout;
	int seekStartProgress;
	/**
	 * Cleared each time showControls runs.
	 */
	boolean overlayDismissed;
	boolean timeshiftPending;

	private View topLayout;
	private View bottomLayout;
	private ImageView lockImage;
	private TextView titleText;
	private TextView currentTimeText;
	private TextView totalTimeText;
	private TextView seekTimeText;
	private TextView seekAddText;
	/**
	 * The pending auto-hide; resetHideTimer cancels the old one before making a new one, so at
	 * most one is scheduled, and it is null after cancelHideTimer.
	 */
	private Timer hideTimer;

	/** Start of the seek bar (the current programme, or the last hour), in ms. */
	private long windowStart;
	/** How far behind live it plays, in seconds. */
	private int offset;

	/**
	 * Reposts itself every second, so the bar and clock follow the moving live edge; it stops when
	 * onDestroyView clears the handler's callbacks.
	 */
	private final Runnable progressTask = new Runnable() {
		@Override
		public void run() {
			updateProgress();
			handler.postDelayed(this, 1000);
		}
	};

	public interface TimeshiftListener {
		void onLandscapeLockToggled(boolean locked);

		void exitOnComplete();
	}

	public void setControlListener(TimeshiftListener listener) {
		this.listener = listener;
	}

	public void setFullscreen(boolean fullscreen) {
		this.fullscreen = fullscreen;
	}

	/** Portrait: only the bars, without lock and favourite. */
	public void showSmallControls() {
		// showControls sets the lock again from fullscreen, so the lock stays hidden only while
		// fullscreen is false.
		lockImage.setVisibility(View.GONE);
		collectImageView.setVisibility(View.GONE);
		showControls();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.time_shift_player_control, container, false);
		handler = new MainHandler(this);
		topLayout = view.findViewById(R.id.time_shift_topRelativeLayout);
		bottomLayout = view.findViewById(R.id.time_shift_bottomRelativeLayout);
		titleText = (TextView) view.findViewById(R.id.time_shift_titleTextView);
		collectImageView = (ImageView) view.findViewById(R.id.time_shift_more_collect_imageview);
		lockImage = (ImageView) view.findViewById(R.id.time_shift_big_lock);
		currentTimeText = (TextView) view.findViewById(R.id.time_shift_bigCurrentChronometer);
		totalTimeText = (TextView) view.findViewById(R.id.time_shift_bigTotalChronometer);
		seekBar = (SeekBar) view.findViewById(R.id.time_shift_bigSeekBar);
		seekLayout = view.findViewById(R.id.time_shift_player_ff_or_back_relativelayout);
		seekTimeText = (TextView) view.findViewById(R.id.time_shift_player_ff_or_back_time_textview);
		seekAddText = (TextView) view.findViewById(R.id.time_shift_player_ff_or_back_add_textview);

		view.setOnTouchListener(new SurfaceTouchListener(this));
		seekLayout.setOnTouchListener(new SurfaceTouchListenerAlt(this));
		topLayout.setOnTouchListener(new ControllerTouchListener(this));
		bottomLayout.setOnTouchListener(new ControllerTouchListener(this));
		seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
		view.findViewById(R.id.time_shift_playerBackImageButton).setOnClickListener(this);
		view.findViewById(R.id.time_shift_big_FullscreenImageButton).setOnClickListener(this);
		collectImageView.setOnClickListener(this);
		lockImage.setOnClickListener(this);

		// The offset, in seconds behind live, starts from the rate index and is read by
		// updateProgress and doSeek; timeshift replaces it later.
		offset = PlayAuthManager.getInstance(getActivity()).getRateIndex();
		// Must run after seekBar and totalTimeText are found, since it sets the bar's maximum and
		// the end time.
		setWindow(PlayerSettings2.getCurrentEpg());
		showTitle(PlayerSettings2.getChannelName());
		checkedChannelCollect();
		LoadingObservable.getInstance().register(this);
		// The first refresh runs at once, then once a second.
		handler.post(progressTask);
		// Also starts the five-second hide timer.
		showControls();
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Without this the singleton would keep calling onPlaybackCompleted on a fragment whose
		// view is gone.
		LoadingObservable.getInstance().unregister(this);
		cancelHideTimer();
		// Drops progressTask and any pending messages 3, 4 or 5 along with it.
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.time_shift_playerBackImageButton:
			listener.exitOnComplete();
			break;
		case R.id.time_shift_big_FullscreenImageButton:
			// The flag flips first, so the listener gets the new state.
			fullscreen = !fullscreen;
			listener.onLandscapeLockToggled(fullscreen);
			break;
		case R.id.time_shift_more_collect_imageview:
			onCollectClick();
			break;
		case R.id.time_shift_big_lock:
			// The lock is a shared PlayerSettings2 flag; the icon and toast read it back after the
			// toggle, so both match the new state.
			PlayerSettings2.setScreenLocked(!PlayerSettings2.isScreenLocked());
			lockImage.setBackgroundResource(PlayerSettings2.isScreenLocked() ? R.drawable.big_open_lock : R.drawable.big_close_lock);
			ToastUtil.showShortToast(getActivity(), PlayerSettings2.isScreenLocked() ? "锁定屏幕旋转" : "开启屏幕旋转");
			break;
		}
		// Any click restarts the auto-hide countdown.
		resetHideTimer();
	}

	/** The programme's times are HH:mm of today; without one the bar spans the last hour. */
	private void setWindow(Epg epg) {
		// Example: programme 20:00 to 21:00 at 20:30 gives windowStart 20:00 and end 21:00, so max
		// is 3600. Programme 23:30 to 00:30 at 00:10: today's 23:30 is later than now, so one day
		// is subtracted, end is today's 00:30, and max is again 3600. With no programme the bar
		// spans the hour up to now.
		long now = TimeUtil.now();
		long end = now;
		windowStart = now - 3600 * 1000L;
		if (epg != null && epg.getStartTime() != null && epg.getEndTime() != null) {
			String day = DateUtils2.format(new Date(now), "yyyy-MM-dd");
			windowStart = DateUtils2.parse(day + " " + epg.getStartTime(), "yyyy-MM-dd HH:mm");
			if (windowStart > now) {
				windowStart -= DateUtils.DAY_IN_MILLIS;
			}
			// Taking the later of now and the programme end keeps live on the bar when the guide's
			// end time has already passed.
			end = Math.max(now, DateUtils2.parse(day + " " + epg.getEndTime(), "yyyy-MM-dd HH:mm"));
		}
		// The bar counts seconds from windowStart.
		seekBar.setMax((int) ((end - windowStart) / 1000));
		totalTimeText.setText(DateUtils2.format(new Date(end), "HH:mm:ss"));
	}

	/** Where live is on the seek bar, in seconds from its start. */
	private int livePosition() {
		// Example: windowStart 20:00 and now 20:30 gives 1800; it grows by one each second.
		return (int) ((TimeUtil.now() - windowStart) / 1000);
	}

	private void updateProgress() {
		// While the seek overlay shows, the bar is left alone so a drag in progress is not
		// overwritten.
		if (seekLayout.getVisibility() != View.VISIBLE) {
			// Example: live at 1800 with offset 300 puts the thumb at 1500, while the secondary
			// progress marks live at 1800.
			seekBar.setProgress(livePosition() - offset);
			seekBar.setSecondaryProgress(livePosition());
		}
		// The clock shows the time of what plays now: current time minus the offset.
		currentTimeText.setText(DateUtils2.format(new Date(TimeUtil.now() - offset * 1000L), "HH:mm:ss"));
	}

	void showSeekLayout(String text, SeekBar bar, int progress) {
		seekTimeText.setText(text);
		seekAddText.setText("");
		seekLayout.setVisibility(View.VISIBLE);
	}

	void showSeekLayoutTime(int progress, int start) {
		// Example: drag started at 1500 and now at 1380 shows the time windowStart plus 1380 s and
		// a minus sign with formatTime(120).
		seekTimeText.setText(DateUtils2.format(new Date(windowStart + progress * 1000L), "HH:mm:ss"));
		int delta = progress - start;
		seekAddText.setText((delta >= 0 ? "+" : "-") + TimeUtil.formatTime(Math.abs(delta)));
	}

	/** No seeking past now. */
	void updateSeekProgress(int progress, SeekBar bar, int start) {
		// Keeps the thumb from passing live.
		if (progress > livePosition()) {
			bar.setProgress(livePosition());
		}
	}

	/** Back to a point before now shifts there; to now plays live. */
	void doSeek(SeekBar bar) {
		// Example: live 1800 and thumb 1500 gives 300 seconds behind, sent as arg1 with the
		// current channel as obj; a thumb at or past live gives 0 or less and sends message 4
		// instead.
		int behind = livePosition() - bar.getProgress();
		if (behind <= 0) {
			handler.sendEmptyMessage(4);
			return;
		}
		Message msg = handler.obtainMessage(5, behind, 0, PlayerSettings2.getCurrentTv());
		handler.sendMessage(msg);
	}

	void timeshift(Tv tv, int index) {
		// Stored before authorising so the next refresh already draws the new shift.
		offset = index;
		PlayAuthManager.getInstance(getActivity()).authorizeTimeshift(PlayerSettings2.getPlayFlag(), tv, index);
	}

	/** 回到直播 */
	void resetPlayer() {
		Tv tv = PlayerSettings2.getCurrentTv();
		// With no current channel nothing is requested.
		if (tv != null) {
			PlayAuthManager.getInstance(getActivity()).authorizeLivePlay(PlayerSettings2.getPlayFlag(), tv);
		}
	}

	void showTitle(String title) {
		// A null title leaves the bar empty; otherwise the timeshift suffix is added.
		titleText.setText(title == null ? "" : title + " (时移)");
	}

	void onSurfaceTouch(MotionEvent event) {
		// Only finger-up toggles, and the top bar's visibility is taken as the state of both bars.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (topLayout.getVisibility() == View.VISIBLE) {
				hideControls();
			} else {
				showControls();
			}
		}
	}

	void showControls() {
		overlayDismissed = false;
		topLayout.setVisibility(View.VISIBLE);
		bottomLayout.setVisibility(View.VISIBLE);
		lockImage.setVisibility(fullscreen ? View.VISIBLE : View.GONE);
		resetHideTimer();
	}

	void hideControls() {
		topLayout.setVisibility(View.GONE);
		bottomLayout.setVisibility(View.GONE);
		lockImage.setVisibility(View.GONE);
	}

	/** 清屏: the controls and the seek overlay. */
	void dismissOverlay() {
		hideControls();
		seekLayout.setVisibility(View.GONE);
	}

	/**
	 * Setting the field to null lets this run again without effect.
	 */
	void cancelHideTimer() {
		if (hideTimer != null) {
			hideTimer.cancel();
			hideTimer = null;
		}
	}

	void stopHideTimer() {
		cancelHideTimer();
	}

	void resetHideTimer() {
		cancelHideTimer();
		// A cancelled Timer cannot schedule again, so each reset needs a new one.
		hideTimer = new Timer();
		hideTimer.schedule(new HideControlsTask2(this), HIDE_DELAY);
	}

	void checkedChannelCollect() {
		Tv tv = PlayerSettings2.getCurrentTv();
		// Read from the local favourites store; with no current channel it shows not collected.
		boolean collected = tv != null && ChannelWriter.getInstance(getActivity()).isCollected(tv.getId());
		collectImageView.setImageResource(collected ? R.drawable.full_screen_video_top_collect
				: R.drawable.full_screen_video_top_no_collect);
	}

	/** Keeps the favourite the portal took on the device too, after the last one. */
	void channelCollected(Tv tv) {
		List<Tv> tvs = LocalDataStore.getInstance(getActivity()).getCollectedTvs();
		// Example: last stored favourite has seq 7, so this one gets 8; an empty or missing list
		// gives 1.
		tv.setSeq(tvs == null || tvs.isEmpty() ? 1 : tvs.get(tvs.size() - 1).getSeq() + 1);
		ChannelWriter.getInstance(getActivity()).add(tv);
	}

	private void onCollectClick() {
		Tv tv = PlayerSettings2.getCurrentTv();
		if (tv == null) {
			return;
		}
		boolean collected = ChannelWriter.getInstance(getActivity()).isCollected(tv.getId());
		// A logged-in user changes the favourite through the portal, and the add or remove
		// listener handles the result; otherwise, when AppConfig.logEnabled is on, only the local
		// store changes and the icon is redrawn at once; failing both, the not-logged-in toast
		// shows.
		if (LoginManager.getInstance(getActivity()).isUser()) {
			if (collected) {
				NetCollectionManager.getInstance(getActivity()).deleteTvCollection(tv, 5000, 5000, new RemoveFavoriteListener(this, tv));
			} else {
				NetCollectionManager.getInstance(getActivity()).addTvCollection(tv, 5000, 5000, new AddFavoriteListener(this, tv));
			}
		} else if (AppConfig.logEnabled) {
			if (collected) {
				ChannelWriter.getInstance(getActivity()).remove(tv.getId());
				ToastUtil.showShortToast(getActivity(), "成功移除喜爱频道");
			} else {
				channelCollected(tv);
				ToastUtil.showShortToast(getActivity(), "成功添加喜爱频道");
			}
			checkedChannelCollect();
		} else {
			ToastUtil.showShortToast(getActivity(), getResources().getString(R.string.nologin_toast));
		}
	}

	/**
	 * Only completion matters here; the other surface events are left empty.
	 */
	@Override
	public void onPlaybackStopped(int type) {
	}

	@Override
	public void onPlaybackResumed() {
	}

	@Override
	public void onMediaPrepared(FvMediaPlayer player, int duration) {
	}

	/** The shifted stream ran out: back to live. */
	@Override
	public void onPlaybackCompleted() {
		// The same message a seek to live sends.
		handler.sendEmptyMessage(4);
	}

	@Override
	public void onPlaybackStarted(FvMediaPlayer player, int what, int extra) {
	}
}
