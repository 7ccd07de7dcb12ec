/*
 * Shows the user's reserved programmes and lets them select and delete them in an edit mode. When
 * the user is logged in the list is requested from NetOrderManager and handed back through
 * EventReserveListListener; otherwise it is read from LoginSettings and a message is posted to the
 * handler. The edit button and the save text swap the top bar, show or hide the bottom bar and
 * reset selectedOrders, which is keyed by Epg id and drives the bottom labels. Deleting passes the
 * selected entries to NetOrderManager with a DeleteEpgCallback; for a user who is not logged in,
 * toggleSelection edits the local store at once instead.
 */
package com.ralvavio.formwork.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.formwork.adapter.MyOrderAdapter;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.formwork.popup.DialogFactory;
import com.ralvavio.service.net.impl.NetOrderManager;
import com.ralvavio.utils.AppManager;
import com.ralvavio.utils.LoginSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 
 * 预约节目
 *
 */
public class MyOrderActivity extends BaseActivity implements View.OnClickListener {
	Context context = null;
	private Button topLeftButton, topRightButton;
	RelativeLayout noDataLayout;
	ListView orderListView;
	RelativeLayout bottomLayout;
	TextView topRightText, bottomLeftText, bottomRightText;
	List<Epg> orders = new ArrayList<Epg>();
	MyOrderAdapter adapter;
	/**
	 * Selected entries keyed by Epg id; its size is compared with orders.size() to choose between
	 * "全选" and "取消全选".
	 */
	HashMap<String, Epg> selectedOrders = new HashMap<String, Epg>();
	Boolean editMode = false;
	Handler handler;
	/**
	 * The value 2 is used two ways: as a handler message in loadOrders and as the top-bar mode in
	 * onClick, where setTopBarMode(2) shows the save text.
	 */
	private static final int SORT_TOP_LEFT_MODE = 2;
	private static final int MODE_EDIT = 3;
	private static final int MODE_SELECT = 4;
	private static final int MODE_DELETE = 5;
	String orderTitle;
	String orderSubtitle;
	private DialogFactory dialogManager;
	private ImageView loadingDateImage;
	private ImageView loadingDateBgImage;
	private RelativeLayout loadingDateLayout;
	private int unusedLimit = 300;

	/**
	 * initViews must run before setListeners, which calls methods on the found views, and
	 * initHandler must run before loadOrders, whose local branch posts to the handler at once.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_myorder);
		context = this;
		AppManager.getInstance().addActivity(this);
		if (dialogManager == null) {
			dialogManager = DialogFactory.getInstance();
		}
		initViews();
		setListeners();
		initHandler();

		loadOrders();
	}

	/**
	 * 请求数据
	 */
	final void loadOrders() {

		// The two request arguments are both 5000; the result comes back asynchronously through
		// the listener, which holds this activity.
		if (isLogin()) {
			// 网络请求
			NetOrderManager.getInstance(context).getEventReserveList(5000, 5000,
					new EventReserveListListener(this));

		} else {
			// 本地获取
			orders = LoginSettings.getInstance(context).getEpgList();
			// The local list is assigned synchronously, so the message is posted only after orders
			// has been replaced.
			handler.sendEmptyMessage(SORT_TOP_LEFT_MODE);
		}

	}

	private void initHandler() {
		handler = new MyOrderHandler(this);

	}

	/**
	 * 设置监听
	 */
	private void setListeners() {

		topLeftButton.setOnClickListener(this);
		topRightButton.setOnClickListener(this);
		bottomLayout.setOnClickListener(this);
		bottomLeftText.setOnClickListener(this);
		bottomRightText.setOnClickListener(this);
		topRightText.setOnClickListener(this);
		orderListView
				.setOnItemClickListener(new MyOrderItemClickListener(this));

	}

