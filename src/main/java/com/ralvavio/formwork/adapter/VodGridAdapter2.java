/*
 * Shows collected VOD items in a grid for MyCollectionActivity, which must be the context, because
 * getView casts it to read the selection map keyed by content ID. setEditMode stores the flag and
 * redraws so every cell shows or hides its checkbox. The adapter never changes the selection
 * itself.
 */
package com.ralvavio.formwork.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sh.pangea.jx.R;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.ui.activity.MyCollectionActivity;

import java.util.List;

/**
 * 收藏的点播节目宫格：海报和片名；编辑模式下显示是否被选中删除。
 */
public class VodGridAdapter2 extends ListBaseAdapter<VOD> {

    private final Context context;
    private boolean editMode;

    public VodGridAdapter2(Context context, List<VOD> vods, boolean editMode) {
        super(vods);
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
            convertView = View.inflate(context, R.layout.mycollectionitem, null);
        }
        VOD vod = items.get(position);
        ((TextView) convertView.findViewById(R.id.mycollectionitem_name_tv)).setText(vod.getName());
        ImageLoader.getInstance().displayImage(vod.getImageLink(),
                (ImageView) convertView.findViewById(R.id.mycollectionitem_icon_iv));
        CheckBox selected = (CheckBox) convertView.findViewById(R.id.mycollectionitem_delete_cb);
        selected.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // Checked state is matched by content ID rather than list position, so it follows each
        // item when the list changes.
        selected.setChecked(((MyCollectionActivity) context).getSelectedVods().containsKey(vod.getContentID()));
        return convertView;
    }
}
