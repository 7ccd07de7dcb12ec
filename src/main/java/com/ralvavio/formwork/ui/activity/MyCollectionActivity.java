/*
 * Shows the user's favourite VOD items in a grid, with an edit mode for deleting several items at
 * once. On each resume the list is loaded from NetVODManager when logged in, or from local storage
 * otherwise. When AppConfig.vodSwitchEnabled is false, vodList is set to null and MSG_LOADED is
 * posted at once. The top-right button enters edit mode, the top-right text leaves it, and
 * setTopButtonMode swaps which of the two is visible. selectedVods, keyed by content id, collects
 * the items for the bottom delete button, and the left bottom text selects or clears all of them.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.adapter.VodGridAdapter2;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.formwork.common.config.AppConfig;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.formwork.popup.DialogFactory;
import com.ralvavio.service.zjsm.net.impl.NetVODManager;
import com.ralvavio.utils.AppManager;
import com.ralvavio.utils.LocalDataStore;
import com.ralvavio.utils.UserCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 我的收藏页面
 */
public class MyCollectionActivity extends BaseActivity implements
		View.OnClickListener {
	/**
	 * Codes posted to messageHandler; they must stay distinct from one another.
	 */
	static final int MSG_LOADED = 2;
	private static final int MSG_REFRESH = 3;
	static final int MSG_DELETED = 4;
	static final int MSG_ERROR = 5;
	Context context = null;
	private DialogFactory uiHelper;
	private Button topLeftButton;
	String titleText;
	String subtitleText;
	private Button topRightButton;
	RelativeLayout noDataLayout;
	GridView gridView;

	RelativeLayout bottomLayout;
	private TextView leftBottomText;
	TextView rightBottomText;
	private TextView topRightText;

	/**
	 * Set to null on resume when the VOD switch is off. The local load never leaves it null.
	 */
	List<VOD> vodList = new ArrayList<VOD>();
	/**
	 * Keyed by content id, so one item cannot be selected twice, and counts compare directly with
	 * vodList.size().
	 */
	HashMap<String, VOD> selectedVods = new HashMap<String, VOD>();
	Boolean editMode = false;

	private ImageView loadingDateImage;
	private ImageView loadingDateBgImage;

	private RelativeLayout loadingLayout;

	private int animDuration = 300;

	VodGridAdapter2 adapter;
	Handler messageHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mycollection);
		context = this;

		AppManager.getInstance().addActivity(this);
		if (uiHelper == null) {
			uiHelper = DialogFactory.getInstance();
		}

		// Views must be found before bindClickListeners attaches listeners to them.
		initViews();
		bindClickListeners();

		initHandler();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (AppConfig.vodSwitchEnabled) {

			// The list is reloaded on every resume, so returning to this screen refreshes it.
			loadVodList();
		} else {
			vodList = null;
			// With the VOD switch off, no request is made; the loaded message is posted with a
			// null list.
			messageHandler.sendEmptyMessage(MSG_LOADED);
		}
	}

	/**
	 * 初始化消息处理器
	 */
	private void initHandler() {
		messageHandler = new MyCollectionHandler(this);
	}

	private void bindClickListeners() {
		topLeftButton.setOnClickListener(this);
		topRightButton.setOnClickListener(this);
		leftBottomText.setOnClickListener(this);
		rightBottomText.setOnClickListener(this);
		topRightText.setOnClickListener(this);
		gridView.setOnItemClickListener(new MyCollectionItemClickListener(this));
	}

	private void initViews() {

		topLeftButton = (Button) findViewById(R.id.mycollection_top_left_bt);
		topRightButton = (Button) findViewById(R.id.mycollection_top_right_bt);
		topRightText = (TextView) findViewById(R.id.mycollection_top_right_tv);
		/**
		 * 显示没有数据时的提示信息
		 */
		noDataLayout = (RelativeLayout) findViewById(R.id.mycollection_nodata_rl);
		gridView = (GridView) findViewById(R.id.mycollection_gv);
		bottomLayout = (RelativeLayout) findViewById(R.id.mycollection_bottom_rl);
		leftBottomText = (TextView) findViewById(R.id.mycollection_bottom_left_tv);
		rightBottomText = (TextView) findViewById(R.id.mycollection_bottom_right_tv);

		loadingDateImage = (ImageView) findViewById(R.id.mycollection_loading_date_iv);
		loadingDateBgImage = (ImageView) findViewById(R.id.mycollection_loading_datebg_iv);
		loadingLayout = (RelativeLayout) findViewById(R.id.mycollection_loading_date_rl);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.mycollection_top_left_bt:
			AppManager.getInstance().finishActivity(this);
			break;
		case R.id.mycollection_top_right_tv: // 右上取消键
			if (adapter != null) {
				// Leaving edit mode clears the selection, returns the delete label to its inactive
				// look, hides the bottom bar and shows the edit button again.
				selectedVods.clear();
				rightBottomText.setText("删 除");
				rightBottomText.setTextColor(context.getResources().getColor(
						R.color.selectchannel_bg));
				rightBottomText
						.setBackgroundResource(R.drawable.no_delete_item);
				adapter.setEditMode(false);
				bottomLayout.setVisibility(View.GONE);
				editMode = false;
				setTopButtonMode(1);
			}
			break;
		case R.id.mycollection_top_right_bt: // 右上角编辑键
			if (adapter != null) {
				adapter.setEditMode(true);
				bottomLayout.setVisibility(View.VISIBLE);
				editMode = true;
				setTopButtonMode(2);
				// Entering edit mode starts from an empty selection, so the left label is reset to
				// "全选".
				selectedVods.clear();

				leftBottomText.setText("全选");

			}
			break;
		case R.id.mycollection_bottom_left_tv: // 全选键
			// The count comparison decides the toggle. With 5 items and 3 selected, every item is
			// put in and the label reads "删 除(5)". With 5 of 5 selected, the selection is cleared
			// instead.
			if (selectedVods.size() != vodList.size()) {
				selectedVods.clear(); // 将节目全部放入删除列表
				for (int i = 0; i < vodList.size(); i++) {
					selectedVods
							.put(vodList.get(i).getContentID(), vodList.get(i));
				}
				rightBottomText.setText("删 除(" + selectedVods.size() + ")");
				rightBottomText.setTextColor(context.getResources().getColor(
						R.color.delete_yellow));
				rightBottomText
						.setBackgroundResource(R.drawable.delete_item_bg);
				leftBottomText.setText("取消全选");
				// The grid is redrawn so every cell reflects the new selection.
				adapter.notifyDataSetChanged();
			} else {
				selectedVods.clear();

				rightBottomText.setText("删 除");
				rightBottomText.setTextColor(context.getResources().getColor(
						R.color.selectchannel_bg));
				rightBottomText
						.setBackgroundResource(R.drawable.no_delete_item);
				leftBottomText.setText("全选");
				adapter.notifyDataSetChanged();
			}
			break;
		case R.id.mycollection_bottom_right_tv: // 删除键
			if (selectedVods == null || selectedVods.isEmpty()) {
				// Nothing is selected, so no request is sent.
				return;
			}
			deleteSelectedVods();

			break;
		}
	}

	/**
	 * 加载视频列表 首先判断用户是否登录 如果登录就获取远端服务的取得列表 反之，取得本地存储的列表
	 */
	final void loadVodList() {
		if (isLoggedIn()) {
			// The result arrives later through VodListListener, which holds this activity; no
			// message is posted here.
			NetVODManager.getInstance(context).getFavoriteList(1, 100, 5000, 5000,
					new VodListListener(this));
		} else {
			vodList = LocalDataStore.getInstance(context).getVodList();
			if (vodList == null) {
				vodList = new ArrayList<VOD>();
			}
			messageHandler.sendEmptyMessage(MSG_LOADED);
		}
	}

	/**
	 * 获取选中的节目列表
	 * 
	 * @return
	 */
	public HashMap<String, VOD> getSelectedVods() {
		return selectedVods;
	}

	/**
	 * When logged in, this toggles contentId in selectedVods. The left label becomes "取消全选" once
	 * the count equals the list size (for example 4 of 4), and the delete label shows the count
	 * when it is above zero. When logged out, the item is deleted from UserCache at once and
	 * MSG_DELETED is posted, with nothing kept selected.
	 */
	public void toggleSelection(String contentId) {
		if (isLoggedIn()) {
			// A fresh VOD holding only the content id is stored; no other fields are copied from
			// the grid item.
			VOD vod = new VOD();
			vod.setContentID(contentId);

			if (selectedVods.containsKey(contentId)) {
				selectedVods.remove(contentId);
			} else {
				selectedVods.put(contentId, vod);
			}

			if (selectedVods.size() != vodList.size()) {
				leftBottomText.setText("全选");
			} else {
				leftBottomText.setText("取消全选");
			}

			if (selectedVods.size() > 0) {
				rightBottomText
						.setText("删 除" + " (" + selectedVods.size() + ")");
				rightBottomText.setTextColor(context.getResources().getColor(
						R.color.delete_yellow));
				rightBottomText
						.setBackgroundResource(R.drawable.delete_item_bg);
			} else {
				rightBottomText.setText("删 除");
				rightBottomText.setTextColor(context.getResources().getColor(
						R.color.selectchannel_bg));
				rightBottomText
						.setBackgroundResource(R.drawable.no_delete_item);
			}
		} else {
			UserCache.getInstance(context).deleteVod(contentId);
			messageHandler.sendEmptyMessage(MSG_DELETED);
		}
	}

	/**
	 * 删除选中的节目列表
	 */
	private void deleteSelectedVods() {
		// Copies the selected values into a new list, in unspecified HashMap order. The local list
		// shadows the vodList field, and the same list goes to the callback.
		Iterator<Map.Entry<String, VOD>> it = selectedVods.entrySet().iterator();

		List<VOD> vodList = new ArrayList<VOD>();

		while (it.hasNext()) {
			vodList.add(it.next().getValue());
		}
		NetVODManager.getInstance(context).deleteFavorite(vodList, 5000, 5000,
				new DeleteVodCallback(this, vodList));
	}

	/**
	 * 判断用户是否登录
	 * 
	 * @return
	 */
	private boolean isLoggedIn() {
		return LoginManager.getInstance(context).isUser();
	}

	/**
	 * 显示圆圈正在加载
	 */
	final void showLoading() {
		// The placeholder background shows only when there are no items behind the spinner.
		if (vodList != null && !vodList.isEmpty()) {
			loadingDateBgImage.setVisibility(View.GONE);
		} else {
			loadingDateBgImage.setVisibility(View.VISIBLE);
		}

		loadingLayout.setVisibility(View.VISIBLE);

		AnimationSet animationSet = new AnimationSet(true);
		// Ten full turns about the centre over 5000 ms, which is two turns a second, run once with
		// no repeat.
		RotateAnimation rotate2 = new RotateAnimation(0.0f, 3600.0f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		rotate2.setDuration(5000);
		animationSet.addAnimation(rotate2);
		loadingDateImage.startAnimation(animationSet);
		loadingDateImage.setVisibility(View.VISIBLE);
	}

	/**
	 * 隐藏加载
	 */
	final void hideLoading() {

		loadingLayout.setVisibility(View.GONE);

		// The animation is cleared before hiding, so the image is not left mid-animation.
		loadingDateImage.clearAnimation();
		loadingDateImage.setVisibility(View.GONE);
	}

	/**
	 * 切换顶部右侧按钮
	 * 
	 * @param i
	 *            1 不能编辑状态 2编辑状态 3禁用
	 */
	void setTopButtonMode(int i) {
		// Mode 1 shows the edit button, mode 2 shows the finish text, and mode 3 hides both. Any
		// other value leaves visibility unchanged.
		switch (i) {
		case 1:
			topRightText.setVisibility(View.GONE);
			topRightButton.setVisibility(View.VISIBLE);
			break;

		case 2:
			topRightText.setVisibility(View.VISIBLE);
			topRightButton.setVisibility(View.GONE);
			break;
		case 3:
			topRightText.setVisibility(View.GONE);
			topRightButton.setVisibility(View.GONE);
			break;
		}
	}
}