	/**
	 * 初始化布局方法
	 */
	private void initViews() {
		topLeftButton = (Button) findViewById(R.id.myorder_top_left_bt);
		topRightButton = (Button) findViewById(R.id.myorder_top_right_bt);
		noDataLayout = (RelativeLayout) findViewById(R.id.myorder_nodata_rl);
		orderListView = (ListView) findViewById(R.id.myorder_lv);
		bottomLayout = (RelativeLayout) findViewById(R.id.myorder_bottom_rl);
		bottomLeftText = (TextView) findViewById(R.id.myorder_bottom_left_tv);
		bottomRightText = (TextView) findViewById(R.id.myorder_bottom_right_tv);
		topRightText = (TextView) findViewById(R.id.myorder_top_right_tv);
		loadingDateImage = (ImageView) findViewById(R.id.myorder_loading_date_iv);
		loadingDateBgImage = (ImageView) findViewById(R.id.myorder_loading_datebg_iv);
		loadingDateLayout = (RelativeLayout) findViewById(R.id.myorder_loading_date_rl);

	}

	/**
	 * 点击监听方法
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		/**
		 * 左上角点击
		 */
		case R.id.myorder_top_left_bt: {
			AppManager.getInstance().finishActivity(this);
			break;
		}
		/**
		 * 右上角保存点击
		 */
		case R.id.myorder_top_right_tv: {
			// Leaves edit mode: clears the selection, resets the delete label to its plain look,
			// hides the bottom bar and sets top-bar mode 1 so the edit button shows again. Nothing
			// happens while adapter is null.
			if (adapter != null) {
				selectedOrders.clear();
				bottomRightText.setText("删 除");
				bottomRightText.setTextColor(context.getResources().getColor(
						R.color.selectchannel_bg));
				bottomRightText.setBackgroundResource(R.drawable.no_delete_item);
				adapter.setEditMode(false);
				bottomLayout.setVisibility(View.GONE);
				editMode = false;
				setTopBarMode(1);
			}

			break;
		}
		/**
		 * 编辑点击
		 */
		case R.id.myorder_top_right_bt: {
			// Enters edit mode with an empty selection, so "全选" is always the starting label.
			if (adapter != null) {
				adapter.setEditMode(true);
				bottomLayout.setVisibility(View.VISIBLE);
				editMode = true;
				setTopBarMode(SORT_TOP_LEFT_MODE);
				selectedOrders.clear();
				bottomLeftText.setText("全选");
			}
			break;
		}

