/*
 * Full-screen share sheet that posts the same text and image to WeChat, WeChat Moments, QQ or
 * Qzone through the Umeng social SDK. The constructor registers the QQ and Qzone SSO handlers and
 * stores per-platform share content on one UMSocialService before it inflates the view. onClick
 * registers the WeChat handlers, then either posts to the chosen platform through share or just
 * closes the popup. Both layout variants inside popwindow_share send their clicks to the same
 * onClick, which treats each large button and its small twin alike.
 */
package com.ralvavio.formwork.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sh.pangea.jx.R;
import com.ralvavio.formwork.share.ShareTextBuilder;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

/**
 * 分享弹出框
 * 
 */
public class SharePopup extends PopupWindow implements View.OnClickListener {

	/**
	 * Used as the context for the SSO handlers, the UMImage objects and postShare for the whole
	 * life of the popup.
	 */
	private Activity activity;

	// 直接在程序中创建UMSocialService对象
	private UMSocialService shareService = UMServiceFactory
			.getUMSocialService("com.umeng.share");

	/**
	 * title and imageUrl are read only by the Moments log line in onClick. The content that is
	 * actually shared is set on the service in the constructor.
	 */
	private String title;
	private String imageUrl;

	public SharePopup(Activity act, String content, String image_url,
			boolean isSmall) {
		super(act);
		activity = act;
		title = content;
		imageUrl = image_url;

		Log.i("share", "分享内容  ：" + content + "   图片链接   ：" + image_url);

		// 注册QQ相关Hanlder
		registerQqHandlers();
		// 朋友圈
		setCircleShareContent(content, image_url);
		// 微信
		setWeixinShareContent(content, image_url);
		// QQ
		setQqShareContent(content, image_url);
		// QQ空间
		setQzoneShareContent(content, image_url);

		// isSmall only decides which of the two layouts in popwindow_share is visible.
		initView(act, isSmall);
	}

	/**
	 * 注册QQ相关Hanlder
	 */
	private void registerQqHandlers() {
		// 添加QQ分享	
		UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler(this.activity, ShareTextBuilder.SHARE_APP_ID, ShareTextBuilder.SHARE_APP_KEY);
        
		// 添加QQ空间分享
		QZoneSsoHandler qZoneSsoHandler = new QZoneSsoHandler(this.activity, ShareTextBuilder.SHARE_APP_ID,ShareTextBuilder.SHARE_APP_KEY);
		// Both SSO handlers use the same app id and key from ShareTextBuilder. addToSocialSDK
		// registers each one with the SDK, so that postShare can reach QQ and Qzone.
		qZoneSsoHandler.addToSocialSDK();

        qqSsoHandler.addToSocialSDK();
	}

	/**
	 * 初始化界面元素
	 * 
	 * @param ctx 上下文
	 * @param isSmall 是否显示小框
	 */
	private void initView(Context ctx, boolean isSmall) {

		// Inflated with a null root, so the root's layout params are ignored. The popup's size
		// comes from setFullScreen instead.
		View view = LayoutInflater.from(ctx).inflate(
				R.layout.popwindow_share, null);

		LinearLayout share_parent_linearLayout_small = (LinearLayout) view
				.findViewById(R.id.share_parent_linearLayout_small);
		RelativeLayout share_parent_relativeLayout_player = (RelativeLayout) view
				.findViewById(R.id.share_parent_relativeLayout_player);
		//播放界面

		view.findViewById(R.id.wechat).setOnClickListener(this);
		// The player-layout buttons and the four transparent margins around that layout all report
		// to onClick, where the margins act as close areas.
		view.findViewById(R.id.wechat_circle).setOnClickListener(this);
		view.findViewById(R.id.qq).setOnClickListener(this);
		view.findViewById(R.id.qzone).setOnClickListener(this);
		view.findViewById(R.id.share_dismiss).setOnClickListener(this);
		view.findViewById(R.id.share_view_transparent_left).setOnClickListener(
				this);
		view.findViewById(R.id.share_view_transparent_right)
				.setOnClickListener(this);
		view.findViewById(R.id.share_view_transparent_above)
				.setOnClickListener(this);
		view.findViewById(R.id.share_view_transparent_bottom)
				.setOnClickListener(this);
		//小框
		view.findViewById(R.id.wechat_small).setOnClickListener(this);
		view.findViewById(R.id.wechat_circle_small).setOnClickListener(this);
		view.findViewById(R.id.qq_small).setOnClickListener(this);
		view.findViewById(R.id.qzone_small).setOnClickListener(this);
		view.findViewById(R.id.share_dismiss_small).setOnClickListener(this);
		TextView share_view_transparent_small = (TextView) view.findViewById(R.id.share_view_transparent_small);
		//close
		share_view_transparent_small.setOnClickListener(this);

		setContentView(view);
		// Both branches call setFullScreen, so the popup always fills the screen. isSmall only
		// chooses the visible container and hides the other one.
		if (isSmall) {
			share_parent_linearLayout_small.setVisibility(View.VISIBLE);
			share_parent_relativeLayout_player.setVisibility(View.GONE);
			setFullScreen(view);
		} else {
			share_parent_relativeLayout_player.setVisibility(View.VISIBLE);
			share_parent_linearLayout_small.setVisibility(View.GONE);
			setFullScreen(view);
		}

		setFocusable(true);
		// Gives the popup a background; on older platform versions PopupWindow needs one, together
		// with focusability, to react to the back key and to outside touches.
		setBackgroundDrawable(new BitmapDrawable());
		setTouchable(true);
	}

