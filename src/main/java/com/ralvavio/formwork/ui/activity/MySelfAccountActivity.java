/*
 * Account page that shows the user's avatar, nickname and phone number and opens screens to change
 * the nickname, phone number or password, or to sign in. Views and resources are filled by xUtils
 * from the annotations, and the @OnClick methods are bound the same way. Each resume finishes the
 * page if no user is logged in. Otherwise the first resume that carries a "user" extra fills the
 * page from it, and every other resume queries the server. Replacing the avatar runs popup, camera
 * or gallery, system crop, save to a fixed file on external storage, and then upload of that file.
 */
package com.ralvavio.formwork.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.ResType;
import com.lidroid.xutils.view.annotation.ResInject;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.sh.pangea.jx.R;
import com.ralvavio.bean.uportal.User;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.formwork.popup.DialogFactory;
import com.ralvavio.service.net.impl.ad.NetAdManager;
import com.ralvavio.service.uportal.net.imp.NetUserManager;
import com.ralvavio.utils.StrUtils;
import com.ralvavio.view.CircleImageView;
import com.zero.tools.debug.Logs;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * 
 * 我的账户页面
 *
 */
public class MySelfAccountActivity extends BaseActivity {
	@ViewInject(R.id.cir_img_user_head)
	CircleImageView headImage;
	@ViewInject(R.id.tv_nickname_value)
	TextView nickNameText;
	@ViewInject(R.id.tv_change_mobie_number_value)
	TextView mobileNumberText;
	@ViewInject(R.id.title_name)
	TextView titleText;
	@ViewInject(R.id.myselfaccount_grey)
	View greyView;

	@ResInject(id = R.string.myAccount, type = ResType.String)
	private String accountTitle;

