/*
 * Shows the user's profile tab: the avatar, a display name or login prompt, and rows that each
 * open another screen. Views are bound by xUtils annotation injection in onCreateView; after that
 * the services and image options are prepared and every row gets this fragment as its click
 * listener. On each resume the login state is checked again. When logged in, the profile is
 * fetched asynchronously and UserInfoListener writes the result back into this fragment's fields
 * and views; when logged out, a placeholder avatar and a login button are shown. Clicks go through
 * one switch that builds at most one Intent.
 */
package com.ralvavio.formwork.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.sh.pangea.jx.R;
import com.ralvavio.bean.uportal.User;
import com.ralvavio.formwork.common.config.AppConfig;
import com.ralvavio.formwork.share.PageTracker;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.service.uportal.net.imp.NetUserManager;
import com.ralvavio.formwork.ui.activity.AbountUsActivity;
import com.ralvavio.formwork.ui.activity.HelpFeedbackActivity;
import com.ralvavio.formwork.ui.activity.LoginActivity;
import com.ralvavio.formwork.ui.activity.LoveChannelActivity;
import com.ralvavio.formwork.ui.activity.MyCollectionActivity;
import com.ralvavio.formwork.ui.activity.MyOrderActivity;
import com.ralvavio.formwork.ui.activity.MySelfAccountActivity;
import com.ralvavio.formwork.ui.activity.PlayingRecordActivity;
import com.ralvavio.formwork.ui.activity.SettingWifiActivity;
import com.ralvavio.utils.PreferenceStore;
import com.ralvavio.view.CircleImageView;
import com.ralvavio.view.ToastUtil;

