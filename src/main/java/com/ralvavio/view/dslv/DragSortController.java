/*
 * Turns touches on a DragSortListView into a row drag and a single drop call. The from and
 * floatView fields carry the gesture across events, and cancelDrag resets both. The row's own
 * child view is moved with setTranslationY rather than drawn separately, so every ending path must
 * set the translation back to 0.
 */
package com.ralvavio.view.dslv;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;

/**
 * DragSortListView的拖动控制：按在行内id为setDragHandleId(int)所设把手上才能拖动；拖动中该行跟随手指上下浮动，
 * 松手处的行位置即放下的位置。setDragInitMode(int)设开始方式：0按下即开始，其他值移动超过触摸阈值才开始。
 * 列表的调用者不用滑动删除，setRemoveEnabled(boolean)、setRemoveMode(int)只为与之对应而保留。
 */
public class DragSortController implements View.OnTouchListener {

    private final DragSortListView list;
    /**
     * Distance in pixels a press must move before a drag starts when dragInitMode is not 0.
     */
    private final int touchSlop;
    private int handleId;
    private boolean sortEnabled = true;
    private int dragInitMode;
    /** 按下把手的行位置，-1为没有 */
    private int from = -1;
    /**
     * Y of the press; both the slop check and the row's offset are measured from it.
     */
    private float downY;
    /**
     * The visible child of the dragged row, null until a drag starts; it is the list's own row
     * view, so its translation has to be reset when the drag ends.
     */
    private View floatView;

    public DragSortController(DragSortListView list) {
        this.list = list;
        touchSlop = ViewConfiguration.get(list.getContext()).getScaledTouchSlop();
    }

    /** 拖动把手的id */
    public void setDragHandleId(int handleId) {
        this.handleId = handleId;
    }

    /** 滑动删除：不提供 */
    public void setRemoveEnabled(boolean removeEnabled) {
    }

    /** 是否可拖动排序 */
    public void setSortEnabled(boolean sortEnabled) {
        this.sortEnabled = sortEnabled;
    }

    /** 开始拖动的方式 */
    public void setDragInitMode(int dragInitMode) {
        this.dragInitMode = dragInitMode;
    }

    /** 滑动删除的方式：不提供 */
    public void setRemoveMode(int removeMode) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // With dragging turned off either on the list or here, every event falls through to the
        // list's normal scrolling and clicks.
        if (!list.isDragEnabled() || !sortEnabled) {
            return false;
        }
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            from = handleAt((int) event.getX(), (int) event.getY());
            downY = event.getY();
            if (from != -1 && dragInitMode == 0) {
                startDrag();
            }
            // The press is consumed only when a handle was hit, so touches elsewhere still scroll
            // and click normally.
            return from != -1;
        case MotionEvent.ACTION_MOVE:
            if (from == -1) {
                return false;
            }
            // Example: with a slop of 16 px, a move 20 px away from downY starts the drag, but a
            // move of 10 px does not.
            if (floatView == null && Math.abs(event.getY() - downY) > touchSlop) {
                startDrag();
            }
            if (floatView != null) {
                // The row follows the finger by its distance from the press, e.g. 120 px lower
                // after moving 120 px down.
                floatView.setTranslationY(event.getY() - downY);
            }
            return true;
        case MotionEvent.ACTION_UP:
            if (from == -1) {
                return false;
            }
            // from and floatView are read here because cancelDrag clears them on the next line.
            int start = from;
            boolean dragged = floatView != null;
            cancelDrag();
            if (dragged) {
                // A tap on the handle that never passed the slop is still consumed but drops
                // nothing.
                list.drop(start, dropPosition((int) event.getY()));
            }
            return true;
        case MotionEvent.ACTION_CANCEL:
            // A cancelled gesture puts the row back and drops nothing.
            cancelDrag();
            return false;
        default:
            // Any other action is consumed only while a handle press is active.
            return from != -1;
        }
    }

    /** 放开当前拖动的行，不移动数据 */
    void cancelDrag() {
        if (floatView != null) {
            floatView.setTranslationY(0);
        }
        floatView = null;
        from = -1;
    }

    private void startDrag() {
        // The list has children only for visible rows, so the child index is the position minus
        // the first visible position.
        floatView = list.getChildAt(from - list.getFirstVisiblePosition());
    }

    /** 触点所在行的位置，触点不在该行的把手上时为-1 */
    private int handleAt(int x, int y) {
        int position = list.pointToPosition(x, y);
        if (position == AdapterView.INVALID_POSITION) {
            return -1;
        }
        // pointToPosition found this row under the finger, so it is visible and the child index is
        // in range.
        View handle = list.getChildAt(position - list.getFirstVisiblePosition()).findViewById(handleId);
        if (handle == null || handle.getVisibility() != View.VISIBLE) {
            return -1;
        }
        Rect rect = new Rect();
        handle.getDrawingRect(rect);
        // getDrawingRect is in the handle's own coordinates; this converts it to list coordinates
        // so it can be compared with the touch point.
        list.offsetDescendantRectToMyCoords(handle, rect);
        return rect.contains(x, y) ? position : -1;
    }

    /** 松手处的行位置；在列表首行之上为0，末行之下为最后一行 */
    private int dropPosition(int y) {
        // Uses the list's horizontal centre, so only the finger's height decides the row.
        int position = list.pointToPosition(list.getWidth() / 2, y);
        if (position != AdapterView.INVALID_POSITION) {
            return position;
        }
        // Example: for a list of 10 rows, a release below the last row gives 9.
        return y < 0 ? 0 : list.getCount() - 1;
    }
}
