/*
 * Receives ad results for PingJuMainActivity. For results matching the constant checked in
 * onSuccess, it loads the first ad's picture into the activity's promptImageView and stores the
 * ad's URL link as the view's tag. Failures are ignored.
 */
package com.ralvavio.formwork.ui.activity;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ralvavio.bean.ad.ADInfo;
import com.ralvavio.formwork.controller.BootImageManager;
import com.zero.tools.debug.Logs;

import java.util.List;

class PingJuAdListener implements BootImageManager.BootImageListener {

	final PingJuMainActivity activity;

	PingJuAdListener(PingJuMainActivity pingjumainactivity) {
		activity = pingjumainactivity;
	}

	@Override
	public void onFail(Integer integer, String s, String s1, String s2) {
	}

	@Override
	public void onSuccess(String s, String s1, String s2, List<ADInfo> list) {
		System.out.println("MainActivity 中server的监听回调");
		// Any other first string returns at once. Only the first ADInfo in the list is read, and
		// only ad type 1 is shown; other types are just logged.
		if (!s.equals("PANGEA_PHONE_EXIT_APP"))
			return;
		if (list != null && list.size() > 0) {
			int i = list.get(0).getAdType();
			if (i == 1) {
				activity.adPicture = list.get(0).getPictureRes();
				if (activity.adPicture != null
						&& activity.adPicture.getPicLink() != null
						&& !"".equals(activity.adPicture.getPicLink())) {
					System.out.println(activity.adPicture.getPicLink());
					if (activity.promptImageView != null) {
						// The picture is first loaded synchronously and drawn as a rounded bitmap
						// using maxTabCount and defaultTabCount. If that throws, ImageLoader's
						// asynchronous displayImage with imageOptions is used instead. The tag is
						// set in both cases.
						try {
							activity.bitmap = ImageLoader.getInstance()
									.loadImageSync(
											activity.adPicture.getPicLink());
							activity.promptImageView.setRoundedBitmap(activity.bitmap, activity.maxTabCount,
									activity.defaultTabCount);
						} catch (Exception exception) {
							ImageLoader.getInstance().displayImage(
									activity.adPicture.getPicLink(),
									activity.promptImageView,
									activity.imageOptions);
						}
						activity.promptImageView.setTag(activity.adPicture
								.getUrlLink());
					}
					Logs.i("PictureRes isn't null or PicLink isn't null");
				} else {
					Logs.i("PictureRes is null or PicLink is null");
				}
			} else {
				Logs.i((new StringBuilder()).append("adType is:").append(i)
						.toString());
			}
		} else {
			Logs.i("AdInfoList is null");
		}
	}
}
