/*
 * Shows the on-demand videos of one hospital in a grid. onCreate reads the hospital code and an
 * optional title from the intent, binds the views and their listeners, then asks NetRegionManager
 * for the hospital's region info. loadRegionContent chooses which VOD list request to send from a
 * region's type, and showVodList puts a list into the grid. Every listener created here receives
 * this activity. Paging uses pageIndex and pageSize, starting at page 1 with 18 items per page.
 */
package com.ralvavio.formwork.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.RegionVideo;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.adapter.VodGridAdapter;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.service.net.impl.NetRegionManager;
import com.ralvavio.service.zjsm.net.impl.NetVODManager;
import com.ralvavio.utils.AppManager;
import com.ralvavio.view.LoadingDate;
import com.ralvavio.view.pulltoreflash.PullToRefreshLayout;

import java.util.List;

/**
 * 描述：医院视频服务界面
 */
public class HospitalVideoActivity extends BaseActivity {

	public static final int MSG_LOAD_REGION = 17;

	public static final int MSG_LOAD_VOD = 18;

	public static final int MSG_LOAD_TOPIC = 19;

	/** 关闭按钮 */
	private Button backButton;

	/** 活动页面标题 */
	private TextView titleView;

	RegionVideo regionVideo;

	/** 显示点播视频的GridView控件 */
	private GridView vodGrid;

	/** vod 程序表的适配器 */
	private VodGridAdapter gridAdapter;

	/** 点播视频网络管理器 */
	private NetVODManager vodManager;

    List<VOD> vodList;

	protected int loadMode;
	
	/**运营商标号*/
	private String operCode;

	/** 数据加载中提示界面 */
	private LoadingDate loadingView;

	/**
	 * 从服务器端加载内容的处理函数
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new HospitalVideoHandler(this);
	
	/**加载开始点播视频的下标*/
	int pageIndex = 1;
	
	/***加载点播视频的每页数量*/
	int pageSize = 18;

	/** 医院编码 */
	private String hospitalCode;

	/** 标题名称 */
	private String titleName;

	/** 视图刷新组件 */
	PullToRefreshLayout refreshLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hospital_video_page);
		// 添加到应用程序管理栈
		AppManager.getInstance().addActivity(this);

		// Reuses the instance from NetVODManager.getInstance; loadRegionContent depends on it
		// being set before any list request.
		if (vodManager == null) {
			vodManager = NetVODManager.getInstance(this);
		}

		titleView = (TextView) findViewById(R.id.title_name);
		Intent intent = getIntent();
		hospitalCode = intent.getStringExtra("hospitalCode");
		titleName = intent.getStringExtra("titleName");

		// A null or blank title leaves the title text that the layout already has.
		if (titleName != null && !"".equals(titleName.trim())){
			titleView.setText(titleName);
		}

		System.out.println("jieshou到的医院编码:   " + hospitalCode);

		// Views and listeners are bound first, then the region request is started.
		initViews();
		loadRegionInfo();

	}

	/**
	 * 加载医院栏目下的分区信息
	 */
	private void loadRegionInfo() {

		NetRegionManager regionManager = NetRegionManager.getInstance(this);

		// Asks for the regions under hospitalCode, which is null if the intent lacked that extra;
		// the reply goes to HospitalRegionInfoListener.
		regionManager
				.getRegionInfo(hospitalCode, 5000, 5000, new HospitalRegionInfoListener(this));
	}

	/**
	 * 加载医院下栏目在某区域下的视频信息
	 * */
	final void loadRegionContent(RegionVideo regionVideo) {
		// Type "1" fetches the operator program list using the region code and operCode, and type
		// "2" fetches the topic program list; any other type sends no request. Both requests use
		// the current pageIndex and pageSize.
		if (regionVideo.getType().equals("1")) {
			vodManager.getVodOperProgramList(regionVideo.getCode(), operCode,
					pageIndex, pageSize, 5000, 5000, new HospitalVodListListener(this));
		} else if (regionVideo.getType().equals("2")) {
			vodManager.getVodTopicProgramList(regionVideo.getCode(),
					pageIndex, pageSize, 5000, 5000, new HospitalVodListCallback(this));
		}
	}

	/** 初始化视图 */
	private void initViews() {
		backButton = (Button) findViewById(R.id.top_left_bt);
		backButton.setOnClickListener(new HospitalCloseClickListener(this));

		vodGrid = (GridView) findViewById(R.id.gv_show);
		vodGrid.setOnItemClickListener(new HospitalVodItemClickListener(this));

		refreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
		refreshLayout.setOnRefreshListener(new HospitalPullRefreshListener(this));

		loadingView = (LoadingDate) findViewById(R.id.vod_second_loading_date);
	}

	/**
	 * 显示点播视频列表
	 * @param vodList 点播节目列表
	 */
	final void showVodList(List<VOD> vodList) {
		// A new adapter replaces the old one on each call, so the grid shows only the list passed
		// here and does not append to earlier results.
		gridAdapter = new VodGridAdapter(vodList, false);
		vodGrid.setAdapter(gridAdapter);
		loadingView.setState(3);
	}

	@Override
	protected void onDestroy() {
		// 移除出应用程序管理栈
		AppManager.getInstance().removeActivity(this);
		super.onDestroy();
	}
}
