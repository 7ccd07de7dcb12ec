/*
 * Lets the user pick channels to add to a favourites list. onCreate reads the already collected
 * channels from the "collect" extra, clears the static selection map, binds the views and requests
 * the channel groups. Results come back through TvGroupsListener, AddLoveChannelTvListener and
 * AddLoveChannelHandler. Each tap on a channel goes to onItemClick, which toggles that channel in
 * selectedChannels and gives it the next seq after baseSeq. buildChannelList merges the collected
 * channels with the picks for saveChannels, which writes the list on the device for guests or
 * sends it to the server for users.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.TvGroup;
import com.ralvavio.formwork.adapter.ChannelGroupAdapter;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.service.net.impl.NetCollectionManager;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.utils.AppManager;
import com.ralvavio.utils.ChannelWriter;
import com.ralvavio.view.AddChannelView;
import com.ralvavio.view.LoadingDate;
import com.ralvavio.view.paper.TabPageIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddLoveChannelActivity extends BaseActivity implements
        LoadingDate.OnTouchRefreshListener, AddChannelView.OnRefreshListener {
    Context context = null;
    List<AddChannelView> groupViews;
    TabPageIndicator tabIndicator;
    ViewPager channelPager;
    List<TvGroup> groups = new ArrayList<TvGroup>();
    /**
     * Indexed by the position passed to onItemClick, so it must hold the shown channels in the
     * same order as that page.
     */
    List<Tv> channels = new ArrayList<Tv>();
    List<Tv> collectedChannels = new ArrayList<Tv>();
    int tabIndex;
    int delayMillis = 300;
    private Button backButton;
    private TextView addButton;
    ChannelGroupAdapter channelGroupAdapter;
    LoadingDate loadingView;
    /**
     * Message codes for AddLoveChannelHandler; MSG_LOAD_CHANNELS carries a group type as its obj,
     * set in onRefresh.
     */
    static final int MSG_GROUPS_LOADED = 2;
    static final int MSG_GROUPS_FAILED = 3;
    static final int MSG_CHANNELS_LOADED = 4;
    static final int MSG_CHANNELS_FAILED = 5;
    static final int MSG_LOAD_CHANNELS = 6;
    static final int MSG_SAVED = 7;
    static final int MSG_SAVE_FAILED = 8;
    Handler handler = new AddLoveChannelHandler(this);
    private int addedCount;// 已添加频道的数量
    private int baseSeq;// 顺序计数起算下标
    /** 已选择的频道，以ID索引 */
    private static HashMap<Integer, Tv> selectedChannels = new HashMap<Integer, Tv>();

    String tempKey, tempValue, tempLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addlovechannel);
        context = this;
        AppManager.getInstance().addActivity(this);

        Intent intent = getIntent();
        // The starting intent must carry extras, since getExtras() is read directly. Without the
        // "collect" key, collectedChannels is null, so isCollected treats no channel as collected
        // and baseSeq keeps 0.
        if (intent.getExtras().containsKey("collect")) {
            collectedChannels = (List<Tv>) intent.getExtras().getSerializable(
                    "collect");
            if (collectedChannels != null && collectedChannels.size() > 0) {
                // The last element's seq is taken as the highest, so the list is expected in seq
                // order. With seqs 1 to 7, baseSeq becomes 7 and the first new pick gets 8.
                baseSeq = collectedChannels.get(collectedChannels.size() - 1)
                        .getSeq();
            } else {
                baseSeq = 0;
            }
            addedCount = 0;
        } else {
            collectedChannels = null;
        }

        // 加载数据
        selectedChannels.clear();
        // The selection map is static, so it outlives any one instance of this activity; clearing
        // it just above keeps picks from an earlier visit out of this one.
        bindViews();
        loadingView.setState(1);
        loadChannelGroups();
    }

    private void loadChannelGroups() {
        // The group list reaches TvGroupsListener, which holds this activity.
        NetSystemManager.getInstance(context).getTvGroups(
                5000, 5000, new TvGroupsListener(this));
    }

    final void loadChannels(int groupId) {
        // Requests the channels of one group; the reply goes to AddLoveChannelTvListener.
        NetSystemManager.getInstance(context).getTvs(groupId, 0, "", "",
                5000, 5000, new AddLoveChannelTvListener(this));
    }

    private void bindViews() {
        addButton = (TextView) findViewById(R.id.addchannel_bottom_add_tv);
        addButton.setOnClickListener(new AddLoveChannelClickListener(this));

        backButton = (Button) findViewById(R.id.addchannel_top_left_bt);
        backButton.setOnClickListener(new AddLoveChannelBackClickListener(this));

        loadingView = (LoadingDate) findViewById(R.id.addchannel_ld);
        loadingView.setOnTouchRefresh(this);

        tabIndicator = (TabPageIndicator) findViewById(R.id.addchannel_horizon_listview);
        channelPager = (ViewPager) findViewById(R.id.addchannel_vp);

        tabIndicator.setOnselect(new AddLoveChannelTabSelectListener(this));
    }

    @Override
    public void onTouchRefresh() {
        loadingView.setState(1);

        loadChannelGroups();
    }

    /**
     * Builds one page per group. The group rides along as the view's tag, which onRefresh reads
     * back to get the group type.
     */
    AddChannelView generatePage(TvGroup tvGroup) {
        AddChannelView addChannelView = new AddChannelView(context);
        addChannelView.setTag(tvGroup);
        addChannelView.setOnRefreshLisioner(this);
        return addChannelView;
    }

    @Override
    public void onRefresh(AddChannelView view) {
        TvGroup group = (TvGroup) view.getTag();

        // Removing pending MSG_LOAD_CHANNELS messages before posting a new one collapses rapid refreshes
        // into one. Only the last refresh within delayMillis (300 ms) is handled, carrying its
        // group's type.
        if (handler != null) {
            while (handler.hasMessages(MSG_LOAD_CHANNELS)) {
                handler.removeMessages(MSG_LOAD_CHANNELS);
            }
        }
        handler.sendMessageDelayed(
                handler.obtainMessage(MSG_LOAD_CHANNELS, group.getType()), delayMillis);
    }

    @Override
    public void onItemClick(int position) {
        Log.i("YG", "点击了" + position);

        // The do/while(false) body runs once; break skips straight to the button update when the
        // channel is already a favourite.
        do {
            if (isCollected(channels.get(position).getId())) {
                // 若为已有频道，不支持操作
                break;
            }
            // 若为新添加频道，在添加频道列表中，支持添加或去除操作
            // 若已添加，则去除
            if (selectedChannels.containsKey(channels.get(position).getId())) {
                // addedCount moves up and down with the map, so the button below stays in its
                // active look while any pick remains.
                addedCount--;
                selectedChannels.remove(channels.get(position).getId());
                Log.i("YG", "移除了" + channels.get(position).toString());
            } else {
                addedCount++;
                Tv tv = new Tv();
                // tv is the same object held in channels, so setSeq below also changes the entry
                // in that list.
                tv = channels.get(position);
                // The new seq is one more than the largest of baseSeq and every seq already
                // picked. With baseSeq 7 and picks at 8 and 9, the next pick gets 10. Removing a
                // pick leaves a gap instead of renumbering the others.
                int lastSeq = baseSeq;
                for (Tv picked : selectedChannels.values()) {
                    if (picked.getSeq() > lastSeq) {
                        lastSeq = picked.getSeq();
                    }
                }
                tv.setSeq(lastSeq + 1);
                selectedChannels.put(channels.get(position).getId(), tv);
                Log.i("YG", "添加了" + tv.toString());
            }
        } while (false);

        // The label shows the map size, so two picks read "添 加 (2)". Colour and background switch
        // between the active and the inactive look.
        if (addedCount > 0) {
            addButton.setText("添 加 (" + selectedChannels.size() + ")");
            addButton.setTextColor(context.getResources().getColor(
                    R.color.color_theme_main));
            addButton.setBackgroundResource(R.drawable.addchannel_add_bg);
        } else {
            addButton.setText("添 加");
            addButton.setTextColor(context.getResources().getColor(
                    R.color.selectchannel_bg));
            addButton.setBackgroundResource(R.drawable.mytvcollectionitem_no_delete);
        }
    }

    /**
     * 显示LoadingDate
     * 
     * @param state
     */
    public void showLoading(int state) {
        channelPager.setVisibility(View.GONE);
        tabIndicator.setVisibility(View.GONE);
        loadingView.setState(state);
    }

    /**
     * 判断是否已为收藏频道
     * 
     * @param channelId
     * @return
     */
    private Boolean isCollected(int channelId) {
        // Null means the activity was started without the "collect" extra.
        if (collectedChannels == null)
            return false;
        // 若无收藏频道，不进行判断
        if (collectedChannels.size() < 1)
            return false;
        // 判断是否为收藏频道直接用频道id进行匹配
        for (int i = 0; i < collectedChannels.size(); i++) {
            if (collectedChannels.get(i).getId() == channelId) {
                return true;
            }
        }
        return false;
    }

    /**
     * 返回所有已选择的频道
     * 
     * @return
     */
    public HashMap<Integer, Tv> getSelectedChannels() {
        // Returns the static map itself, not a copy, so callers see and change the same selection.
        return selectedChannels;
    }

    /**
     * 创建新添加收藏频道列表，其中包括原来的和新添加的
     * 
     * @return
     */
    public List<Tv> buildChannelList() {
        // Collected channels are copied field by field (id, seq, name, image link) into new Tv
        // objects. The picked Tv objects are then appended as they are. The appended part follows
        // HashMap iteration order, not seq order.
        List<Tv> tempList = new ArrayList<Tv>();
        if (collectedChannels != null && collectedChannels.size() > 0) {
            for (int i = 0; i < collectedChannels.size(); i++) {
                Tv tv = new Tv();
                tv.setId(collectedChannels.get(i).getId());
                tv.setSeq(collectedChannels.get(i).getSeq());
                tv.setName(collectedChannels.get(i).getName());
                tv.setImageLink(collectedChannels.get(i).getImageLink());
                tempList.add(tv);
            }
        }
        for (Map.Entry<Integer, Tv> e : selectedChannels.entrySet()) {
            tempList.add((Tv) e.getValue());
        }
        return tempList;
    }

    /**
     * 保存频道
     * 
     * @param channelList
     */
    void saveChannels(List<Tv> channelList) {
        // A guest's favourites stay on the device.
        if (!LoginManager.getInstance(context).isUser()) {
            // On this path MSG_SAVED is sent right after the local write. The server path reports
            // back through AddLoveChannelCallbackListener instead.
            ChannelWriter.getInstance(context).saveChannels(channelList);
            handler.sendEmptyMessage(MSG_SAVED);
            return;
        }
        NetCollectionManager.getInstance(context).updateTvFavorite(
                5000, 5000, channelList,
                new AddLoveChannelCallbackListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().removeActivity(this);
    }
}
