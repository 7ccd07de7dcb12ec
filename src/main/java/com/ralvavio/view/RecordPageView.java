/*
 * Shows one page of play records: either a list of Epg entries when type is 1, or of VOD entries
 * for any other type, with a centred text in place of the list when there is nothing to show.
 * setData swaps in both lists, the type and the edit flag and shows the list, while showEmpty
 * clears the lists and shows the text. The inner adapter reads the same fields, so each row's text
 * and check box follow the current type and edit flag. The context must be a
 * PlayingRecordActivity, because both the click handler and getView cast to it.
 */
package com.ralvavio.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.ui.activity.PlayingRecordActivity;
import com.ralvavio.player.callback.PlayerLauncher;
import com.ralvavio.player.callback.PlayerSettings2;

import java.util.List;

/**
 * 播放记录的一页：回看(type 1)或点播(type 2)记录列表。编辑模式下点击一条记录由
 * PlayingRecordActivity选中或取消，否则播放该记录。
 */
public class RecordPageView extends FrameLayout implements AdapterView.OnItemClickListener {

    private final ListView listView;
    private final TextView emptyView;
    private final RecordAdapter adapter = new RecordAdapter();
    /**
     * Only the list that matches type is read, so the other may stay null; clear sets both to
     * null.
     */
    private List<Epg> epgs;
    private List<VOD> vods;
    /**
     * 1 selects epgs; every other value selects vods.
     */
    private int type;
    /**
     * When true, rows show a check box and clicks toggle selection instead of starting playback.
     */
    private boolean editMode;

    public RecordPageView(Context context) {
        super(context);
        listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        emptyView = new TextView(context);
        emptyView.setText("暂无播放记录");
        emptyView.setGravity(Gravity.CENTER);
        addView(listView);
        addView(emptyView);
        // The view starts empty, so getCount returns 0 until setData is called.
        showEmpty();
    }

    public void showEmpty() {
        clear();
        listView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    public void clear() {
        // With both lists null, getCount returns 0, so the notify below empties the list view.
        epgs = null;
        vods = null;
        adapter.notifyDataSetChanged();
    }

    public void setData(List<Epg> epgs, List<VOD> vods, int type, boolean editMode) {
        this.epgs = epgs;
        this.vods = vods;
        this.type = type;
        this.editMode = editMode;
        // The list is shown even when the given list is null or empty; the empty text comes back
        // only through showEmpty.
        listView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Throws ClassCastException if the view was built with any context other than
        // PlayingRecordActivity.
        PlayingRecordActivity activity = (PlayingRecordActivity) getContext();
        if (type == 1) {
            Epg epg = epgs.get(position);
            if (editMode) {
                activity.toggleEpgSelection(epg.getId());
            } else {
                // Only the Epg path sets this PlayerSettings2 flag, and it does so before the
                // player is launched.
                PlayerSettings2.setFromPlayRecord(true);
                PlayerLauncher.getInstance(activity).play(epg);
            }
        } else {
            VOD vod = vods.get(position);
            if (editMode) {
                activity.toggleVodSelection(vod.getContentID());
            } else {
                PlayerLauncher.getInstance(activity).play(vod);
            }
        }
        // Redraws the rows, so a toggled check box picks up the activity's new selection state.
        adapter.notifyDataSetChanged();
    }

    private class RecordAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // With type 1 this counts epgs, otherwise vods; a null list counts as 0, as after
            // clear.
            List<?> records = type == 1 ? epgs : vods;
            return records == null ? 0 : records.size();
        }

        @Override
        public Object getItem(int position) {
            return type == 1 ? epgs.get(position) : vods.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position also serves as the id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // A recycled row from the list is reused when one is offered; only new rows are
                // inflated.
                convertView = View.inflate(getContext(), R.layout.activity_myorder_item, null);
            }
            PlayingRecordActivity activity = (PlayingRecordActivity) getContext();
            boolean selected;
            String name, subName, time;
            if (type == 1) {
                Epg epg = epgs.get(position);
                name = epg.getEventName();
                subName = epg.getServiceName();
                time = epg.getPlayTime();
                // The checked state comes from the activity's selection map keyed by the Epg id,
                // not from the row, so it stays right when rows are recycled.
                selected = activity.getSelectedEpgs().containsKey(epg.getId());
            } else {
                VOD vod = vods.get(position);
                name = vod.getName();
                subName = vod.getLastEpisodeTitle();
                time = vod.getPlayTime();
                selected = activity.getSelectedVods().containsKey(vod.getContentID());
            }
            ((TextView) convertView.findViewById(R.id.myorder_item_epgname_tv)).setText(name);
            ((TextView) convertView.findViewById(R.id.myorder_item_tvname_tv)).setText(subName);
            ((TextView) convertView.findViewById(R.id.myorder_item_time_tv)).setText(time);
            CheckBox check = (CheckBox) convertView.findViewById(R.id.myorder_item_delete_bt);
            // Outside edit mode the box is hidden, but its checked state is still set from the
            // selection.
            check.setVisibility(editMode ? View.VISIBLE : View.GONE);
            check.setChecked(selected);
            return convertView;
        }
    }
}
