/*
 * Receives the boot-image ad server result for the main screen and, for the exit-app ad position,
 * loads the first ad's picture into the activity's prompt image. It writes directly into
 * MainActivity fields (adPicture, adBitmap, promptImage), so those must be set up before this
 * callback fires. Failure results are ignored.
 */
package com.ralvavio.formwork.ui.activity;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ralvavio.bean.ad.ADInfo;
import com.ralvavio.formwork.controller.BootImageManager;
import com.zero.tools.debug.Logs;

import java.util.List;

class AdServerListener implements BootImageManager.BootImageListener {
    final MainActivity activity;

    AdServerListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onFail(Integer code, String message, String info, String detail) {
    }

    @Override
    public void onSuccess(String adPosition, String info, String detail, List<ADInfo> list) {
        System.out.println("MainActivity 中server的监听回调");
        // Only the "PANGEA_PHONE_EXIT_APP" position is handled; any other position returns without
        // touching the activity.
        if (adPosition.equals("PANGEA_PHONE_EXIT_APP")) {
            if (list == null || list.size() <= 0) {
                Logs.i("AdInfoList is null");
                return;
            }
            // Only the first entry of the list is examined, and only adType 1 goes on to picture
            // loading; any other type just reaches the log line.
            int adType = list.get(0).getAdType();
            if (adType == 1) {
                activity.adPicture = list.get(0).getPictureRes();
                if (activity.adPicture == null || activity.adPicture.getPicLink() == null || "".equals(activity.adPicture.getPicLink())) {
                    Logs.i("PictureRes is null or PicLink is null");
                    return;
                }
                System.out.println(activity.adPicture.getPicLink());
                if (activity.promptImage != null) {
                    try {
                        // The bitmap is loaded synchronously so it can be given rounded corners.
                        // If that throws, the catch falls back to asynchronous display with
                        // imageOptions, which applies no rounding.
                        activity.adBitmap = ImageLoader.getInstance().loadImageSync(activity.adPicture.getPicLink());
                        activity.promptImage.setRoundedBitmap(activity.adBitmap, activity.cornerRadius, activity.iconRadius);
                    } catch (Exception e) {
                        ImageLoader.getInstance().displayImage(activity.adPicture.getPicLink(), activity.promptImage, activity.imageOptions);
                    }
                    // The ad's click-through link is stored as the view's tag after either branch,
                    // so a click handler can read it from the view.
                    activity.promptImage.setTag(activity.adPicture.getUrlLink());
                }
                Logs.i("PictureRes isn't null or PicLink isn't null");
                return;
            }
            Logs.i("adType is:" + adType);
        }
    }
}
