/*
 * Hosts ad display over a video: onCreateView stacks a full-size VideoView layer under a full-size
 * ad layer and registers the fragment with ActuateAdObservable and AdFeedbackObservable. startAD,
 * erasureAD, onPauseAD, onBack and onGetUrlLink arrive through ActuateAdObserver; startAD may
 * first fetch a user group, then requestAD asks NetAdManager for an ad by flag. Picture ads are
 * downloaded on a worker thread and shown through mHandler, and video ads play in the VideoView.
 * Each flag's live ad is a ShowAd in map, and a one-second POLLED_AD_DURRATION tick counts picture
 * durations down and removes expired ads. Results go back through ADInfoListener and
 * AdFeedbackObservable.playEnd, and onCreateView must run before startAD because act, map and
 * ad_relative are first set there.
 */
package com.ralvavio.adplug;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.VideoView;

import com.ralvavio.adplug.common.AdPosCode;
import com.ralvavio.adplug.listener.ADInfoListener;
import com.ralvavio.adplug.listener.ActuateAdObservable;
import com.ralvavio.adplug.listener.ActuateAdObserver;
import com.ralvavio.adplug.listener.AdFeedbackObservable;
import com.ralvavio.adplug.listener.AdFeedbackObserver;
import com.ralvavio.adplug.logic.ADManager;
import com.ralvavio.adplug.logic.PicManager;
import com.ralvavio.adplug.util.AdClassUtil;
import com.ralvavio.adplug.util.ImageUtil;
import com.ralvavio.bean.ad.ADInfo;
import com.ralvavio.bean.ad.GCD_AD;
import com.ralvavio.bean.ad.PictureRes;
import com.ralvavio.bean.ad.ShowAd;
import com.ralvavio.bean.ad.VideoRes;
import com.ralvavio.service.callback.ad.GetAdInfoListener;
import com.ralvavio.service.callback.ad.GetUserGroupListener;
import com.ralvavio.service.net.impl.ad.NetAdManager;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements the ad observer callbacks and also handles clicks on its own ad images and buttons
 * through onClick.
 */
public class ADFragment extends Fragment implements OnClickListener, ActuateAdObserver, AdFeedbackObserver{
	
	/**
	 * Set by the kind of the last ad answer (picture false, video true), not per flag. erasureAD,
	 * onBack, onPauseAD and onGetUrlLink branch on it.
	 */
	boolean isVideo = false;
	/**
	 * True from the user-group request's onPrepare until it succeeds or fails.
	 */
	boolean isLogin = false;
	/**
	 * Set by erasureAD while the user-group request is pending, so its onSuccess skips requestAD
	 * and clears the flag.
	 */
	boolean isErasure = false;
	
	private RelativeLayout layout;
	private RelativeLayout ad_relative;
	ProgressBar progress;
	VideoView videoView;
	
	private Button button1;
	private Button button2;
	private Button button3;
	private Button button4;
	
	private int interval = 0;
	
	private String path = "http://devimages.apple.com/iphone/samples/bipbop/bipbopall.m3u8";
	
	Activity act;
	
	ADInfoListener mADInfoListener;
	
	/**
	 * One ShowAd per flag. requestAD's onPrepare creates the entry with the cancel handler, putAD
	 * fills in the view and duration, and the poll or removeAD deletes it.
	 */
	Map<Integer, ShowAd> map;
	
	String mAssetID;
	String mAssetName;
	int mFlag;
	String mType;
	
	/**
	 * Video resource of the latest video ad, read by the prepared and touch listeners and by
	 * onGetUrlLink.
	 */
	VideoRes mVideoRes;
	
	/**
	 * Playback position in milliseconds, saved on pause and reset to 0 on prepare and stop.
	 */
	int videoPosition;
	/**
	 * Resume point in seconds set by onBack. onPrepared seeks to breakPoint * 1000 ms when it is
	 * positive.
	 */
	int breakPoint;
	
	/**
	 * Flag of the most recent requestAD, used for playEnd when the video completes or fails. It
	 * stays -1 until the first request.
	 */
	int video_playing_flag = -1;
	
	/**
	 * Built in the constructor with no Looper argument, so messages run on the constructing
	 * thread's Looper. loadPic's worker thread relies on this to reach the views.
	 */
	Handler mHandler;
	
	private final int POLLED_AD_DURRATION = 1;
	private final int SHOW_PIC_AD = 2;
	private final int VIDEO_SEEKTO = 3;
	