	private void setFullScreen(View view) {
		// 宽高铺满

		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
	}

	@Override
	public void onClick(View v) {

		// The WeChat handlers are registered on every click, including plain close clicks, and
		// before the switch, so they are in the SDK before any share call.
		int id = v.getId();
		
		// 注册微信Handlers
		registerWechatHandlers();
		
		// Each large button id falls through to its small twin. For example, wechat and
		// wechat_small both post to WEIXIN and then dismiss.
		switch (id) {
		case R.id.wechat:
			// 微信
		case R.id.wechat_small:
			share(SHARE_MEDIA.WEIXIN);

			// dismiss runs as soon as the post has started. The outcome goes to ShareListener,
			// which does nothing with it.
			dismiss();
			break;
		case R.id.wechat_circle:
			// 朋友圈
		case R.id.wechat_circle_small:

			Log.i("share", "分享的参数   标题：" + title + "   图片链接   ：" + imageUrl);

			share(SHARE_MEDIA.WEIXIN_CIRCLE);
			dismiss();
			break;

		case R.id.qq:
			// QQ
		case R.id.qq_small:

			share(SHARE_MEDIA.QQ);
			dismiss();
			break;
		case R.id.qzone:
			// QQ空间
		case R.id.qzone_small:

			share(SHARE_MEDIA.QZONE);
			dismiss();
			break;
		case R.id.share_parent_relativeLayout:
		case R.id.share_dismiss:
		case R.id.share_view_transparent_left:
		case R.id.share_view_transparent_right:
		case R.id.share_view_transparent_above:
		case R.id.share_view_transparent_bottom:
		case R.id.share_dismiss_small:
			// Every close id, including the transparent margins, only dismisses the popup without
			// sharing.
			dismiss();
			break;
		case R.id.share_view_transparent_small:
			dismiss();
			break;
		}
	}

	/**
	 * 分享
	 */
	private void share(SHARE_MEDIA platForm){
		// Posts the media object stored for that platform in the constructor. A new listener that
		// holds this popup is created for each post.
		shareService.postShare(activity, platForm, new ShareListener(SharePopup.this));
	}

	/**
	 * 注册微信Handlers
	 */
	public void registerWechatHandlers() {

		// 添加微信分享
		String appId = ShareTextBuilder.WECHAT_APP_ID;
		String appSecret = ShareTextBuilder.WECHAT_APP_SECRET;
		// Two handlers are built from the same id and secret. The first is for chat shares, with
		// the compression toast turned off. The second is marked setToCircle(true) for Moments.
		UMWXHandler wxHandler = new UMWXHandler(this.activity, appId, appSecret);
		wxHandler.addToSocialSDK();
		wxHandler.showCompressToast(false);

		// 添加微信朋友圈分享
		UMWXHandler wxCircleHandler = new UMWXHandler(this.activity, appId, appSecret);
		wxCircleHandler.setToCircle(true);
		wxCircleHandler.addToSocialSDK();
	}

	/**
	 * 朋友圈的内容
	 * 
	 * @param content
	 *            分享的具体内容
	 * @param image_url
	 *            分享的图片地址
	 */
	private void setCircleShareContent(String content, String image_url) {

		CircleShareContent circleMedia = new CircleShareContent();
		// The content is used as both the text and the title. Like the other three media objects,
		// this one is stored on the shared service, one per platform.
		circleMedia.setShareContent(content);

		// 设置朋友圈标题
		circleMedia.setTitle(content);

		circleMedia.setShareImage(new UMImage(activity, image_url));
		// All four platforms use the same target page and the same image url.
		circleMedia.setTargetUrl("http://203.0.113.10/jx_share/pages/s.html");
		shareService.setShareMedia(circleMedia);
	}

	/**
	 * 设置微信的分享内容
	 */
	private void setWeixinShareContent(String content, String image_url) {
		WeiXinShareContent weixinMedia = new WeiXinShareContent();
		weixinMedia.setShareContent(content);
		weixinMedia.setTargetUrl("http://203.0.113.10/jx_share/pages/s.html");
		weixinMedia.setShareImage(new UMImage(activity, image_url));
		shareService.setShareMedia(weixinMedia);
	}

	/**
	 * QQ 的分享内容
	 */
	private void setQqShareContent(String content, String image_url) {

		QQShareContent qqMedia = new QQShareContent();
		qqMedia.setShareContent(content);
		qqMedia.setShareImage(new UMImage(activity, image_url));
		qqMedia.setTargetUrl("http://203.0.113.10/jx_share/pages/s.html");

		shareService.setShareMedia(qqMedia);
	}

	/**
	 * QQ空间的分享内容
	 */
	private void setQzoneShareContent(String content, String image_url) {

		QZoneShareContent qZoneCircleMedia = new QZoneShareContent();
		qZoneCircleMedia.setShareContent(content);
		qZoneCircleMedia.setTargetUrl("http://203.0.113.10/jx_share/pages/s.html");
		qZoneCircleMedia.setShareImage(new UMImage(activity, image_url));
		shareService.setShareMedia(qZoneCircleMedia);
	}
}
