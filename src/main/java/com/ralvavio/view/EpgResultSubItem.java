/*
 * Builds a vertical layout in code: a title row with a square icon followed by the channel name,
 * and below it a ListViewNoRoll for the programmes. Callers fill these views through the getters.
 * The list measures its full height, so it can sit inside a scrolling result page.
 */
package com.ralvavio.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 搜索节目单结果中一个频道的视图：频道图标、频道名和节目列表
 */
public class EpgResultSubItem extends LinearLayout {

    private TextView tvShow;
    private ImageView ivShow;
    private ListView list;

    public EpgResultSubItem(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // 36dp converted to pixels; at density 3 this gives 108 px.
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        LinearLayout title = new LinearLayout(context);
        title.setGravity(Gravity.CENTER_VERTICAL);
        ivShow = new ImageView(context);
        tvShow = new TextView(context);
        title.addView(ivShow, new LayoutParams(size, size));
        title.addView(tvShow);
        addView(title);
        list = new ListViewNoRoll(context);
        addView(list);
    }

    public TextView getTvShow() {
        return tvShow;
    }

    public ImageView getIvShow() {
        return ivShow;
    }

    public ListView getList() {
        return list;
    }
}