	public ADFragment() {
		
		// Each switch case runs on the handler's thread, so views can be touched here.
		mHandler = new Handler(){
			
			public void handleMessage(android.os.Message msg) {
				
				switch (msg.what) {
				
				case POLLED_AD_DURRATION:
					
					// Dropping any queued tick first keeps at most one tick pending, even when
					// onPrepare, onSuccess and onBack all send one.
					mHandler.removeMessages(POLLED_AD_DURRATION);
					
					Set<Integer> keySet = map.keySet();
					Iterator<Integer> iterator = keySet.iterator();
					Integer flag;
					
					while (iterator.hasNext()) {
						
						flag = iterator.next();
						
						ShowAd showAd = map.get(flag);
						
						// Entries without a bean (request pending, picture still loading, or a
						// video) are not counted down, and flag 14 is never counted down.
						if(showAd.getBean() != null && flag != 14){
							
							// Example: putAD stores duration 5, and the ticks leave 4, 3, 2, 1 and
							// then 0, so the fifth tick removes the ad about five seconds after
							// counting began.
							int duration = showAd.getDuration() - 1;
							
							if(duration <= 0){
								
								
								Log.i("Main", "time <= 0   removeAD()   flag:" + flag + "  false");
								
								// For flags that isObstructAD accepts, listeners get playEnd
								// before the ad's view is removed.
								if(isObstructAD(flag)){
									
									AdFeedbackObservable.getInstance().playEnd(flag);
									
								}
								
								// Passing false leaves the map entry in place so the iterator can
								// drop it, which lets the HashMap walk continue without
								// ConcurrentModificationException.
								removeAD(flag, false);
								
								try {
									iterator.remove();
								} catch (Exception e) {
									e.printStackTrace();
								}
								map.remove(flag);
							}else{
								
								showAd.setDuration(duration);
								// setDuration already changed the stored object, so this put
								// stores the same ShowAd again.
								map.put(flag, showAd);
							}
						}
					}
					
					// The tick reschedules itself only while any entry remains. An entry that
					// never gets a bean keeps the ticks running, and an empty map stops them until
					// onPrepare or onBack sends a new tick.
					if(map.size() > 0){
						
						mHandler.sendEmptyMessageDelayed(POLLED_AD_DURRATION, 1000);	
					}
					
					break;
					
				// Posted by loadPic after its download. The bitmap is read back from PicManager
				// under the same picLink that loadPic saved it with, so a failed download leaves
				// the bitmap null and nothing is shown.
				case SHOW_PIC_AD:
					
					mPictureRes = (PictureRes) msg.obj;
					
					String picLink = mPictureRes.getPicLink();
					
					if(picLink != null){
						
						PicManager picManager = PicManager.getInstance(act);
						
						Bitmap bitmap = picManager.getPicturebyName(picLink);
						
						Log.i("Main", "ADFragment  SHOW_PIC_AD  bit == null:" + (bitmap == null));
						
						if(bitmap != null){
							
							Log.i("Main", "mPictureRes.toString():" + mPictureRes.toString());
							
							boolean isAnim = "NORMAL".equals(mPictureRes.getView());
							
							ImageView addViewToRelatielayout = addViewToRelatielayout(mPictureRes.getWidth(), mPictureRes.getHeight(), mPictureRes.getLeft(), mPictureRes.getTop(), bitmap, isAnim);
							
							Bitmap rounedBitmap = ImageUtil.getRoundedCornerBitmap(bitmap);
							
							// addViewToRelatielayout sets no image for pause flags, so here they
							// get the rounded-corner copy. Every other flag keeps the original
							// bitmap.
							if(isPauseAD(mFlag)){
								
								addViewToRelatielayout.setImageBitmap(rounedBitmap);
							}
							
							addViewToRelatielayout.setOnClickListener(ADFragment.this);
							addViewToRelatielayout.setTag(mPictureRes);
							
							// arg1 is the flag that loadPic got from the ad code, which can differ
							// from mFlag. Once putAD stores the bean, the poll starts counting
							// this ad down.
							putAD(msg.arg1, addViewToRelatielayout, mPictureRes, null);
						}
					}
						
					break;
				case VIDEO_SEEKTO:
					
					// The point is in seconds. Example: 12 seeks to 12000 ms.
					int point = msg.arg1;
					
					if(videoView != null){
						
						Log.i("Main", "mHandler  VIDEO_SEEKTO   point:" + point * 1000);
						videoView.seekTo(point * 1000);
					}
					
					break;
				}
			};
		};
	}

	/**
	 * Layout is chosen by the field mFlag, not by the flag the picture is later stored under. The
	 * new view is added to ad_relative, the layer above the video.
	 */
	final ImageView addViewToRelatielayout(int picWidth, int picHeight, int picLeft, int picTop, Bitmap bitmap, boolean isAnim) {
		
		ImageView imageView = new ImageView(act);
		// Every ad image shares id 1001. onClick reads the PictureRes that SHOW_PIC_AD stores in
		// the view's tag.
		imageView.setId(1001);
		
		LayoutParams layoutParams_pic;

		Log.i("Main", "addViewToRelatielayout()   width:" + picWidth + "  height:" + picHeight + "   x:" + picLeft + "   y:" + picTop);
		
		// Flags from isObstructAD fill the parent and pause flags are centred at the given size.
		// All other ads use the given size, offset by the given left and top.
		if(isObstructAD(mFlag)){
			
			Log.i("Main", "addViewToRelatielayout()   前贴片  全屏");
			imageView.setScaleType(ScaleType.FIT_XY);
			imageView.setImageBitmap(bitmap);
			layoutParams_pic = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		}else if(isPauseAD(mFlag)){
			
			Log.i("Main", "addViewToRelatielayout()   暂停  居中  width" + picWidth + "  height:" + picHeight);
			layoutParams_pic = new LayoutParams(picWidth, picHeight);
			layoutParams_pic.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		}else{
			
			imageView.setScaleType(ScaleType.FIT_XY);
			imageView.setImageBitmap(bitmap);
			layoutParams_pic = new LayoutParams(picWidth, picHeight);
			layoutParams_pic.leftMargin = picLeft;
			layoutParams_pic.topMargin = picTop;
		}
		
		ad_relative.addView(imageView, layoutParams_pic);
		
		return imageView;
	}

