/*
 * Shows the user's channel list in a drag-sortable list where channels can be reordered, selected
 * and removed. Each time the activity resumes it reloads the list: from the network collection
 * service when a user is logged in, or from local storage otherwise. Load, save and delete results
 * are signalled to messageHandler as message codes. Tapping the top-right text switches editMode
 * between 1 and 2, and leaving edit mode saves the adapter's current order. In edit mode the
 * bottom bar deletes the channels gathered in selectedChannels; outside it, the bottom bar opens
 * AddLoveChannelActivity with the current list.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.adapter.LoveChannelAdapter;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.formwork.popup.DialogFactory;
import com.ralvavio.service.net.impl.NetCollectionManager;
import com.ralvavio.utils.AppManager;
import com.ralvavio.utils.LocalDataStore;
import com.ralvavio.utils.PreferenceHelper;
import com.ralvavio.utils.ChannelWriter;
import com.ralvavio.view.dslv.DragSortController;
import com.ralvavio.view.dslv.DragSortListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 我的频道页面
 */
public class LoveChannelActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Codes posted to messageHandler. The values must stay distinct so that one result is never
     * taken for another.
     */
    static final int MSG_ERROR = 5;
    static final int MSG_LOADED = 2;// 数据已经加载
    static final int MSG_SAVED = 4;// 数据已保存
    private static final int MSG_REFRESH = 3;
    static final int MSG_DELETED = 6;// 删除数据
    static final int MSG_DELETE_FAILED = 7;
    

    /**
     * Set to this in onCreate and null before that, so no method that uses it may run earlier.
     */
    Context context = null;
    private DialogFactory uiHelper;
    /**
     * 顶部返回按钮
     */
    private Button topLeftButton;

    String titleText;

    String subtitleText;
    /**
     * 顶部右侧按钮，编辑时显示 "完 成"
     */
    TextView topRightText;

    /**
     * 显示没有数据是的提示视图
     */
    RelativeLayout noDataLayout;
    /**
     * 底部布局
     */
    RelativeLayout bottomLayout;

    String hintText;

    ImageView addImage;

    TextView clearText;
    /**
     * 第一次添加频道时的提示
     */
    RelativeLayout firstAddLayout;
    /**
     * 编辑栏布局
     */
    LinearLayout editLayout;
    /**
     * 频道 适配器
     */
    LoveChannelAdapter adapter;
    /**
     * The list currently shown. The local branch of loadChannels replaces it wholesale and swaps a
     * null result for an empty list. It is also the list handed to the add screen.
     */
    List<Tv> channels = new ArrayList<Tv>();

    /**
     * Maps a channel id to a Tv that carries only that id. It is filled only while a user is
     * logged in, so duplicate taps on one id toggle it rather than add it twice.
     */
    HashMap<Integer, Tv> selectedChannels = new HashMap<Integer, Tv>();
    /**
     * 编辑模式 1 未进入编辑模式 2进入编辑模式
     */
    int editMode = 1;

    /**
     * 可拖动的ListView
     */
    DragSortListView channelList;
    /**
     * 可拖动的ListView的控制器
     */
    private DragSortController dragController;

    private int animDuration = 300;

    /**
     * Created when the field is initialised, holding this activity; initViews installs it on
     * channelList.
     */
    private DragSortListView.DropListener dropListener = new ChannelDragListener(this);

    private ImageView loadingDateImage;

    private ImageView loadingDateBgImage;

    /**
     * 加载时的背景图
     */
    private RelativeLayout loadingDateLayout;

    /**
     * Created by initHandler, which runs last in onCreate. onResume always follows onCreate, so
     * loadChannels can post to it.
     */
    Handler messageHandler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_lovechannel);
        this.context = this;
        AppManager.getInstance().addActivity(this);
        if (uiHelper == null) {
            uiHelper = DialogFactory.getInstance();
        }
        // Order matters here: initViews looks up the views, and bindClickListeners attaches
        // listeners to those same fields, so swapping the two calls would dereference null views.
        initViews();
        bindClickListeners();
        initHandler();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The list is reloaded every time the activity returns to the foreground, not only on
        // creation, so coming back from another screen shows current data.
        loadChannels();
    }

    /**
     * 加载频道列表 首先判断用户是否登录 如果登录就获取远端服务的取得列表 反之，取得本地存储的列表
     */
    final void loadChannels() {
        if (isLoggedIn()) {
            // The logged-in branch posts no message itself; the result arrives later through
            // CollectionTvListListener, which holds this activity.
            NetCollectionManager.getInstance(context).getTvCollection(5000, 5000, new CollectionTvListListener(this));
        } else {
            channels = LocalDataStore.getInstance(context).getTvList();
            if (channels == null) {
                channels = new ArrayList<Tv>();
            }
            // The local branch reports completion itself, because the data is already in hand.
            messageHandler.sendEmptyMessage(MSG_LOADED);
            /**判断是否是第一次打开频道列表**/
            if (channels.size() == 0 && PreferenceHelper.getBoolean(context, PreferenceHelper.FIRST_IN, true)) {
                // The hint shows only when the list is empty and the FIRST_IN flag is still true,
                // which is its default when never stored. Clearing the flag right away means it
                // appears at most once, even if the list stays empty.
                firstAddLayout.setVisibility(View.VISIBLE);
                PreferenceHelper.putBoolean(context, PreferenceHelper.FIRST_IN, false);
            }
        }
    }

    /**
     * 绑定事件监听器
     */
    private void bindClickListeners() {
        topLeftButton.setOnClickListener(this);
        topRightText.setOnClickListener(this);
        bottomLayout.setOnClickListener(this);
        firstAddLayout.setOnClickListener(this);
        channelList.setOnItemClickListener(new ChannelItemClickListener(this));
    }

    /**
     * 初始化所有的View
     */
    private void initViews() {
        topLeftButton = (Button) findViewById(R.id.lovechannel_top_left_bt);
        topRightText = (TextView) findViewById(R.id.lovechannel_top_right_tv);
        noDataLayout = (RelativeLayout) findViewById(R.id.lovechannel_nodata_rl);
        channelList = (DragSortListView) findViewById(R.id.lovechannel_dsl);
        bottomLayout = (RelativeLayout) findViewById(R.id.lovechannel_bottom_rl);
        addImage = (ImageView) findViewById(R.id.lovechannel_bottom_add_iv);
        clearText = (TextView) findViewById(R.id.lovechannel_bottom_clear_tv);
        firstAddLayout = (RelativeLayout) findViewById(R.id.lovechannel_userfirstadd_rl);
        editLayout = (LinearLayout) findViewById(R.id.lovechannel_edit_ll);
        loadingDateImage = (ImageView) findViewById(R.id.lovechannel_loading_date_iv);
        loadingDateBgImage = (ImageView) findViewById(R.id.lovechannel_loading_datebg_iv);
        loadingDateLayout = (RelativeLayout) findViewById(R.id.lovechannel_loading_date_rl);

        // One controller serves both as the float view manager and as the touch listener. Dragging
        // starts disabled and is enabled only when edit mode is entered.
        dragController = createDragController(channelList);
        channelList.setFloatViewManager(dragController);
        channelList.setOnTouchListener(dragController);
        channelList.setDragEnabled(false);
        channelList.setDropListener(dropListener);
    }

    private void initHandler() {
        messageHandler = new LoveChannelHandler(this);
    }

    /**
     * 创建拖动控制器
     *
     * @param dslv 拖动的列表
     */
    public DragSortController createDragController(DragSortListView dslv) {
        // Dragging starts only from the row view with the sort button id. Sorting is on and swipe
        // removal is off; init mode and remove mode are both set to 1.
        DragSortController controller = new DragSortController(dslv);
        controller.setDragHandleId(R.id.mytvcollectionitem_sort_bt);

        controller.setRemoveEnabled(false);
        controller.setSortEnabled(true);
        controller.setDragInitMode(1);
        controller.setRemoveMode(1);
        return controller;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lovechannel_top_left_bt:
                AppManager.getInstance().finishActivity(this);
                break;
            case R.id.lovechannel_top_right_tv: //右上角编辑键
                // Taps are ignored until an adapter exists, so edit mode cannot start on an
                // unfilled list.
                if (adapter != null) {
                    if (editMode == 1) {
                        editMode = 2;
                        adapter.setEditMode(true);
                        editLayout.setVisibility(View.VISIBLE);
                        addImage.setVisibility(View.GONE);
                        clearText.setVisibility(View.VISIBLE);
                        topRightText.setText("完 成");
                        channelList.setDragEnabled(true);
                    } else if (editMode == 2) {//取消编辑状态
                        // Leaving edit mode drops any pending selection, then saves the adapter's
                        // list, which carries any drag reordering, and turns dragging off again.
                        selectedChannels.clear();
                        editMode = 1;
                        editLayout.setVisibility(View.GONE);
                        saveChannels(adapter.getChannels());
                        channelList.setDragEnabled(false);

                    }
                }
                break;
            case R.id.lovechannel_bottom_rl: //底部栏按钮
                // Outside edit mode the bottom bar acts as "add": the current list goes to the add
                // screen under the "collect" extra.
                if (editMode == 1) {
                    Intent intent = new Intent(context, AddLoveChannelActivity.class);
                    intent.putExtra("collect", (Serializable) channels);
                    startActivity(intent);
                } else {
                    // An empty selection sends no delete request.
                    if (selectedChannels != null && !selectedChannels.isEmpty()) {
                        deleteSelectedChannels();
                    }
                }
                break;
            case R.id.lovechannel_userfirstadd_rl:
                firstAddLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 保存我的频道列表
     *
     * @param channelList
     */
    private void saveChannels(List<Tv> channelList) {
        // When logged in, the whole list is sent to updateTvFavorite and the callback keeps the
        // same list. When logged out, ChannelWriter stores it and MSG_SAVED is posted at once.
        if (isLoggedIn()) {
            NetCollectionManager.getInstance(context).updateTvFavorite(5000, 5000, channelList, new AddFavoriteCallback(this, channelList));
        } else {

            ChannelWriter.getInstance(context).saveChannels(channelList);
            messageHandler.sendEmptyMessage(MSG_SAVED);
        }
    }

    /**
     * 获取选中的频道列表
     *
     * @return
     */
    public HashMap<Integer, Tv> getSelectedChannels() {
        return selectedChannels;
    }

    /**
     * When logged in, this toggles the id in selectedChannels and restyles the delete label. For
     * example, selecting ids 3 and 8 gives "删 除 (2)", and deselecting both restores the plain,
     * inactive label. When logged out, nothing is selected: the channel is deleted from local
     * storage at once and MSG_DELETED is posted.
     */
    public void toggleSelection(int id) {
        if (isLoggedIn()) {
            // A fresh Tv holding only the id is stored; no other fields are copied from the shown
            // list.
            Tv channel = new Tv();
            channel.setId(id);
            if (selectedChannels.containsKey(id)) {
                selectedChannels.remove(id);
            } else {
                selectedChannels.put(id, channel);
            }
            if (selectedChannels.size() > 0) {
                clearText.setText("删 除" + " (" + selectedChannels.size() + ")");
                clearText.setTextColor(context.getResources().getColor(R.color.delete_yellow));
                clearText.setBackgroundResource(R.drawable.mytvcollectionitem_delete_bg);
            } else {
                clearText.setText("删 除");
                clearText.setTextColor(context.getResources().getColor(R.color.selectchannel_bg));
                clearText.setBackgroundResource(R.drawable.mytvcollectionitem_no_delete);
            }
        }else{
            ChannelWriter.getInstance(context).deleteChannel(id);
			messageHandler.sendEmptyMessage(MSG_DELETED);
        }
    }

    /**
     * 删除频道
     */
    private void deleteSelectedChannels() {
        // Copies the selected values into a new list, in HashMap iteration order, which is
        // unspecified. The local list shadows the channels field, and the same list goes to the
        // callback.
        Iterator<Map.Entry<Integer, Tv>> it = selectedChannels.entrySet().iterator();
        List<Tv> channels = new ArrayList<Tv>();

        while (it.hasNext()) {
            channels.add(it.next().getValue());
        }
        NetCollectionManager.getInstance(context).deleteTvCollection(channels, 5000, 5000,
               new DeleteFavoriteCallback(this, channels));
    }

    /**
     * 判断用户是否登录
     *
     * @return true 以登录
     */
    private boolean isLoggedIn() {
        // Checked on every call rather than cached, so a change in login state takes effect on the
        // next load, save or toggle.
        return LoginManager.getInstance(context).isUser();
    }

    /**
     * 显示圆圈正在加载
     */
    final void showLoading() {
        // The placeholder background appears only when there are no channels to show behind the
        // spinner.
        if (channels != null && !channels.isEmpty()) {
            loadingDateBgImage.setVisibility(View.GONE);
        } else {
            loadingDateBgImage.setVisibility(View.VISIBLE);
        }

        loadingDateLayout.setVisibility(View.VISIBLE);
        AnimationSet animationSet = new AnimationSet(true);
        // Turns 0 to 3600 degrees, which is ten turns, about the view's centre. At 5000 ms that is
        // 720 degrees per second, or two turns a second. No repeat is set, so it stops after five
        // seconds.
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
        loadingDateLayout.setVisibility(View.GONE);


        // The animation is cleared before hiding, so the image is not left mid-animation.
        loadingDateImage.clearAnimation();
        loadingDateImage.setVisibility(View.GONE);
    }
}