	String mobileNumber;
	Context context = null;
	String photoLink;
	String nickName;
	DisplayImageOptions imageOptions;
	/**
	 * Parsed from the User's string fields in onResume; null or empty strings give 0.
	 */
	int score, times;
	/**
	 * Request codes 1 to 4 must stay distinct, because onActivityResult tells the results apart
	 * only by these values.
	 */
	public static final int REQUEST_USER_ID = 4;
	private DialogFactory loginHelper;
	String userInfoRequestId, uploadRequestId, signInRequestId;
	private User user;
	/**
	 * Cleared after the intent's User has been shown once, so later resumes, such as returning
	 * from the nickname screen, ask the server for fresh data.
	 */
	private Boolean firstLoad = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_myselfaccount);
		context = this;
		ViewUtils.inject(this);
		// The screen is unregistered in onDestroy.
		eventManager.addActivity(this);
		titleText.setText(accountTitle);
		if (imageOptions == null) {
			imageOptions = new DisplayImageOptions.Builder()
					.showImageForEmptyUri(R.drawable.defult_avatar_head)
					.showImageOnFail(R.drawable.defult_avatar_head)
					.cacheInMemory(true)
					.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
					.cacheOnDisk(true).considerExifParams(true)
					.bitmapConfig(Bitmap.Config.RGB_565).build();
		}
		if (adManager == null) {
			adManager = NetAdManager.getInstance(context);
		}
		firstLoad = true;

	}

	@Override
	protected void onResume() {
		if (!LoginManager.getInstance(context).isUser()) {
			Logs.e("not login，finish");
			finish();
		} else {
			// The phone number is read from stored preferences on every resume, with "" as the
			// default.
			mobileNumber = SharedPrefs.getString("mobileNumber", "");
			mobileNumberText.setText(mobileNumber);
			if (firstLoad && getIntent().getSerializableExtra("user") != null) {// 第一次初始化
				firstLoad = false;
				user = (User) getIntent().getExtras().get("user");

				photoLink = user.getPhotoLink();
				if (photoLink != null && !photoLink.isEmpty()) {
					imageLoader.displayImage(photoLink,
							headImage, imageOptions);
				} else {
					headImage.setImageResource(R.drawable.no_user_icon);
				}
				nickName = user.getNickName();
				// A blank nickname falls back to the phone number.
				if (!StrUtils.isBlank(nickName)) {
					nickNameText.setText(nickName);
				} else {
					nickNameText.setText(mobileNumber);
				}

				String scoreStr = user.getScore();
				if (scoreStr != null && !scoreStr.isEmpty()) {
					// Integer.valueOf throws NumberFormatException for text that is not a number;
					// "12" gives 12.
					score = Integer.valueOf(scoreStr);
				} else {
					score = 0;
				}
				String timerStr = user.getTimes();
				if (timerStr != null && !timerStr.isEmpty()) {
					times = Integer.valueOf(timerStr);
				} else {
					times = 0;
				}
			} else {
				// Reached on every resume after the first one, or when the intent carried no
				// "user" extra.
				loadUserInfo(this);
			}
		}

		// super.onResume runs on both branches, including after finish().
		super.onResume();
	}

	private NetAdManager adManager;

	/**
	 * 获取用户信息
	 */
	void loadUserInfo(Context context) {
		// The context parameter is not used; the request is built with this activity, and the
		// answer comes back through MySelfAccountUserInfoListener.
		NetUserManager.getInstance(this).queryUserInfo(5000, 5000, new MySelfAccountUserInfoListener(this));
	}

	/**
	 * 退出
	 * 
	 * @param view
	 */
	@OnClick(R.id.myselfaccount_back_bt)
	public void exit(View view) {
		finish();

	}

	/**
	 * 修改昵称
	 * 
	 * @param view
	 */
	@OnClick(R.id.iv_name_square)
	public void changeNickName(View view) {
		Intent intent = new Intent(context, ChangNickActivity.class);
		intent.putExtra("nickName", nickName);
		startActivity(intent);

	}

	/**
	 * 修改头像
	 * 
	 * @param view
	 */
	@OnClick({ R.id.img_head, R.id.cir_img_user_head })
	public void changeUserImage(View view) {
		showAvatarPopup(view);
	}

	/**
	 * 跳转修改手机号码
	 * 
	 * @param view
	 */
	@OnClick(R.id.ly_change_mobile_number)
	public void changMobileNumber(View view) {
		Intent intent = new Intent(context, ChangNumberActivity.class);
		// Unlike changePassWord, which passes the mobileNumber field, this reads the number from
		// preferences again.
		intent.putExtra("mobileNumber", SharedPrefs.getString("mobileNumber", ""));
		startActivity(intent);

	}

	/**
	 * 修改密码
	 */
	@OnClick(R.id.myselfaccount_uppassword_ll)
	public void changePassWord(View view) {
		Intent intent = new Intent(context, AlterPasswordActivity.class);
		intent.putExtra("mobileNumber", mobileNumber);
		startActivity(intent);
	}

	/**
	 * 签到
	 * 
	 * @param view
	 */
	@OnClick(R.id.my_account_sign_in)
	public void signIn(View view) {
		NetUserManager.getInstance(this).signIn(5000, 5000, new SignInListener(this));
	}

	private File headFile;
	private Bitmap headBitmap;

	private void showAvatarPopup(View parent) {
		View popView = LayoutInflater.from(context).inflate(
				R.layout.pop_window, null);

		// The last argument makes the popup focusable, and the transparent background drawable set
		// below lets it handle touches outside its area.
		final PopupWindow popupWindow = new PopupWindow(popView,
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
		RelativeLayout pop_rl_photograph = (RelativeLayout) popView
				.findViewById(R.id.pop_rl_photograph);
		RelativeLayout pop_rl_photo_album = (RelativeLayout) popView
				.findViewById(R.id.pop_rl_photo_album);
		// 拍照
		pop_rl_photograph.setOnClickListener(new PhotographClickListener(this,
				popupWindow));
		// 相册
		pop_rl_photo_album.setOnClickListener(new PhotoAlbumClickListener(this,
				popupWindow));

		popupWindow.setTouchable(true);
		popupWindow.setTouchInterceptor(new MySelfAccountTouchListener(this));
		popupWindow.setBackgroundDrawable(getResources().getDrawable(
				R.color.transparent));
		popupWindow.setOnDismissListener(new MySelfAccountDismissListener(this));
		popupWindow.showAtLocation(parent, Gravity.BOTTOM
				| Gravity.RIGHT, 0, 0);
		// The grey overlay is shown behind the popup while it is open.
		greyView.setVisibility(View.VISIBLE);

	}

	/**
	 * 拍照事件处理
	 */
	static final int PHOTO_REQUEST_TAKEPHOTO = 2;
	// 调用系统相册-选择图片
	static final int PHOTO_REQUEST_GALLERY = 1;

	// 调用系统截图剪辑程序
	private static final int PHOTO_REQUEST_CUT = 3;

	// 裁剪后的图片路径
	@SuppressLint("SdCardPath")
	private static String headDirectory = "/sdcard/myHead/";

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case PHOTO_REQUEST_GALLERY:
			// 从相册回复剪切
			if (resultCode == RESULT_OK) {
				Uri uri = data.getData();
				cropImage(uri);
			}
			break;
		case PHOTO_REQUEST_TAKEPHOTO:
			// 从照相机回复剪切
			if (resultCode == RESULT_OK) {
				Uri uri;
				// Expects the camera to have written its picture to head.jpg at the root of
				// external storage.
				File picture = new File(Environment.getExternalStorageDirectory() + "/head.jpg");

				uri = Uri.fromFile(picture);

				cropImage(uri);
			}
			break;
		case PHOTO_REQUEST_CUT:
			// 获取剪切后的头像上传
			if (data != null) {
				Bundle extras = data.getExtras();
				headBitmap = extras.getParcelable("data");
				if (headBitmap != null) {
					saveHeadBitmap(headBitmap);
					// saveHeadBitmap sets headBitmap to null when the file cannot be opened, so
					// this second check skips display and upload in that case.
					if (headBitmap != null) {
						headImage.setImageBitmap(headBitmap);

						uploadHeadImage();
					}
				}
			}
			break;
		case REQUEST_USER_ID:
			if (resultCode == RESULT_OK) {
				String KEY_USER_ID = "KEY_USER_ID";
				String key = data.getStringExtra(KEY_USER_ID);
				Log.i("MySelfAccountActivity", key);
				nickNameText.setText(key);
			}
			break;
		default:
			break;
		}
	}

	@SuppressLint("SdCardPath")
	private void uploadHeadImage() {
		// This path must match headDirectory + "head.jpg" as written by saveHeadBitmap.
		File picture = new File("/sdcard/myHead/head.jpg");
		NetUserManager.getInstance(this).uploadHead(picture, null, null, 5000, 5000,
				new HeadPhotoUploadListener(this));
	}

	/******************************************************************************************************************
	 * 裁剪头像
	 */
	public void cropImage(Uri uri) {
		// Asks the system crop activity for a square crop scaled to 150 by 150 pixels and returned
		// in the result's extras; the result comes back under PHOTO_REQUEST_CUT.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");

		intent.putExtra("crop", "true");

		// aspectX aspectY is the ratio of X and Y
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);

		// outputX and outputY is the width and height of the picture
		intent.putExtra("outputX", 150);
		intent.putExtra("outputY", 150);
		intent.putExtra("return-data", true);

		startActivityForResult(intent, PHOTO_REQUEST_CUT);
	}

	private void saveHeadBitmap(Bitmap bitmapHead) {
		// Writes only when external storage is mounted; otherwise no file is written and
		// headBitmap is left as it is.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			headFile = new File(headDirectory);
			headFile.mkdirs();
			String path = headDirectory + "head.jpg";
			Log.i("MySelfAccounttActivity", "图片路径==>" + path);
			FileOutputStream b = null;
			try {
				b = new FileOutputStream(path);
				// JPEG at quality 100; the finally block flushes and closes the stream whether or
				// not opening it failed.
				bitmapHead.compress(Bitmap.CompressFormat.JPEG, 100, b);
			} catch (FileNotFoundException e) {
				// 文件没找到
				e.printStackTrace();
				headBitmap = null;
			} finally {
				try {
					if (b != null) {
						b.flush();
						b.close();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	protected void onDestroy() {
		eventManager.removeActivity(this);
		super.onDestroy();

	}
}
