/*
 * Screen listing play records in two pages, lookback (Epg) and on-demand (VOD), held in a
 * MyViewPager with a page listener and a PlayingRecordHandler. Each list is fetched from the
 * network when LoginManager reports a user, otherwise read from LocalDataStore. An edit mode
 * entered from the top-right button lets the user select entries into maps keyed by id, select or
 * clear all, and delete the selection through the network managers; offline, a tap deletes the
 * local record at once. Listeners and the handler call back into the package-visible fields and
 * methods here.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.adapter.RecordPagerAdapter;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.formwork.common.config.AppConfig;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.formwork.popup.DialogFactory;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.service.zjsm.net.impl.NetVODManager;
import com.ralvavio.utils.AppManager;
import com.ralvavio.utils.LocalDataStore;
import com.ralvavio.view.MyViewPager;
import com.ralvavio.view.RecordPageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 内容摘要 : 回看和点播播放记录Activity
 */

public class PlayingRecordActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * The two TYPE_ values mark which page is active and, with MODE_NONE, also serve as the mode
	 * argument of updateEditModeButtons; the MSG_ values are message codes sent to the handler.
	 */
	static final int TYPE_LOOKBACK = 1;
	static final int TYPE_VOD      = 2;
	static final int MODE_NONE     = 3;    
	static final int MSG_EPG_DELETED = 4;
	private static final int MSG_EPG_LOADED  = 5;
	static final int MSG_VOD_DELETED = 6;
	private static final int MSG_VOD_LOADED  = 7;
	static final int MSG_REFRESH     = 17;
	
	Context context = null;
	
	Handler handler;
	
	RecordPagerAdapter pageAdapter = null;
	
	MyViewPager pager;
	
	List<Epg> epgList = new ArrayList<Epg>();
	/**
	 * Selections are keyed by Epg id or VOD content ID, so picking the same record twice keeps one
	 * entry; comparing a map's size with its list's size decides the select-all label.
	 */
	HashMap<String, Epg> selectedEpgs = new HashMap<String,Epg>();
	
	List<VOD> vodList = new ArrayList<VOD>();
	HashMap<String, VOD> selectedVods = new HashMap<String,VOD>();
	
	private DialogFactory dataHelper;
    
    private Button  topLeftButton;
	private Button  topRightButton;
	private TextView lookbackTab;
	private TextView vodTab;
	private TextView topRightText;
	private TextView bottomLeftText;
	TextView  bottomRightText;
	
	private ImageView lookbackIndicator;
	private ImageView vodIndicator;
	
	private ImageView loadingIcon;
	private ImageView loadingBackground;
	
	private RelativeLayout loadingLayout;
	RelativeLayout bottomLayout;
	
	private List<String> pendingIds = null;
	String pendingName;
	String pendingId;
	String pendingExtra;
	String pendingTitle;
	int loadDelay = 500;
	int playType = TYPE_LOOKBACK;
	
	/**
	 * While true, the tab titles ignore taps and the pager's swiping is turned off.
	 */
	Boolean editMode = false;
	/**
	 * Lets the first VOD resume switch the pager to page 1 instead of loading the list directly.
	 */
	private boolean firstResume = true;
	
	private boolean scrollable = true;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_playingrecord);
		
		context = this;
		AppManager.getInstance().addActivity(this);
		if (null == dataHelper)
        {
            dataHelper = DialogFactory.getInstance();
        }
		
		Intent intent = getIntent();		
		// getIntExtra yields 0 when the caller passed no type, which is then mapped to lookback.
		playType = intent.getIntExtra("lastPlayType", 0);//获取上个界面传过来的播放类型
		if(playType == 0){//未传入播放类型时默认回看
			playType = TYPE_LOOKBACK;
		}		
		// initViews must come first, because bindClickListeners uses the views it finds and
		// onResume needs the handler from initHandler.
		initViews();//初始化控件
    	bindClickListeners();//控件监听事件
    	initHandler();//初始化handler
	}
	
	/**
	 * Only changes indicator visibility and text colours; playType and the pager's page are left
	 * as they are.
	 */
	final void showLookbackTab()
	{
		lookbackIndicator.setVisibility(View.VISIBLE);
		vodIndicator.setVisibility(View.GONE);
		vodTab.setTextColor(getResources().getColor(R.color.vod_black));
		lookbackTab.setTextColor(getResources().getColor(R.color.color_theme_main));
	}
	
	final void showVodTab()
	{
		lookbackIndicator.setVisibility(View.GONE);
		vodIndicator.setVisibility(View.VISIBLE);
		vodTab.setTextColor(getResources().getColor(R.color.color_theme_main));
		lookbackTab.setTextColor(getResources().getColor(R.color.vod_black));
	}
	
	@Override
	protected void onResume() {		
			super.onResume();
			
			// Lookback reloads its list on every resume. For VOD with the switch enabled, the
			// first resume only moves the pager to page 1 and later resumes fetch the VOD list;
			// with the switch off, message code 2 is sent to the handler.
			if(playType  == TYPE_LOOKBACK){
				showLookbackTab();
				loadEpgList();//获取回看
			}
			else{
				if(AppConfig.vodSwitchEnabled){
					if(firstResume){
						firstResume = false;
						pager.setCurrentItem(1);
					}
					else{
						loadVodList();//获取点播
					}
				}
				else{
					handler.sendEmptyMessage(2);
				}
			}	
	}
	
	private void initHandler()
	{
		handler = new PlayingRecordHandler(this);
		
	}
	
	
	private void initViews() 
	{
		topLeftButton = (Button)findViewById(R.id.playrecord_top_left_bt);
		topRightButton = (Button)findViewById(R.id.playrecord_top_right_bt);
		
		lookbackTab = (TextView)findViewById(R.id.playrecord_select_left_bt);
		lookbackIndicator = (ImageView)findViewById(R.id.playrecord_select_left_v);
		vodTab = (TextView)findViewById(R.id.playrecord_select_right_bt);
		vodIndicator = (ImageView)findViewById(R.id.playrecord_select_right_v);
		topRightText = (TextView)findViewById(R.id.playrecord_top_right_tv);
		bottomLeftText = (TextView)findViewById(R.id.playrecord_bottom_left_tv);
		bottomRightText = (TextView)findViewById(R.id.playrecord_bottom_right_tv);
		bottomLayout = (RelativeLayout)findViewById(R.id.playrecord_bottom_rl);
		
		loadingIcon = (ImageView)findViewById(R.id.playrecord_loading_date_iv);
		loadingBackground = (ImageView)findViewById(R.id.playrecord_loading_datebg_iv);
		loadingLayout = (RelativeLayout)findViewById(R.id.playrecord_loading_date_rl);
		
		pager = (MyViewPager)findViewById(R.id.playrecord_viewpager);
		
		List<RecordPageView> list = new ArrayList<RecordPageView>();
		
		RecordPageView tab1 = new RecordPageView(context);
		tab1.setTag("回看");
        
        RecordPageView tab2 = new RecordPageView(context);
        tab2.setTag("点播");
        
        list.add(tab1);
        list.add(tab2);
		
		pageAdapter = new RecordPagerAdapter(list);
		pager.setAdapter(pageAdapter);		
		pager.setOnPageChangeListener(new PlayingRecordPageListener(this));		
	}

	
	private void bindClickListeners() 
	{		
		topLeftButton.setOnClickListener(this);
		topRightButton.setOnClickListener(this);
		lookbackTab.setOnClickListener(this);
		vodTab.setOnClickListener(this);
		bottomLayout.setOnClickListener(this);
		topRightText.setOnClickListener(this);
		bottomLeftText.setOnClickListener(this);
		bottomRightText.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		
		switch(v.getId())
		{
		case R.id.playrecord_top_left_bt:
		{			
			// AppManager both tracks and finishes this activity.
			AppManager.getInstance().finishActivity(this);
			break;
		}

		case R.id.playrecord_select_left_bt:
		{
			if(!editMode)
			{
				// Tapping the already active tab does nothing; otherwise playType is set first and
				// then the pager moves to the matching page.
				if(playType != TYPE_LOOKBACK){
					
					playType = TYPE_LOOKBACK;
					pager.setCurrentItem(0);
				}
			}				
			break;
		}

		case R.id.playrecord_select_right_bt:
		{
			if(!editMode)
			{
				if(playType != TYPE_VOD){
					
					playType = TYPE_VOD;
					pager.setCurrentItem(1);
				}
			}
			break;
		}
			
		// Enters edit mode: both selections are emptied so the delete count starts at zero,
		// swiping is blocked, and updateEditModeButtons(TYPE_VOD) swaps the top-right button for
		// the top-right text that leaves edit mode.
		case R.id.playrecord_top_right_bt:
		{
			selectedEpgs.clear();
			selectedVods.clear();
			pager.setScrollble(false);
			bottomLayout.setVisibility(View.VISIBLE);
			editMode = true;
			handler.sendEmptyMessage(MSG_REFRESH);
			updateEditModeButtons(TYPE_VOD);
			bottomLeftText.setText("全选");
			break;
		}
		
		// Leaves edit mode, clearing the selections and putting the delete button back into its
		// empty, inactive style before refreshing.
		case R.id.playrecord_top_right_tv:
		{
			selectedEpgs.clear();
			selectedVods.clear();
			bottomRightText.setText("删 除");
			bottomRightText.setTextColor(context.getResources().getColor(R.color.selectchannel_bg));
			bottomRightText.setBackgroundResource(R.drawable.no_delete_item);
			bottomLayout.setVisibility(View.GONE);
			editMode = false;
			updateEditModeButtons(TYPE_LOOKBACK);
			pager.setScrollble(true);
			handler.sendEmptyMessage(MSG_REFRESH);
			break;
		}
		
		case R.id.playrecord_bottom_left_tv:
		{
			// Select all toggles on size: with 3 records and 1 selected, 1 != 3, so the map is
			// rebuilt with all 3 and the button reads "删 除 (3)"; pressing again finds 3 == 3 and
			// clears it.
			if(playType == TYPE_LOOKBACK)
			{
				if(selectedEpgs.size() != epgList.size()){
					selectedEpgs.clear();
					for(int i = 0 ; i < epgList.size() ; i++){
						selectedEpgs.put(epgList.get(i).getId(), epgList.get(i));
					}
					bottomRightText.setText("删 除 (" + selectedEpgs.size() + ")");
					bottomRightText.setTextColor(context.getResources().getColor(R.color.delete_yellow));
					bottomRightText.setBackgroundResource(R.drawable.delete_item_bg);
					bottomLeftText.setText("取消全选");
					handler.sendEmptyMessage(MSG_REFRESH);
				}
				else{
					selectedEpgs.clear();
					bottomRightText.setText("删 除");
					bottomRightText.setTextColor(context.getResources().getColor(R.color.selectchannel_bg));
					bottomRightText.setBackgroundResource(R.drawable.no_delete_item);
					bottomLeftText.setText("全选");
					handler.sendEmptyMessage(MSG_REFRESH);
				}
			}
			else if(playType == TYPE_VOD)
			{
				if(selectedVods.size()!=vodList.size()){
					selectedVods.clear();
					for(int i = 0 ; i < vodList.size() ; i++){
						selectedVods.put(vodList.get(i).getContentID(), vodList.get(i));
					}
					bottomRightText.setText("删 除" + "(" + selectedVods.size() + ")");
					bottomRightText.setTextColor(context.getResources().getColor(R.color.delete_yellow));
					bottomRightText.setBackgroundResource(R.drawable.delete_item_bg);
					bottomLeftText.setText("取消全选");
					handler.sendEmptyMessage(MSG_REFRESH);
				}
				else{
					selectedVods.clear();
					bottomRightText.setText("删 除");
					bottomRightText.setTextColor(context.getResources().getColor(R.color.selectchannel_bg));
					bottomRightText.setBackgroundResource(R.drawable.no_delete_item);
					bottomLeftText.setText("全选");
					handler.sendEmptyMessage(MSG_REFRESH);
				}
				 
			}
			break;
		}
		
		case R.id.playrecord_bottom_right_tv:
		{
			if(playType == TYPE_LOOKBACK)
			{				
				// Delete does nothing while the current page's selection is empty.
				if(selectedEpgs!=null&&!selectedEpgs.isEmpty()){
					deleteSelectedEpgs();
				}
			}
			else if(playType == TYPE_VOD)
			{				
				if(selectedVods!=null&&!selectedVods.isEmpty()){
					deleteSelectedVods();
				}
			}
			break;
		}
		
		default:
			break;
		}		
	}
	
		final void loadEpgList()
		{
			// Logged-in users fetch the lookback list through NetSystemManager, and
			// PlayingRecordEpgListener receives the result; others read the locally stored list
			// instead.
			if(isConnected()){
				
				NetSystemManager.getInstance(context).getEventPlayList(5000, 5000, "", 100,
						"", "", new PlayingRecordEpgListener(this));			
			}
			else{
				
				if(epgList!=null)
					epgList.clear();
				else
					epgList = new ArrayList<Epg>();
				
				// The stored list replaces the field, so the clear above only empties the old list
				// object.
				epgList = LocalDataStore.getInstance(context).getEpgList();
				handler.sendEmptyMessage(2);
			}			
		}
		
		final void loadVodList()
		{	
			// Same split as loadEpgList: online goes through NetVODManager with
			// PlayingRecordVodListener, offline reads LocalDataStore.
			if(isConnected()){
				
				NetVODManager.getInstance(context).getPlayRecordList(1, 100, "", "", 5000, 5000, new PlayingRecordVodListener(this));				
			}
			else{
				
				if(vodList!=null)
					vodList.clear();
				else
					vodList = new ArrayList<VOD>();
				
				vodList = LocalDataStore.getInstance(context).getVodList();
				handler.sendEmptyMessage(2);
			}
		}
		
		public HashMap<String,Epg> getSelectedEpgs(){
			return selectedEpgs;
		}
		
		public List<Epg> getEpgList(){
			return epgList;
		}
		
		/**
		 * Online this toggles the id in the selection and updates both bottom labels; the stored
		 * Epg carries only the id, not the list entry. Offline it skips selection and deletes the
		 * local record right away, then signals MSG_EPG_DELETED.
		 */
		public void toggleEpgSelection(String scheduleId) {
			if (isConnected()) {				
				Epg epg = new Epg();
				epg.setId(scheduleId);
				if (selectedEpgs.containsKey(scheduleId)) {
					selectedEpgs.remove(scheduleId);
				} else {
					selectedEpgs.put(scheduleId,epg);
				}
				// Label shows "取消全选" only when every listed record is selected.
				if (selectedEpgs.size() != epgList.size()) {
					bottomLeftText.setText("全选");
				} else {
					bottomLeftText.setText("取消全选");
				}
				if (selectedEpgs.size() > 0) {
					bottomRightText.setText("删 除" + "(" + selectedEpgs.size()+ ")");
					bottomRightText.setTextColor(context.getResources().getColor(R.color.delete_yellow));
					bottomRightText.setBackgroundResource(R.drawable.delete_item_bg);
				} else {
					bottomRightText.setText("删 除");
					bottomRightText.setTextColor(context.getResources().getColor(R.color.selectchannel_bg));
					bottomRightText.setBackgroundResource(R.drawable.no_delete_item);
				}
			} else {
				LocalDataStore.getInstance(context).deleteEpg(scheduleId);
				handler.sendEmptyMessage(MSG_EPG_DELETED);
			}
		}
		
		/**
		 * Entries selected one at a time hold only their id, while select-all stores the full list
		 * items; both go to deleteEventPlay, with DeleteLiveRecordListener receiving the result.
		 */
		public void deleteSelectedEpgs(){
			Iterator<Map.Entry<String, Epg>> it = selectedEpgs.entrySet().iterator();
			List<Epg> epgs = new ArrayList<Epg>();
			while (it.hasNext()) {				
				epgs.add(it.next().getValue());
			}
			NetSystemManager.getInstance(context).deleteEventPlay(epgs, 5000, 5000, new DeleteLiveRecordListener(PlayingRecordActivity.this));
		}
		
		public HashMap<String,VOD> getSelectedVods(){
			return selectedVods;
		}
		
		public List<VOD> getVodList(){
			return vodList;
		}
		
		/**
		 * Mirror of toggleEpgSelection keyed by content ID; offline it deletes the local VOD
		 * record and signals MSG_VOD_DELETED.
		 */
		public void toggleVodSelection(String contentId) {
			if (isConnected()) {				
				VOD vod = new VOD();
				vod.setContentID(contentId);
				if (selectedVods.containsKey(contentId)) {
					selectedVods.remove(contentId);
				} else {
					selectedVods.put(contentId,vod);
				}
				if(selectedVods.size()!=vodList.size()){
					bottomLeftText.setText("全选");
				} else {
					bottomLeftText.setText("取消全选");
				}
				if (selectedVods.size() > 0) {
					bottomRightText.setText("删 除" + "(" + selectedVods.size()+ ")");
					bottomRightText.setTextColor(context.getResources().getColor(R.color.delete_yellow));
					bottomRightText.setBackgroundResource(R.drawable.delete_item_bg);
				} else {
					bottomRightText.setText("删 除" );
					bottomRightText.setTextColor(context.getResources().getColor(R.color.selectchannel_bg));
					bottomRightText.setBackgroundResource(R.drawable.no_delete_item);
				}
			} else {
				LocalDataStore.getInstance(context).deleteVod(contentId);
				handler.sendEmptyMessage(MSG_VOD_DELETED);
			}
		}
		
		/**
		 * Collects the selected VOD values and hands them to NetVODManager.deletePlayRecord with
		 * DeleteVodRecordListener.
		 */
		private void deleteSelectedVods() {
			Iterator<Map.Entry<String, VOD>> it = selectedVods.entrySet().iterator();
			List<VOD> dels = new ArrayList<VOD>();
			while (it.hasNext()) {				
				dels.add(it.next().getValue());
			}
			NetVODManager.getInstance(context).deletePlayRecord(dels, 5000, 5000, new DeleteVodRecordListener(this));			
		}
		
		/**
		 * Reports whether LoginManager considers the current user logged in; this, not network
		 * state, picks the online or local path.
		 */
		private boolean isConnected() 
		{       
			LoginManager loginManager = LoginManager.getInstance(context);
			return loginManager.isUser();
		}
		
		/**
		 * The loading background is shown only when the list for the given page is null or empty.
		 * The icon spins 3600 degrees, ten turns, over 5000 ms around its centre.
		 */
		void showLoading(Boolean isLookback){
			if(isLookback){
				if(epgList == null || epgList.isEmpty()){
					loadingBackground.setVisibility(View.VISIBLE);
				}
				else{
					loadingBackground.setVisibility(View.GONE);
				}				
			}
			else{
				if(vodList == null || vodList.isEmpty()){
					loadingBackground.setVisibility(View.VISIBLE);
				}
				else{
					loadingBackground.setVisibility(View.GONE);
				}
			}
			
			loadingLayout.setVisibility(View.VISIBLE);
			AnimationSet set = new AnimationSet(true);
			RotateAnimation inAnim = new RotateAnimation(0f, 3600f,
					Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			inAnim.setDuration(5000);
			set.addAnimation(inAnim);
			loadingIcon.startAnimation(set);
			loadingIcon.setVisibility(View.VISIBLE);			
		}
		
		/**
		 * clearAnimation stops the rotation started by showLoading before the icon is hidden.
		 */
		final void hideLoading(){
			loadingLayout.setVisibility(View.GONE);
			loadingIcon.clearAnimation();
			loadingIcon.setVisibility(View.GONE);
		}
		
		/**
		 * TYPE_LOOKBACK shows the edit button, TYPE_VOD shows the text that exits edit mode,
		 * MODE_NONE hides both; any other value changes nothing.
		 */
		void updateEditModeButtons(int type){
			switch(type){
			case TYPE_LOOKBACK:{
				topRightText.setVisibility(View.GONE);
				topRightButton.setVisibility(View.VISIBLE);
				break;				
			}
			case TYPE_VOD:{
				topRightText.setVisibility(View.VISIBLE);
				topRightButton.setVisibility(View.GONE);
				break;				
			}
			case MODE_NONE:{
				topRightText.setVisibility(View.GONE);
				topRightButton.setVisibility(View.GONE);
				break;
			}		
		}
	}
}
