/*
 * Lists booked programmes for MyOrderActivity, which must be the context, because getView casts it
 * to read the selection map keyed by programme ID. The adapter holds only the edit-mode flag. The
 * selection lives in the activity and is only read here, so after the activity changes it the list
 * has to be redrawn.
 */
package com.ralvavio.formwork.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.formwork.ui.activity.MyOrderActivity;

import java.util.List;

/**
 * 预约节目列表：节目名、频道名和开始时间；编辑模式下显示是否被选中删除。
 */
public class MyOrderAdapter extends ListBaseAdapter<Epg> {

    private final Context context;
    private boolean editMode;

    public MyOrderAdapter(Context context, List<Epg> orders, boolean editMode) {
        super(orders);
        this.context = context;
        this.editMode = editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with no parent, so the row layout's root layout parameters are not applied
            // by the list.
            convertView = View.inflate(context, R.layout.activity_myorder_item, null);
        }
        Epg epg = items.get(position);
        ((TextView) convertView.findViewById(R.id.myorder_item_epgname_tv)).setText(epg.getEventName());
        ((TextView) convertView.findViewById(R.id.myorder_item_tvname_tv)).setText(epg.getServiceName());
        ((TextView) convertView.findViewById(R.id.myorder_item_time_tv)).setText(epg.getStartTime());
        // Visibility and check state are both set on every bind, so a recycled row doesn't keep
        // the previous row's state.
        CheckBox selected = (CheckBox) convertView.findViewById(R.id.myorder_item_delete_bt);
        selected.setVisibility(editMode ? View.VISIBLE : View.GONE);
        selected.setChecked(((MyOrderActivity) context).getSelectedOrders().containsKey(epg.getId()));
        return convertView;
    }
}