	/**
	 * Plays three 1500 ms animations on the view together and starts them at once: translationX
	 * from start to end, a 0 to 720 degree rotationX and a fade in.
	 */
	private AnimatorSet createAnimator(ImageView iv, boolean in, int start, int end){
		
		AnimatorSet set = new AnimatorSet();
		set.setTarget(iv);
		
		ObjectAnimator translation_in = addTranslation(iv, true, start, end);
		ObjectAnimator rotation_in = addRotation(iv, true, start, end);
		ObjectAnimator alpha_in = addAlpha(iv);
		
		set.playTogether(translation_in, rotation_in, alpha_in);
		set.start();

		return set;
	}
	
	/**
	 * Animates translationX, or translationY when horizontal is false, from start to end over 1500
	 * ms.
	 */
	private ObjectAnimator addTranslation(Object tatget, boolean horizontal, int start, int end){
		
		ObjectAnimator translation = ObjectAnimator.ofFloat(tatget, horizontal ? "translationX" : "translationY", start, end);
		translation.setDuration(1500);
		
		return translation;
	}
	
	private ObjectAnimator addRotation(Object tatget, boolean horizontal, int start, int end){
		
		ObjectAnimator rotation = ObjectAnimator.ofFloat(tatget, horizontal ? "rotationX" : "rotationY", 0, 720);
		rotation.setDuration(1500);
		
		return rotation;
	}
	
	/**
	 * Animates scaleX, or scaleY when horizontal is false, from start to end over 1500 ms.
	 */
	private ObjectAnimator addScaltion(Object tatget, boolean horizontal, int start, int end){
		
		ObjectAnimator scaltion = ObjectAnimator.ofFloat(tatget, horizontal ? "scaleX" : "scaleY", start, end);
		scaltion.setDuration(1500);
		
		return scaltion;
	}
	
	/**
	 * Fades the target from fully transparent to opaque over 1500 ms.
	 */
	private ObjectAnimator addAlpha(Object tatget){
		
		ObjectAnimator alert = ObjectAnimator.ofFloat(tatget, "alpha", 0, 1);
		alert.setDuration(1500);
		
		return alert;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		act = getActivity();
		
		map = new HashMap<Integer, ShowAd>();
		
		layout = new RelativeLayout(act);
		
		// The video layer is added first and ad_relative second, so ads draw above the video, and
		// both fill the parent.
		RelativeLayout video_relative = new RelativeLayout(act);
		ad_relative = new RelativeLayout(act);
		
		LayoutParams layoutParams_video = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		layoutParams_video.setMargins(0, 0, 0, 0);
		
		addPlayer(video_relative);
		
		addProgress();
		
		layout.addView(video_relative, layoutParams_video);
		layout.addView(ad_relative, layoutParams_video);
		
		//注册广告监听
		ActuateAdObservable.getInstance().registerObserver(this);
		AdFeedbackObservable.getInstance().registerObserver(this);
		
		Log.i("Main", "ADFragment  onCreate()");
		return layout;
	}

	@Override
	public void onClick(View v) {
		
		// Ids 1 to 4 come from addButton and 1001 from ad images.
		switch (v.getId()) {
		case 1:
			
			Log.i("Main", "ADFragment   button1   ");
			
			break;
		case 4:
			
			stopPlayer();
			break;
		case 1001:
			
			// The PictureRes in the tag is turned into the GCD_AD that the listener receives.
			GCD_AD gcdForPic = AdClassUtil.getInstance(act).getGcdForPic((PictureRes) v.getTag());
			
			Log.i("Main", "picAD  onClick   gcd:" + gcdForPic.toString());
			
			if(mADInfoListener != null && gcdForPic != null && gcdForPic.getUrlLink() != null && !gcdForPic.getUrlLink().isEmpty()){
				
				// Clicking an ad with a link stops the countdown so the ad stays on screen. onBack
				// sends a new tick to resume.
				mHandler.removeMessages(POLLED_AD_DURRATION);
				mHandler.removeMessages(POLLED_AD_DURRATION);
				
				mADInfoListener.onClick(gcdForPic);
			}
			
			break;

		default:
			break;
		}
	}

