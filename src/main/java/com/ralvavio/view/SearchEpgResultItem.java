/*
 * Row view for a programme-guide search result. It inflates its layout straight into itself and
 * exposes tvWeek, tvData and llContent so that callers can fill them in.
 */
package com.ralvavio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sh.pangea.jx.R;

/**
 * <br/>Description：搜索节目单结果项视图
 */
public class SearchEpgResultItem extends LinearLayout {

    private TextView tvWeek;
    private TextView tvData;
    private LinearLayout llContent;

    public SearchEpgResultItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchEpgResultItem(Context context) {
        super(context);
        initView();
    }

    private void initView(){
        // Passing this as the root attaches the layout's views as children of this LinearLayout,
        // so findViewById on the returned view searches them.
        View view = View.inflate(getContext(), R.layout.search_epg_result_item, this);
        tvWeek = (TextView) view.findViewById(R.id.tv_week);
        tvData = (TextView) view.findViewById(R.id.tv_data);
        llContent = (LinearLayout) view.findViewById(R.id.ll_content_show);
    }

    public TextView getTvWeek() {
        return tvWeek;
    }

    /**
     * The setters only change which view the getters return; the inflated views stay where they
     * are in the layout.
     */
    public void setTvWeek(TextView tvWeek) {
        this.tvWeek = tvWeek;
    }

    public TextView getTvData() {
        return tvData;
    }

    public void setTvData(TextView tvData) {
        this.tvData = tvData;
    }

    public LinearLayout getLlContent() {
        return llContent;
    }

    public void setLlContent(LinearLayout llContent) {
        this.llContent = llContent;
    }
}