		/**
		 * 底部左边点击
		 */
		case R.id.myorder_bottom_left_tv: {
			// Toggles select-all. When the counts differ, every order is put in by id, so entries
			// with equal ids share one slot. Example: 4 orders with 1 selected gives 4 selected
			// and "删 除 (4)"; pressing again with 4 of 4 clears the selection.
			if (selectedOrders.size() != orders.size()) {
				selectedOrders.clear();
				for (int i = 0; i < orders.size(); i++) {
					selectedOrders.put(orders.get(i).getId(), orders.get(i));
				}
				bottomRightText.setText("删 除 (" + selectedOrders.size() + ")");
				bottomRightText.setTextColor(context.getResources().getColor(
						R.color.delete_yellow));
				bottomRightText.setBackgroundResource(R.drawable.delete_item_bg);
				bottomLeftText.setText("取消全选");
				adapter.notifyDataSetChanged();
			} else {
				selectedOrders.clear();
				bottomRightText.setText("删 除");
				bottomRightText.setTextColor(context.getResources().getColor(
						R.color.selectchannel_bg));
				bottomRightText.setBackgroundResource(R.drawable.no_delete_item);
				bottomLeftText.setText("全选");
				adapter.notifyDataSetChanged();

			}
			break;
		}
		/**
		 * 底部右边点击
		 */
		case R.id.myorder_bottom_right_tv: {
			// Delete runs only with at least one selection; with none the press does nothing.
			if (selectedOrders != null && !selectedOrders.isEmpty()) {
				deleteSelected();
			}
			break;
		}
		default:
			break;
		}
	}

	public HashMap<String, Epg> getSelectedOrders() {
		return selectedOrders;
	}

	/**
	 * Logged in, this flips one id in selectedOrders, storing a new Epg that carries only the id.
	 * It then updates both labels. Example: 3 orders with 2 selected shows "全选" and "删 除(2)".
	 */
	public void toggleSelection(String id) {
		if (isLogin()) {// 已登陆
			Epg epg = new Epg();
			epg.setId(id);
			if (selectedOrders.containsKey(id)) {
				selectedOrders.remove(id);

			} else {
				selectedOrders.put(id, epg);

			}
			if (selectedOrders.size() == orders.size()) {// 列表中所有项目都被选择
				bottomLeftText.setText("取消全选");
			} else {
				bottomLeftText.setText("全选");
			}
			if (selectedOrders.size() > 0) {
				bottomRightText.setText("删 除(" + selectedOrders.size() + ")");
				bottomRightText.setTextColor(context.getResources().getColor(
						R.color.delete_yellow));
				bottomRightText.setBackgroundResource(R.drawable.delete_item_bg);
			} else {
				bottomRightText.setText("删 除");
				bottomRightText.setTextColor(context.getResources().getColor(
						R.color.selectchannel_bg));
				bottomRightText.setBackgroundResource(R.drawable.no_delete_item);
			}

		} else {// 没登陆
			// Not logged in, a null or empty id clears every locally stored entry, and any other
			// id removes only that entry. Both paths then post MODE_SELECT.
			if (id == null || id.isEmpty()) {
				LoginSettings.getInstance(context).clearEpgs();
			} else {
				Epg epg = new Epg();
				epg.setId(id);
				LoginSettings.getInstance(context).removeEpg(epg);
			}
			handler.sendEmptyMessage(MODE_SELECT);
		}

	}

	/**
	 * 删除选择
	 */
	private void deleteSelected() {

		// Copies the map's values into a list in the map's iteration order, and the same list goes
		// to both the request and the callback.
		Iterator<Map.Entry<String, Epg>> it = selectedOrders.entrySet().iterator();
		List<Epg> ordersList = new ArrayList<Epg>();
		while (it.hasNext()) {
			ordersList.add(it.next().getValue());
		}
		NetOrderManager.getInstance(context).deleteEventReserve(ordersList,
				5000, 5000, new DeleteEpgCallback(this, ordersList));

	}

	private boolean isLogin() {

		return LoginManager.getInstance(context).isUser();
	}

	private void showConfirmDialog(String title, String message,
			String positiveText, boolean showFor) {
		Dialog dialog = dialogManager.showDialog(context, title, message,
				positiveText, showFor, new MyOrderLoginCallback(this));
		dialog.show();
	}

	/**
	 * 等待图标
	 */
	final void showLoading() {
		// The background image shows only while there is no data yet, so a reload over an existing
		// list keeps the list visible.
		if (orders == null || orders.isEmpty()) {
			loadingDateBgImage.setVisibility(View.VISIBLE);
		} else {
			loadingDateBgImage.setVisibility(View.GONE);
		}
		loadingDateLayout.setVisibility(View.VISIBLE);
		AnimationSet animationSet = new AnimationSet(true);
		// Ten turns (0 to 3600 degrees) around the view's centre over 5000 ms.
		RotateAnimation rotateAnimation = new RotateAnimation(0, 3600,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		rotateAnimation.setDuration(5000);
		animationSet.addAnimation(rotateAnimation);
		loadingDateImage.startAnimation(animationSet);
		loadingDateImage.setVisibility(View.VISIBLE);
	}

	final void hideLoading() {
		loadingDateLayout.setVisibility(View.GONE);
		loadingDateImage.clearAnimation();
		loadingDateImage.setVisibility((View.GONE));

	}

	/**
	 * 顶部title状态切换
	 * 
	 * @param mode
	 */
	void setTopBarMode(int mode) {
		switch (mode) {
		case 1: {
			topRightText.setVisibility(View.GONE);
			topRightButton.setVisibility(View.VISIBLE);
			break;
		}
		case 2: {
			topRightText.setVisibility(View.VISIBLE);
			topRightButton.setVisibility(View.GONE);
			break;
		}
		case 3: {
			topRightText.setVisibility(View.GONE);
			topRightButton.setVisibility(View.GONE);
			break;
		}
		default:
			break;
		}

	}
}
