/*
 * A ListView that holds the drag switch and the drop callback, while DragSortController does the
 * touch handling. The controller checks isDragEnabled on every touch and calls drop when the
 * finger lifts after a drag.
 */
package com.ralvavio.view.dslv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 可拖动排序的列表：用户按住一行的拖动把手把它拖到别的位置，松手时由DropListener移动数据。
 * 拖动的手势由设置为触摸监听的DragSortController处理，拖动中的行也由它浮动显示。
 */
public class DragSortListView extends ListView {

    /**
     * Kept only so that setDragEnabled(false) can cancel a drag in progress; this class does not
     * make it the touch listener.
     */
    private DragSortController floatViewManager;
    private boolean dragEnabled = true;
    private DropListener dropListener;

    public DragSortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFloatViewManager(DragSortController manager) {
        floatViewManager = manager;
    }

    /**
     * 关闭拖动时，正在拖动的行回到原位
     */
    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
        if (!enabled && floatViewManager != null) {
            floatViewManager.cancelDrag();
        }
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDropListener(DropListener listener) {
        dropListener = listener;
    }

    /**
     * 把from位置的行放到to位置
     */
    void drop(int from, int to) {
        // With no listener set, a drop is ignored and the rows keep their order.
        if (dropListener != null) {
            dropListener.drop(from, to);
        }
    }

    /**
     * 松手放下一行：drop(原位置, 新位置)
     */
    public interface DropListener {
        void drop(int from, int to);
    }
}
