package com.ralvavio.formwork.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sh.pangea.jx.R;
import com.ralvavio.formwork.bean.SearchKeyword;

import java.util.ArrayList;

/**
 * 搜索关键词列表(历史、热门、联想)，历史记录可逐条删除
 */
public class SearchKeywordAdapter extends BaseAdapter {

    private ArrayList<SearchKeyword> keywords;
    private ItemListener itemListener;

    public SearchKeywordAdapter(ArrayList<SearchKeyword> keywords) {
        this.keywords = keywords;
    }

    public void setData(ArrayList<SearchKeyword> keywords) {
        this.keywords = keywords;
        notifyDataSetChanged();
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getCount() {
        return keywords == null ? 0 : keywords.size();
    }

    @Override
    public Object getItem(int position) {
        return keywords.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_keyword, parent, false);
        }
        final SearchKeyword keyword = keywords.get(position);
        ((TextView) convertView.findViewById(R.id.keyword_index)).setText(String.valueOf(keyword.getIndex()));
        ((TextView) convertView.findViewById(R.id.keyword_name)).setText(keyword.getName());
        View delete = convertView.findViewById(R.id.keyword_delete);
        delete.setVisibility(keyword.isHistory() ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onItemRemoved(keyword.getName(), position);
                }
            }
        });
        return convertView;
    }

    /**
     * 删除一条历史记录
     */
    public interface ItemListener {
        void onItemRemoved(String name, int position);
    }
}
