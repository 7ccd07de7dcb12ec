/*
 * A GridView that tells the pull-to-refresh code whether it is at its top or bottom, and can show
 * a header above the items. Once a header is set, setAdapter wraps the given adapter so the first
 * grid row, getNumColumns() cells, belongs to the header and the real items start on the next row.
 * The header sits in the first cell, which is measured as wide as the grid, and the other cells of
 * that row are blank and as tall as the header. The unwrapped adapter is kept so that addHeader
 * can wrap it when the header comes after the adapter.
 */
package com.ralvavio.view.pulltoreflash;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * 可下拉刷新、上拉加载的GridView，可加一个占满整行的头部视图
 */
public class PullAbleGridView extends GridView implements PullableView {

    private View header;
    private ListAdapter adapter;

    public PullAbleGridView(Context context) {
        super(context);
    }

    public PullAbleGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isAtTop() {
        // An empty grid counts as at the top; otherwise the first item must be showing with its
        // top not scrolled above the grid.
        return getCount() == 0 || (getFirstVisiblePosition() == 0 && getChildAt(0).getTop() >= 0);
    }

    @Override
    public boolean isAtBottom() {
        // The same test at the bottom: the last item is visible and its bottom lies within the
        // measured height.
        return getCount() == 0 || (getLastVisiblePosition() == getCount() - 1
                && getChildAt(getChildCount() - 1).getBottom() <= getMeasuredHeight());
    }

    /**
     * 头部视图占第一行，其余条目从第二行开始
     */
    public void addHeader(View header) {
        this.header = header;
        if (adapter != null) {
            // Sets the stored adapter again so it is wrapped now that a header exists.
            setAdapter(adapter);
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        // The raw adapter is stored, not the wrapper, so a later call never wraps a wrapper.
        super.setAdapter(header == null ? adapter : new HeaderAdapter(adapter));
    }

    /**
     * The first row holds the header, at full width in its first cell, and empty cells of the
     * same height.
     */
    private class HeaderAdapter extends BaseAdapter {
        private final ListAdapter items;
        /** One cell holds the header for good: a measuring pass that asks for it does not take the header away. */
        private HeaderCell headerCell;

        HeaderAdapter(ListAdapter items) {
            this.items = items;
            // Passes the item adapter's changes on, so the grid refreshes through the wrapper.
            items.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getCount() {
            // Example: 3 columns and 10 items give 13 cells; positions 0 to 2 are the header row
            // and position 3 is item 0.
            return getNumColumns() + items.getCount();
        }

        @Override
        public Object getItem(int position) {
            return position < getNumColumns() ? null : items.getItem(position - getNumColumns());
        }

        @Override
        public long getItemId(int position) {
            return position < getNumColumns() ? -1 : items.getItemId(position - getNumColumns());
        }

        @Override
        public int getItemViewType(int position) {
            // Header-row cells are marked IGNORE, so the grid does not recycle them into item
            // rows.
            return position < getNumColumns() ? AdapterView.ITEM_VIEW_TYPE_IGNORE : items.getItemViewType(position - getNumColumns());
        }

        @Override
        public int getViewTypeCount() {
            // Cells of the ignored type do not count toward the type count, so the item adapter's
            // count is passed through.
            return items.getViewTypeCount();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position >= getNumColumns()) {
                return items.getView(position - getNumColumns(), convertView, parent);
            }
            // Every cell of the header row except the first is a new blank view on each call.
            if (position != 0) {
                return new HeaderCell(getContext(), false);
            }
            // The header is put into a cell only once; later calls return that same cell.
            if (headerCell == null) {
                headerCell = new HeaderCell(getContext(), true);
                // A view can have only one parent, so the header is first taken from any parent it
                // already has.
                if (header.getParent() != null) {
                    ((ViewGroup) header.getParent()).removeView(header);
                }
                headerCell.addView(header);
            }
            return headerCell;
        }
    }

    /**
     * The header's cell is as wide as the grid; the other cells of the first row are empty and as
     * high as the header.
     */
    private class HeaderCell extends FrameLayout {
        private final boolean first;

        HeaderCell(Context context, boolean first) {
            super(context);
            this.first = first;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (first) {
                PullAbleGridView grid = PullAbleGridView.this;
                // Example: a measured width of 720 with 16 px of padding on each side gives a cell
                // 688 wide.
                int width = grid.getMeasuredWidth() - grid.getPaddingLeft() - grid.getPaddingRight();
                super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            } else {
                // Blank cells copy the header's last measured height, so the whole first row lines
                // up with it.
                setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), header.getMeasuredHeight());
            }
        }
    }
}