	/**
	 * Adds four buttons with ids 1 to 4 at the corners and bottom centre of the ad layer. onClick
	 * handles only ids 1 and 4.
	 */
	private void addButton(){
		
		button1 = new Button(act);
		LayoutParams layoutParams1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
		layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		
		button2 = new Button(act);
		LayoutParams layoutParams2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		
		button3 = new Button(act);
		LayoutParams layoutParams3 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		
		button4 = new Button(act);
		LayoutParams layoutParams4 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		layoutParams4.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		
		button1.setText("动画");
		button2.setText("播放");
		button3.setText("清除");
		button4.setText("停止");
		
		button1.setId(1);
		button2.setId(2);
		button3.setId(3);
		button4.setId(4);
		
		button1.setOnClickListener(this);
		button2.setOnClickListener(this);
		button3.setOnClickListener(this);
		button4.setOnClickListener(this);
		
		ad_relative.addView(button1, layoutParams1);
		ad_relative.addView(button2, layoutParams2);
		ad_relative.addView(button3, layoutParams3);
		ad_relative.addView(button4, layoutParams4);
	}
	
	/**
	 * Centred spinner in the ad layer that starts hidden. onPrepared and stopPlayer hide it again.
	 */
	private void addProgress(){
        
        progress = new ProgressBar(act);
        
        LayoutParams layoutParams_progress = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams_progress.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        
        ad_relative.addView(progress, layoutParams_progress);
        
        if(progress != null){
        	
        	progress.setVisibility(View.GONE);
        }
    }
	
	/**
	 * Creates the VideoView, hidden until a video ad arrives, and wires its prepare, completion,
	 * error, buffering and touch callbacks to the listener and AdFeedbackObservable.
	 */
	private void addPlayer(RelativeLayout relative){
		
		videoView = new VideoView(act);
		videoView.setFocusable(false);
		videoView.setClickable(false);
		
		videoView.setOnPreparedListener(new OnPreparedListener() {
			
			@Override
			public void onPrepared(MediaPlayer mediaPlayer) {
				
				videoPosition = 0;
				
				if(progress != null){
		        	
		        	progress.setVisibility(View.GONE);
		        }
				
				Log.i("Main", "videoAD  onPrepared   videoView.seekTo:" + breakPoint * 1000);
				
				// A positive breakPoint means onBack supplied a resume point, so the seek is
				// posted and showedAD is not sent again.
				if(breakPoint > 0){
					
					Message offtenMsg = mHandler.obtainMessage();
					offtenMsg.what = VIDEO_SEEKTO;
					offtenMsg.arg1 = breakPoint;
					
					mHandler.sendMessage(offtenMsg);
				}else{
				
					GCD_AD gcdForVideo = AdClassUtil.getInstance(act).getGcdForVideo(mVideoRes);
					// Duration is reported in whole seconds. Example: 15500 ms becomes 15.
					gcdForVideo.setDuration(mediaPlayer.getDuration() / 1000);
					
					Log.i("Main", "videoAD  onPrepared   gcd:" + gcdForVideo.toString());
					
					if(mADInfoListener != null){
						
						mADInfoListener.showedAD(gcdForVideo);
					}
				}
			}
		});
		
		videoView.setOnCompletionListener(new OnCompletionListener() {
			
			@Override
			public void onCompletion(MediaPlayer mp) {
				
				Log.i("Main", "onCompletion()  视频播放完毕");
				
				// Completion hides the player before listeners hear playEnd for the flag that
				// started the video.
				stopPlayer();
				
				AdFeedbackObservable.getInstance().playEnd(video_playing_flag);
			}
		});
		
		videoView.setOnErrorListener(new OnErrorListener() {
			
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				
				// Returning true marks the error as handled, so MediaPlayer does not call
				// onCompletion. playEnd is sent here instead for a failed video.
				stopPlayer();
				
				AdFeedbackObservable.getInstance().playEnd(video_playing_flag);
				
				return true;
			}
		});
		
		videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
			
