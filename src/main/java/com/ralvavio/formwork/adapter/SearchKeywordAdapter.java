/*
 * Shows search keywords with their index and name. The delete button appears only on history
 * keywords and reports the keyword's name and position to the ItemListener, which does the
 * removal. setData swaps the list reference and redraws.
 */
package com.ralvavio.formwork.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sh.pangea.jx.R;
import com.ralvavio.formwork.bean.SearchKeyword;

import java.util.ArrayList;

/**
 * 搜索关键词列表(历史、热门、联想)，历史记录可逐条删除
 */
public class SearchKeywordAdapter extends ListBaseAdapter<SearchKeyword> {

    /**
     * Optional; while it is null, a delete click does nothing.
     */
    private ItemListener itemListener;

    public SearchKeywordAdapter(ArrayList<SearchKeyword> keywords) {
        super(keywords);
    }

    public void setData(ArrayList<SearchKeyword> keywords) {
        items = keywords;
        notifyDataSetChanged();
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_keyword, parent, false);
        }
        final SearchKeyword keyword = items.get(position);
        ((TextView) convertView.findViewById(R.id.keyword_index)).setText(String.valueOf(keyword.getIndex()));
        ((TextView) convertView.findViewById(R.id.keyword_name)).setText(keyword.getName());
        View delete = convertView.findViewById(R.id.keyword_delete);
        // Hidden whenever the history flag is false; the hot flag is not consulted.
        delete.setVisibility(keyword.isHistory() ? View.VISIBLE : View.GONE);
        // A new listener on each bind captures this row's keyword and its position as of that
        // bind.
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
        /**
         * Receives the name and bind-time position; the adapter leaves its own list unchanged, so
         * the implementer updates the data, for example through setData.
         */
        void onItemRemoved(String name, int position);
    }
}