public class MyselfFragment extends Fragment implements View.OnClickListener {
	View rootView;
	@ViewInject(R.id.myself_userimage)
	CircleImageView userImage;
	@ViewInject(R.id.ll_myself_usernumber)
	private LinearLayout userNumberLayout;
	@ViewInject(R.id.myself_usernumber_info)
	private TextView userNumberInfo;
	@ViewInject(R.id.myself_usernumber)
	TextView userNumber;
	@ViewInject(R.id.rl_playingRecord)
	private RelativeLayout playingRecordLayout;
	@ViewInject(R.id.rl_lovechannel)
	private RelativeLayout loveChannelLayout;
	@ViewInject(R.id.rl_mycollect)
	private RelativeLayout myCollectLayout;
	@ViewInject(R.id.rl_myorder)
	private RelativeLayout myOrderLayout;
	@ViewInject(R.id.rl_systemsetting)
	private RelativeLayout systemSettingLayout;
	@ViewInject(R.id.rl_helpback)
	private RelativeLayout helpFeedbackLayout;
	@ViewInject(R.id.rl_aboutus)
	private RelativeLayout aboutUsLayout;
	@ViewInject(R.id.ll_myaccount)
	private LinearLayout myAccountLayout;
	/**
	 * Avatar URL from the last successful profile load, written by UserInfoListener.
	 */
	String photoLink;
	/**
	 * Fallback display name, read from preferences under mobileNumber when the profile has no
	 * nickname or cannot be loaded.
	 */
	String mobileNumber;
	/**
	 * Shared instances obtained in onCreateView. The null checks there keep the first instances
	 * when the view is recreated.
	 */
	PreferenceStore preferences;
	NetUserManager userInfoService;
	ImageLoader imageLoader;
	/**
	 * imageloader加载用户头像图片的配置参数
	 */
	DisplayImageOptions displayOptions;
	/**
	 * Profile from the latest successful query, passed to the account screen. It stays null until
	 * a query succeeds.
	 */
	User user;
	/**
	 * Id of the pending profile query. UserInfoListener.onPrepare sets it so that a newer query
	 * can cancel the older one, and failures clear it.
	 */
	String requestId;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_myself, container, false);
		// Must run before anything below uses the annotated fields, because injection is what
		// assigns them from rootView.
		ViewUtils.inject(this, rootView);
		if (null == userInfoService) {
			userInfoService = NetUserManager.getInstance(getActivity());
		}
		if (null == preferences) {
			preferences = PreferenceStore.getInstance(getActivity());
		}
		if (null == imageLoader) {
			imageLoader = ImageLoader.getInstance();
		}
		// Rebuilt on every view creation. Empty or failing avatar URLs fall back to the default
		// head drawable, and decoded bitmaps use RGB_565 with memory and disk caching.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.defult_avatar_head)
				.showImageOnFail(R.drawable.defult_avatar_head)
				.cacheInMemory(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).cacheOnDisk(true)
				.considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565)
				.build();
		// Listeners are attached once per inflated view, not on every resume.
		setClickListeners();
		
		return rootView;
	}

	/**
	 * 添加事件监听
	 */
	private void setClickListeners() {
		playingRecordLayout.setOnClickListener(this);
		loveChannelLayout.setOnClickListener(this);
		myCollectLayout.setOnClickListener(this);
		myOrderLayout.setOnClickListener(this);
		systemSettingLayout.setOnClickListener(this);
		helpFeedbackLayout.setOnClickListener(this);
		aboutUsLayout.setOnClickListener(this);
		userImage.setOnClickListener(this);
		userNumber.setOnClickListener(this);
		userNumberLayout.setOnClickListener(this);
	}
	@Override
	public void onResume() {
		if(isLoggedIn(getActivity())){ //如果已登录
			// 000000 is an octal int literal equal to 0, so the name background becomes fully
			// transparent and replaces the login button drawable used when logged out.
			userNumber.setBackgroundColor(000000);
			userNumberInfo.setVisibility(View.GONE);
			// The fetch is asynchronous, so the name and avatar change only when UserInfoListener
			// receives a result.
			loadUserInfo(getActivity());
		}else{ //如果没登录
			// Clears any name left from an earlier logged-in state, so the login button drawable
			// shows without text.
			userNumber.setText("");
			userNumberInfo.setVisibility(View.VISIBLE);
			userNumber.setBackgroundResource(R.drawable.login_or_register_btn);
			userImage.setImageResource(R.drawable.no_login_moren);
		}
		super.onResume();
		// Page tracking starts here and is closed by the matching onPageEnd in onPause.
		PageTracker.onPageStart(getClass());
	}

	@Override
	public void onPause() {
		super.onPause();
		PageTracker.onPageEnd(getClass());
	}

	@Override
	public void onClick(View v) {
		// Stays null when no screen should open, either in the toast case or for an unmatched id,
		// and the check at the end relies on that.
		Intent intent = null;
		boolean isLoggedIn = isLoggedIn(getActivity());
		switch (v.getId()) {
		// The avatar and name views lead to the account screen with the last loaded User when
		// logged in, and to login otherwise.
		case R.id.myself_userimage:
		case R.id.ll_myself_usernumber:
		case R.id.myself_usernumber:
		case R.id.myself_usernumber_info:
			if (isLoggedIn(getActivity())) {
				intent = new Intent(getActivity(),
						MySelfAccountActivity.class);
				intent.putExtra("user", user); 				
			}else{
				intent = new Intent(getActivity(),
						LoginActivity.class);
			}			
			break;
		case R.id.rl_playingRecord:
			// Each personal list opens when logged in or when AppConfig.logEnabled is set.
			// Otherwise only a toast is shown and no Intent is built.
			if(isLoggedIn){
				intent = new Intent(getActivity(),
						PlayingRecordActivity.class);
			}else if(AppConfig.logEnabled){
				intent = new Intent(getActivity(),
						PlayingRecordActivity.class);
			}else{
				ToastUtil.showShortToast(getActivity(), getResources().getString(R.string.nologin_toast));
			}
			break;
		case R.id.rl_lovechannel:
			if(isLoggedIn){
				intent = new Intent(getActivity(),
						LoveChannelActivity.class);
			}else if(AppConfig.logEnabled){
				intent = new Intent(getActivity(),
						LoveChannelActivity.class);
			}else{
				ToastUtil.showShortToast(getActivity(), getResources().getString(R.string.nologin_toast));
			}			
			break;
		case R.id.rl_mycollect:
			if(isLoggedIn){
				intent = new Intent(getActivity(),
						MyCollectionActivity.class);
			}else if(AppConfig.logEnabled){
				intent = new Intent(getActivity(),
						MyCollectionActivity.class);
			}else{
				ToastUtil.showShortToast(getActivity(), getResources().getString(R.string.nologin_toast));
			}			
			break;
		case R.id.rl_myorder:
			if(isLoggedIn){
				intent = new Intent(getActivity(),
						MyOrderActivity.class);
			}else if(AppConfig.logEnabled){
				intent = new Intent(getActivity(),
						MyOrderActivity.class);
			}else{
				ToastUtil.showShortToast(getActivity(), getResources().getString(R.string.nologin_toast));
			}			
			break;
		// Settings, help and about open whatever the login state.
		case R.id.rl_systemsetting:
			intent = new Intent(getActivity(),
					SettingWifiActivity.class);	
			break;
		case R.id.rl_helpback:
			intent = new Intent(getActivity(),
					HelpFeedbackActivity.class);
			break;
		case R.id.rl_aboutus:
			intent = new Intent(getActivity(),
					AbountUsActivity.class);
			break;
		default:
			break;
		}
		if (intent != null) {
			startActivity(intent);
		}
	}

	/**
	 * 判断用户是否登录
	 */
	private boolean isLoggedIn(Context context) {
		// Login state is read from the LoginManager instance on every call, so it reflects logins
		// made on other screens.
		return LoginManager.getInstance(context).isUser();
	}

	/**
	 * 加载用户信息
	 */
	private void loadUserInfo(Context context) {
		//调用接口获取用户信息
		userInfoService.queryUserInfo(5000, 5000,
				new UserInfoListener(this));
	}

}