			@Override
			public boolean onInfo(MediaPlayer mp, int what, int extra) {
				
				switch (what) {
				case MediaPlayer.MEDIA_INFO_BUFFERING_START:

					if(mADInfoListener != null){
						
						mADInfoListener.bufferingStart();
					}
					break;
				case MediaPlayer.MEDIA_INFO_BUFFERING_END:

					if(mADInfoListener != null){
						
						// Buffering end reports the current position in whole seconds.
						mADInfoListener.bufferingEnd(videoView.getCurrentPosition() / 1000);
					}
					break;
				}
				
				return true;
			}
		});
		
		videoView.setOnTouchListener(new OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				// Runs for every MotionEvent delivered to the view. When the video ad has a link,
				// it hands the ad to the listener and pauses, saving the position in milliseconds.
				GCD_AD gcdForVideo = AdClassUtil.getInstance(act).getGcdForVideo(mVideoRes);
				
				Log.i("Main", "videoAD  onClick   gcd:" + gcdForVideo.toString());
				
				if(mADInfoListener != null && gcdForVideo != null && gcdForVideo.getUrlLink() != null && !gcdForVideo.getUrlLink().isEmpty()){
				
					mADInfoListener.onClick(gcdForVideo);
					
					if(videoView != null){
						
						videoView.pause();
						videoPosition = videoView.getCurrentPosition();
					}
				}
				
				// Returning false leaves the event unconsumed.
				return false;
			}
		});
		
		LayoutParams layoutParams_video = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		layoutParams_video.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE); 
		
		relative.addView(videoView, layoutParams_video);
		
		videoView.setVisibility(View.INVISIBLE);
	}
	
	
	@Override
	public void startAD(int flag, String assetID, String assetName, String type, ADInfoListener listener) {
		
		// Only the first non-null listener is kept, and later ones are ignored.
		if(mADInfoListener == null && listener != null)
			mADInfoListener = listener;
		
		// The arguments are kept in fields because the user-group callbacks read them later. A
		// second startAD before those callbacks would replace them.
		this.mFlag = flag;
		this.mAssetID = assetID;
		this.mAssetName = assetName;
		this.mType = type;
		
		boolean adLogin = ADManager.getInstance(act).isAdLogin();
		
		if(!adLogin){
			
			Log.i("Main", "startAD()   getGroupID()");
			
			// Without an ad login, the user group is fetched first. A failure broadcasts erasureAD
			// and, for flags that isObstructAD accepts, playEnd so the host does not wait for an
			// ad.
			NetAdManager.getInstance(act).getUserGroup(NetAdManager.USER_DEVTYPE, 1000, 1000, new GetUserGroupListener() {
				
				@Override
				public void onPrepare(String cancelHandler) {
					
					isLogin = true;
				}
				
				@Override
				public void onFail(int errCode) {
					
					Log.i("Main", "startAD()   getGroupID()   onFail()");
					
					isLogin = false;
					isErasure = false;
					
					ActuateAdObservable.getInstance().erasureAD(mFlag);
					
					if(isObstructAD(mFlag)){
						
						AdFeedbackObservable.getInstance().playEnd(mFlag);
					}
				}
				
				@Override
				public void onExection(Exception e) {
					
					Log.i("Main", "startAD()   getGroupID()   onExection()");
					
					isLogin = false;
					isErasure = false;
					
					ActuateAdObservable.getInstance().erasureAD(mFlag);
					
					if(isObstructAD(mFlag)){
						
						AdFeedbackObservable.getInstance().playEnd(mFlag);
					}
				}
				
				@Override
				public void onSuccess(String result) {
					
					Log.i("Main", "startAD()   getGroupID()   onSuccess()");
					
					// After storing the group id, the ad is requested unless erasureAD arrived
					// while the request was pending.
					NetAdManager.getInstance(act).setGroupID(result);
					
					isLogin = false;
					
					if(isErasure){
						
						isErasure = false;
					}
					else{
						
						requestAD(mFlag, mAssetID, mAssetName, mType);
					}
				}
			});
		}else{
			
			requestAD(flag, assetID, assetName, type);
		}
	}
	
	@Override
	public void erasureAD(int flag) {
		
		// A pending user-group request is marked so that its success does not request the erased
		// ad.
		if(isLogin){
			
			isErasure = true;
		}
		
		if(isObstructAD(flag)){
			
			if(isVideo){
				
				// Removes the flag's view, pending request and map entry. For a flag that
				// isObstructAD accepts while a video is playing, playback is also stopped.
				removeAD(flag, true);
				
				stopPlayer();
			}else{
				
				removeAD(flag, true);
			}
		}else{
			
			removeAD(flag, true);
		}
	}

	/**
	 * 请求广告
	 * @param flag
	 * @param assetID
	 * @param assetName
	 * @param type
	 */
	final void requestAD(int flag, String assetID, String assetName, String type){
		
		// A second request for the same flag first cancels and removes the earlier one.
		if(map.containsKey(flag)){
			
			Log.i("Main", "containsKey   removeAD()   flag:" + flag);
			
			removeAD(flag, true);
		}
		
		Log.i("Main", "requestAD()   flag:" + flag + "   assetName:" + assetName);
		
		this.mFlag = flag;
		this.video_playing_flag = flag;
		
		NetAdManager.getInstance(act).getAdInfo(AdPosCode.getAdPosByFlag(flag), type, assetID, assetName, 1000, 1000, new GetAdInfoListener() {
			
			@Override
			public void onPrepare(String cancelHandler) {
				
				ShowAd showAd = new ShowAd();
				showAd.setCancelHandler(cancelHandler);
				
				// The entry is keyed by mFlag as it is when the callback runs.
				map.put(mFlag, showAd);
				
				// The poll starts when the map reaches one entry, or two when flag 8, 11 or 15 is
				// present. Example: map holds 8 and flag 9 arrives, giving size 2, so a tick is
				// sent.
				if(map.containsKey(8) || map.containsKey(11) || map.containsKey(15)){
					
					if(map.size() == 2){
						
						mHandler.sendEmptyMessage(POLLED_AD_DURRATION);
					}
				}else{
					
					if(map.size() == 1){
						
						mHandler.sendEmptyMessage(POLLED_AD_DURRATION);
					}
				}
			}
			
			@Override
			public void onFail(int errCode) {
				
				Log.i("Main", "requestAD()   onFail()");
				
				// On failure, flags that isObstructAD accepts get playEnd and the entry is
				// removed, so nothing waits on it.
				if(isObstructAD(mFlag)){
					
					AdFeedbackObservable.getInstance().playEnd(mFlag);
				}
				
				removeAD(mFlag, true);
			}
			
			@Override
			public void onExection(Exception e) {
				
				Log.i("Main", "requestAD()   onExection()");
				
				if(isObstructAD(mFlag)){
					
					AdFeedbackObservable.getInstance().playEnd(mFlag);
				}
				
				removeAD(mFlag, true);
			}
			
			@Override
			public void onSuccess(List<ADInfo> adInfoList) {
				
				// Only the first ADInfo of the list is used.
				ADInfo adInfo = adInfoList.get(0);
				
				Log.i("Main", "requestAD()   onSuccess()\tmADInfo:" + adInfo.toString());
				
				if(adInfo !=  null){
					
					int adType = adInfo.getAdType();
					
					switch (adType) {
					case 1:
						
						isVideo = false;
						
						PictureRes pictureRes = adInfo.getPictureRes();
						
						// Flags that isObstructAD accepts are sized 1920x1080. Pause flags get
						// duration 999 and a size from getPauseADWH.
						if(isObstructAD(mFlag)){
							
							pictureRes.setWidth(1920);
							pictureRes.setHeight(1080);
						}else if(isPauseAD(mFlag)){
							
							pictureRes.setDuration(999);
							pictureRes.setWidth((int) getPauseADWH(true));
							pictureRes.setHeight((int) getPauseADWH(false));
						}
						
						pictureRes.setFlag(mFlag);
						
						GCD_AD gcd = AdClassUtil.getInstance(act).getGcdForPic(pictureRes);
						
						if(mADInfoListener != null){
							
							mADInfoListener.showedAD(gcd);
						}
						
						Log.i("Main", "PictrueAD  gcd :" + gcd.toString());
						
						// A zero duration shows nothing. A flag that isObstructAD accepts gets
						// playEnd at once.
						if(pictureRes.getDuration() == 0){
							
							int _flag = AdPosCode.getAdPosFlag(adInfo.getCode());
							
							if(isObstructAD(_flag))
								AdFeedbackObservable.getInstance().playEnd(_flag);
							
						}else{
							
							// Covers the case where flag 8, 11 or 15 is the only entry, for which
							// onPrepare did not start the poll.
							if(map.containsKey(8) || map.containsKey(11) || map.containsKey(15)){
								
								if(map.size() == 1){
									
									mHandler.sendEmptyMessage(POLLED_AD_DURRATION);
								}
							}
							
							loadPic(pictureRes, AdPosCode.getAdPosFlag(adInfo.getCode()));
						}
						
						break;
					case 2:
						
						breakPoint = 0;
						
						isVideo = true;

						mVideoRes = adInfo.getVideoRes();
						if(isObstructAD(mFlag)){
							mVideoRes.setWidth(1920);
							mVideoRes.setHeight(1080);
						}else if(isPauseAD(mFlag)){
							
							mVideoRes.setWidth((int) getPauseADWH(true));
							mVideoRes.setHeight((int) getPauseADWH(false));
						}
						
						mVideoRes.setFlag(video_playing_flag);
						
						Log.i("Main", "videores.toString():" + mVideoRes.toString());
						
						String videoLink = mVideoRes.getVideoLink();
						
						if(videoLink != null && !videoLink.isEmpty()){
							
							if(videoView != null){
								
								videoView.setVisibility(View.VISIBLE);
								videoView.setVideoPath(videoLink);
								
								Log.i("Main", "videoView.start()");
								videoView.start();
								
								// Entries for flags 8 and 11 leave the map so the poll stops
								// counting them. The video's completion or error listener then
								// sends playEnd.
								if(map.containsKey(8) || map.containsKey(11)){
									
									map.remove(8);
									map.remove(11);
								}
							}
						}else{
							
							// With no video link, the player stays hidden and playEnd is sent
							// immediately.
							videoView.setVisibility(View.INVISIBLE);
							
							AdFeedbackObservable.getInstance().playEnd(video_playing_flag);
						}
						
						break;
					}
				}
			}
		});
	}
	
	/**
	 * Reuses the entry onPrepare made, keeping its cancel handler, or creates one. Setting the
	 * bean makes the poll count this ad down from the picture's duration.
	 */
	final void putAD(int mFlag, View view, PictureRes mPictureRes, Animator animator){
		
		ShowAd showAd = map.get(mFlag);
		
		if(showAd == null)
			showAd = new ShowAd();
		
		showAd.setAnim(animator);
		showAd.setBean(mPictureRes);
		showAd.setDuration(mPictureRes.getDuration());
		showAd.setView(view);
		
		map.put(mFlag, showAd);
	}
	
	/**
	 * Cancels a pending network request, a running animator and the view. The entry leaves the map
	 * only when isErasure is true, because the poll removes it through its own iterator. The
	 * parameter hides the field of the same name.
	 */
	final void removeAD(int Flag, boolean isErasure){
		
		ShowAd showAd = map.get(Flag);
		
		if(showAd == null){
			
			Log.i("Main", "removeAD  ad == null");
			map.remove(Flag);
		}else{
			
			Log.i("Main", "removeAD()");
			
			String cancelHandler = showAd.getCancelHandler();
			
			if(cancelHandler != null){
				
				ADManager.getInstance(act).cancelReq(cancelHandler);
			}
			
			Animator anim = showAd.getAnim();
			
			if(anim != null && anim.isRunning()){
				
				anim.cancel();
			}
			
			View view = showAd.getView();
			
			if(view != null){
				
				ad_relative.removeView(view);
			}
			
			if(isErasure)
				map.remove(Flag);
		}
	}
	
	/**
	 * Resets both resume positions, stops playback and hides the player and spinner.
	 */
	final void stopPlayer(){
		
		videoPosition = 0;
		breakPoint = 0;
		
		if(videoView != null){
			
			videoView.stopPlayback();
		}
		
		videoView.setVisibility(View.INVISIBLE);
		
		if(progress != null){
        	
        	progress.setVisibility(View.GONE);
        }
	}
	
	/**
	 * Builds a PictureRes from the arguments, shows the bitmap and slides it in. Example: x 100
	 * and width 300 animate translationX from 0 to 400. putAD then lets the poll remove it after
	 * duration ticks.
	 */
	private void addAd(int flag, int width, int height, int x, int y, int duration, Bitmap bitmap){
		
		PictureRes mPictureRes = new PictureRes();
		mPictureRes.setWidth(width);
		mPictureRes.setHeight(height);
		mPictureRes.setLeft(x);
		mPictureRes.setTop(y);
		mPictureRes.setDuration(duration);
		
		ImageView iv = addViewToRelatielayout(mPictureRes.getWidth(), mPictureRes.getHeight(), mPictureRes.getLeft(), mPictureRes.getTop(), bitmap, false);
		
		Animator createAnimator = createAnimator(iv, true, 0, mPictureRes.getLeft() + mPictureRes.getWidth());
		
		putAD(flag, iv, mPictureRes, createAnimator);
	} 
	
	/**
	 * Decodes a raw resource into a bitmap through a BitmapDrawable built from its stream.
	 */
	private Bitmap getBitmapToRes(int resId){
		
		InputStream inputStream = act.getResources().openRawResource(resId);
		
		return new BitmapDrawable(inputStream).getBitmap();
	}

	@Override
	public void playEnd(int flag) {
	}
	
	@Override
	public void onDestroy() {
		
		super.onDestroy();
		
		// Clearing every message stops ticks and posted picture displays from touching views after
		// destruction.
		mHandler.removeCallbacksAndMessages(null);
		
		if(videoView != null){
			
			videoView.stopPlayback();
		}
		
		//取消注册广告监听
		ActuateAdObservable.getInstance().unregisterObserver(this);
		AdFeedbackObservable.getInstance().unregisterObserver(this);
	}

	@Override
	public void onBack(int point) {

		// A video resumes playing with breakPoint holding the point in seconds. A picture tells
		// the listener buffering ended with -1 and restarts the countdown, and the handler drops
		// any duplicate tick.
		if(isVideo){
			
			Log.i("Main", "onBack  视频播放  breakPoint:" + point);
			
			if(videoView != null){
				
				breakPoint = point;
				
				videoView.start();
			}
		}else{
			
			Log.i("Main", "onBack  图片计时");
			
			if(mADInfoListener != null){
				
				mADInfoListener.bufferingEnd(-1);
			}
			
			mHandler.sendEmptyMessage(POLLED_AD_DURRATION);
		}
	}

	@Override
	public void onPauseAD() {
		
		// A video pauses and keeps its position in milliseconds. Pictures stop counting by
		// dropping the queued tick, which freezes every duration at its current value.
		if(isVideo){
		
			if(videoView != null){
				
				videoView.pause();
				videoPosition = videoView.getCurrentPosition();
			}
		
			Log.i("Main", "onPauseAD  视频暂停  videoPosition:" + videoPosition);
		}
		else{
			
			Log.i("Main", "onPauseAD  图片暂停");
			
			mHandler.removeMessages(POLLED_AD_DURRATION);
		}
	}

	@Override
	public void onGetUrlLink(int flag) {
		
		// For video the flag is not used. For pictures a missing entry or bean gives null, and the
		// answer reaches the listener instead of being returned.
		if(isVideo){
			
			if(mVideoRes != null)
				returnLink(mVideoRes.getUrlLink());
			
			else
				returnLink(null);
			
		}else{
			
			ShowAd showAd = map.get(flag);
			if(showAd == null){
				
				returnLink(null);
			}else{
				
				PictureRes pictureRes = showAd.getBean();
				
				if(pictureRes == null){
					returnLink(null);
				}else{

					returnLink(pictureRes.getUrlLink());
				}
			}
		}
	}
	
	private void returnLink(String link){
		
		if(mADInfoListener != null){
			
			mADInfoListener.returnUrlLink(link);
		}
	}
	
	/**
	 * Picture most recently shown by SHOW_PIC_AD.
	 */
	PictureRes mPictureRes;
	
	/**
	 * Downloads on a new thread, saves the bitmap under its link, then posts SHOW_PIC_AD even if
	 * the download failed. An empty link posts nothing, so the flag's entry keeps no bean.
	 */
	final void loadPic(final PictureRes mPictureRes, final int mFlag){
		
		final String link = mPictureRes.getPicLink();
		
		if(link != null && !link.isEmpty()){
			
			new Thread(){
				
				public void run() {
				
					Bitmap bp = null;
					
					try {
						
						bp = PicManager.getInstance(act).getImageFromUrl(link);
						Log.i("Main", "loadPic()   bp:" + bp);
					} catch (Exception e) {
						
						e.printStackTrace();
					}
					
					if(bp != null){
						
						boolean resultForSave = PicManager.getInstance(act).saveImage(link, bp);
						
						Log.i("Main", "loadPic()   resultForSave:" + resultForSave);
					}
					
					Message shopPicAD = mHandler.obtainMessage();
					shopPicAD.what = SHOW_PIC_AD;
					shopPicAD.arg1 = mFlag;
					shopPicAD.obj = mPictureRes;
					mHandler.sendMessage(shopPicAD);
				};
			}.start();
		}
	}
	
	
	/**
	 * True only for flags 8, 11, 15, 20, 28 and 30. Such flags fill the screen, are sized
	 * 1920x1080 and send playEnd when they end or fail.
	 */
	final boolean isObstructAD(int flag){
		
		boolean isShow = false;
		
		switch (flag) {
		case 8:
			
			isShow = true;
			break;
		case 11:
			
			isShow = true;
			break;
		case 15:
			
			isShow = true;
			break;
		case 20:
			
			isShow = true;
			break;
		case 28:
			
			isShow = true;
			break;
		case 30:
			
			isShow = true;
			break;
		}
		
		return isShow;
	}
	
	
	/**
	 * True only for flags 9, 12, 14, 19, 27 and 29. Such flags are centred, get a size from
	 * getPauseADWH and, for pictures, a rounded-corner image.
	 */
	final boolean isPauseAD(int flag){
		
		boolean isShow = false;
		
		switch (flag) {
		case 9:
			
			isShow = true;
			break;
		case 12:
			
			isShow = true;
			break;
		case 14:
			
			isShow = true;
			break;
		case 19:
			
			isShow = true;
			break;
		case 27:
			
			isShow = true;
			break;
		case 29:
			
			isShow = true;
			break;
		}
		
		return isShow;
	}
	
	/**
	 * Both sides are derived from NetAdManager.USER_SCREENHEIGHT, with defaults of 460 for the
	 * width and 350 for the height. A non-numeric value makes Integer.valueOf throw
	 * NumberFormatException.
	 */
	final double getPauseADWH(boolean isWidth){
		
		double pauseADWH = 460;
		
		if(isWidth){
			
			if(NetAdManager.USER_SCREENHEIGHT != null && !NetAdManager.USER_SCREENHEIGHT.isEmpty()){
				
				// Example: "1080" gives 10800000 / 18285.0, about 590.6, which the caller casts to
				// 590.
				pauseADWH = Integer.valueOf(NetAdManager.USER_SCREENHEIGHT) * 10000 / 18285.0;
			}
		}else{
			

			if(NetAdManager.USER_SCREENWIDTH != null && !NetAdManager.USER_SCREENWIDTH.isEmpty()){
				
				double widthRation = 13142;
				double heightRation = 18285;
				
				Log.i("Main", "ADFragment  getPauseADWH()  widthRation:" + widthRation + " heightRation:" + heightRation);
				Log.i("Main", "ADFragment  getPauseADWH()  USER_SCREENWIDTH:" + NetAdManager.USER_SCREENWIDTH + " USER_SCREENHEIGHT:" + NetAdManager.USER_SCREENHEIGHT);
				
				// The height is the width formula scaled again by 10000 / 13142. Example: "1080"
				// gives about 590.6 * 10000 / 13142, about 449.4, cast to 449.
				pauseADWH = (Integer.valueOf(NetAdManager.USER_SCREENHEIGHT) * 10000 / heightRation) * 10000 / widthRation;
			}else{
				
				pauseADWH = 350;
			}
		}
		
		return pauseADWH;
	}
}
