/*
 * Lets the user drag a content view down to ask for a refresh or up to ask for more data, with a
 * header and footer that follow the drag. It needs three children in order: header and footer
 * ViewGroups around a content view implementing PullableView. dispatchTouchEvent turns finger
 * movement into damped offsets, pullDownY positive and pullUpY negative, steps the state and calls
 * the listener on release; onLayout shifts all children by their sum. After release a 5 ms timer
 * drives RefreshHandler, which springs the offsets back and holds the header or footer near its
 * threshold while work runs; callers report the outcome through finishRefresh or finishLoad.
 */
package com.ralvavio.view.pulltoreflash;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sh.pangea.jx.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 可下拉刷新的自定义控件
 *
 */
public class PullToRefreshLayout extends RelativeLayout {

    public static final String TAG = "PullToRefreshLayout";
    // 初始状态
    public static final int STATE_NORMAL = 0;
    // 释放刷新
    public static final int STATE_RELEASE_TO_REFRESH = 1;
    // 正在刷新
    public static final int STATE_REFRESHING = 2;
    // 释放加载
    public static final int STATE_RELEASE_TO_LOAD = 3;
    // 正在加载
    public static final int STATE_LOADING = 4;
    // 操作完毕
    public static final int STATE_DONE = 5;
    // 加载完毕, 底部显示加载完毕
    public static final int LOAD_OVER = 17;
    // 刷新成功
    public static final int REFRESH_SUCCEED = 0;
    // 刷新失败
    public static final int REFRESH_FAIL = 1;
    /**
     * Holds one of the STATE_ values; package-visible so RefreshHandler can decide each tick
     * whether to hold the header or footer.
     */
    int state = STATE_NORMAL;
    private RotateAnimation rotateUpAnim;
    private RotateAnimation rotateDownAnim;
    /**
     * Drives the spring-back: started on finger up or cancel, stopped on finger down and once an
     * offset returns to zero or is held at its threshold.
     */
    RefreshTimer refreshTimer;
    // 下拉箭头的转180°
    View pullIcon;
    View pullUpIcon;
    private View refreshStateIcon;
    private View loadStateIcon;
    private TextView refreshStateText;
    private TextView loadStateText;
    // 正在刷新的图标
    private View refreshingIcon;
    // 正在加载的图标
    private View loadingIcon;
    private View contentView;
    private View headView;
    private View footView;
    // 上划加载 line
    private View leftLine;
    private View rightLine;
    // 按下Y坐标，上一个事件点Y坐标
    private float downY;
    private float lastY;
    /**
     * How far the content is shifted down, from 0 up to the layout's measured height; read and
     * changed by RefreshHandler on each tick.
     */
    public float pullDownY = 0;
    // 上拉的距离
    float pullUpY = 0;
    // 释放刷新的距离
    float pullDownThreshold = 200;
    // 释放加载的距离
    float pullUpThreshold = 200;
    // 回弹时每次移动的距离
    public float damping = 8;
    // 多点触控标记，0表示正常处理移动，-1表示忽略下一次移动
    private int pointerId;

    /**
     * Set on the first layout once the children and thresholds are captured; setState,
     * finishRefresh and finishLoad use views found then, so they need a completed first layout.
     */
    private boolean inited = false;
    /**
     * Set when the user drags while a refresh or load is already running; while set,
     * RefreshHandler lets the header or footer spring fully back instead of holding it at the
     * threshold, and finger up clears it only when the drag ended beyond the threshold.
     */
    boolean pullFlag = false;
    // 手指移动的距离是下拉距离的dampingRatio倍
    private float dampingRatio = 2.0f;

    // 释放刷新
    private boolean canPullDown = true;
    // 释放加载
    private boolean canPullUp = true;

    /**
     * Built with no Looper argument, so it handles messages on the looper of the thread that
     * constructs the layout; ticks from the Timer thread reach the view only through it.
     */
    Handler handler = new RefreshHandler(this);

    // 刷新和加载的回调接口
    public interface OnRefreshListener {
        /**
         * 刷新操作
         */
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        /**
         * 加载操作
         */
        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }

    /**
     * 定时器，定时更新状态
     */
    class RefreshTimer {
        // 处理定时消息的Handler
        private Handler handler;
        private Timer timer;
        private RefreshTask task;

        public RefreshTimer(Handler handler) {
            this.handler = handler;
        }

        /**
         * Any running task is replaced so only one tick stream exists; the first tick fires at
         * once and then one every delay milliseconds.
         */
        public void startTimer(long delay) {
            if (task != null) {
                task.cancel();
                task = null;
            }
            task = new RefreshTask(handler);
            // stopTimer cancels and nulls the Timer, and a cancelled Timer cannot schedule again,
            // so a fresh one is made here when needed.
            if (timer == null) {
                timer = new Timer();
            }
            timer.schedule(task, 0, delay);
        }

        public void stopTimer() {
            if (task != null) {
                task.cancel();
                task = null;
            }
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }

        class RefreshTask extends TimerTask {
            private Handler handler;

            public RefreshTask(Handler handler) {
                this.handler = handler;
            }

            @Override
            public void run() {
                // Runs on the Timer thread and only posts an empty message, leaving every view
                // change to the handler's thread.
                handler.obtainMessage().sendToTarget();
            }
        }
    }

    private OnRefreshListener refreshListener;

    /**
     * Only one listener is kept; a later call replaces it, and null turns the callbacks off while
     * states still change.
     */
    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public PullToRefreshLayout(Context context) {
        super(context);
        init(context);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        refreshTimer = new RefreshTimer(handler);
        // The casts need both animation resources to be rotate animations; the linear interpolator
        // keeps the turning speed constant.
        rotateUpAnim = (RotateAnimation) AnimationUtils.loadAnimation(context, R.anim.reverse_anim);
        rotateDownAnim = (RotateAnimation) AnimationUtils.loadAnimation(context, R.anim.rotating);
        LinearInterpolator lir = new LinearInterpolator();
        rotateUpAnim.setInterpolator(lir);
        rotateDownAnim.setInterpolator(lir);
    }

    /**
     * 开始定时器
     */
    final void startTimer() {
        // 5 ms between spring-back ticks.
        refreshTimer.startTimer(5);
    }

    /**
     * 完成刷新操作，显示刷新结果。注意：刷新完成后一定要调用这个方法
     */
    public void finishRefresh(int refreshResult) {
        // The spinner stops and the result icon and text take its place; any value other than
        // REFRESH_SUCCEED is shown as a failure.
        refreshingIcon.clearAnimation();
        refreshingIcon.setVisibility(View.GONE);
        switch (refreshResult) {
            case REFRESH_SUCCEED:
                // 刷新成功
                refreshStateIcon.setVisibility(View.VISIBLE);
                refreshStateText.setText(R.string.refresh_succeed);
                refreshStateIcon.setBackgroundResource(R.drawable.refresh_succeed);
                break;
            case REFRESH_FAIL:
            default:
                // 刷新失败
                refreshStateIcon.setVisibility(View.VISIBLE);
                refreshStateText.setText(R.string.refresh_fail);
                refreshStateIcon.setBackgroundResource(R.drawable.refresh_failed);
                break;
        }

        // After 1000 ms a HideStateHandler receives message 0, so the result stays on screen for
        // about a second.
        HideStateHandler hideStateHandler = new HideStateHandler(this);
        hideStateHandler.sendEmptyMessageDelayed(0, 1000);
    }

    /**
     * 加载完毕，显示加载结果。注意：加载完成后一定要调用这个方法
     */
    public void finishLoad(int refreshResult) {
        loadingIcon.clearAnimation();
        loadingIcon.setVisibility(View.GONE);
        // LOAD_OVER is still matched although it is written after default, since a switch picks
        // its case by value; it shows the two lines and the finished text but no result icon.
        switch (refreshResult) {
            case REFRESH_SUCCEED:
                // 加载成功
                loadStateIcon.setVisibility(View.VISIBLE);
                loadStateText.setText(R.string.load_succeed);
                loadStateIcon.setBackgroundResource(R.drawable.load_succeed);
                break;
            case REFRESH_FAIL:
            default:
                // 加载失败
                loadStateIcon.setVisibility(View.VISIBLE);
                loadStateText.setText(R.string.load_fail);
                loadStateIcon.setBackgroundResource(R.drawable.load_failed);
                break;
            case LOAD_OVER:
                // 加载完毕
                leftLine.setVisibility(View.VISIBLE);
                rightLine.setVisibility(View.VISIBLE);
                loadStateText.setText(R.string.load_over);
                break;
        }
        // 还原
        HideStateHandler loadHandler = new HideStateHandler(this);
        loadHandler.sendEmptyMessageDelayed(0, 1000);
    }

    /**
     * Stores the state and updates the header and footer to match; only STATE_NORMAL resets both
     * together, and STATE_DONE changes nothing visible.
     */
    final void setState(int state) {
        this.state = state;
        switch (this.state) {
            case STATE_NORMAL:
                refreshStateIcon.setVisibility(View.GONE);
                refreshStateText.setText(R.string.pull_to_refresh);
                pullIcon.clearAnimation();
                pullIcon.setVisibility(View.VISIBLE);
                leftLine.setVisibility(View.GONE);
                rightLine.setVisibility(View.GONE);
                loadStateIcon.setVisibility(View.GONE);
                loadStateText.setText(R.string.pullup_to_load);
                pullUpIcon.clearAnimation();
                pullUpIcon.setVisibility(View.VISIBLE);
                break;
            case STATE_RELEASE_TO_REFRESH:
                refreshStateText.setText(R.string.release_to_refresh);
                // The arrow turns once the drag passes the threshold, signalling that letting go
                // will refresh.
                pullIcon.startAnimation(rotateUpAnim);
                break;
            case STATE_REFRESHING:
                pullIcon.clearAnimation();
                refreshingIcon.setVisibility(View.VISIBLE);
                pullIcon.setVisibility(View.INVISIBLE);
                refreshingIcon.startAnimation(rotateDownAnim);
                refreshStateText.setText(R.string.refreshing);
                break;
            case STATE_RELEASE_TO_LOAD:
                loadStateText.setText(R.string.release_to_load);
                pullUpIcon.startAnimation(rotateUpAnim);
                break;
            case STATE_LOADING:
                pullUpIcon.clearAnimation();
                loadingIcon.setVisibility(View.VISIBLE);
                pullUpIcon.setVisibility(View.INVISIBLE);
                loadingIcon.startAnimation(rotateDownAnim);
                loadStateText.setText(R.string.loading);
                break;
            case STATE_DONE:
            default:
                break;
        }
    }

    private void resetPullFlags() {
        canPullDown = true;
        canPullUp = true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            // 手指按下
            case MotionEvent.ACTION_DOWN:
                // Finger down halts any spring-back so the content follows the finger from where
                // it is, and re-arms both pull directions.
                downY = ev.getY();
                lastY = downY;
                refreshTimer.stopTimer();
                pointerId = 0;
                resetPullFlags();
                break;
            // 手指移动
            case MotionEvent.ACTION_MOVE:
                // After a pointer count change this move is skipped while lastY is still updated
                // below, so the jump between two fingers' positions never adds to the pull.
                if (pointerId == 0) {
                    // Pull-down is tried first; for a short list that is at both top and bottom,
                    // an upward drag pushes pullDownY below zero, which disables pull-down so the
                    // next moves feed pullUpY.
                    if (((PullableView) contentView).isAtTop() && canPullDown && state != STATE_LOADING) {
                        // 可以下拉，正在加载时不能下拉
                        // 对实际滑动距离做缩小，造成用力拉的感觉
                        pullDownY = pullDownY + (ev.getY() - lastY) / dampingRatio;

                        // Example: pullDownY 10 and a 30 px upward move at ratio 2 gives -5, which
                        // is reset to 0.
                        if (pullDownY < 0) {
                            // 只处理向下滑，向上滑是touch行为，不属于pull行为
                            pullDownY = 0;
                            canPullDown = false;
                            canPullUp = true;
                        }
                        // Clamped to the layout's own height so the header never travels further
                        // than that.
                        if (pullDownY > getMeasuredHeight()) {
                            pullDownY = getMeasuredHeight();
                        }
                        if (state == STATE_REFRESHING) {
                            // 正在刷新的时候触摸移动
                            pullFlag = true;
                        }
                    } else if (((PullableView) contentView).isAtBottom() && canPullUp && state != STATE_REFRESHING) {
                        // 可以上拉，正在刷新时不能上拉
                        pullUpY = pullUpY + (ev.getY() - lastY) / dampingRatio;
                        // Mirror of the downward case: pullUpY only holds zero or negative values,
                        // and a downward drag that would push it past zero hands control back to
                        // pull-down.
                        if (pullUpY > 0) {
                            pullUpY = 0;
                            canPullDown = true;
                            canPullUp = false;
                        }
                        if (pullUpY < -getMeasuredHeight()) {
                            pullUpY = -getMeasuredHeight();
                        }
                        if (state == STATE_LOADING) {
                            // 正在加载的时候触摸移动
                            pullFlag = true;
                        }
                    } else {
                        // Neither edge applies, so the move is plain scrolling and both directions
                        // are re-armed for later moves.
                        resetPullFlags();
                    }
                } else {
                    pointerId = 0;
                }
                lastY = ev.getY();
                // 根据下拉距离改变比例
                dampingRatio = (float) (2 + 2 * Math.tan(Math.PI / 2 / getMeasuredHeight() * (pullDownY + Math.abs(pullUpY))));
                // The ratio just computed is 2 plus 2 times tan of (pi/2 times total pull divided
                // by height): with height 1000 it is 2 at rest, so a 10 px move adds 5 px, and 4
                // at 500 px pulled, so it adds 2.5 px, growing steeply near the full height;
                // requestLayout then lets onLayout move the children.
                requestLayout();
                // Crossing the threshold either way flips between normal and release-to-refresh;
                // refreshing and loading states are left alone here.
                if (pullDownY <= pullDownThreshold && state == STATE_RELEASE_TO_REFRESH) {
                    setState(STATE_NORMAL);
                }
                if (pullDownY >= pullDownThreshold && state == STATE_NORMAL) {
                    setState(STATE_RELEASE_TO_REFRESH);
                }

                // 下面是判断上拉加载的，同上，注意pullUpY是负值
                if (-pullUpY <= pullUpThreshold && state == STATE_RELEASE_TO_LOAD) {
                    // Same check for the footer, with -pullUpY turning the negative offset into a
                    // distance.
                    setState(STATE_NORMAL);
                }
                if (-pullUpY >= pullUpThreshold && state == STATE_NORMAL) {
                    setState(STATE_RELEASE_TO_LOAD);
                }
                // 因为刷新和加载操作不能同时进行，所以pullDownY和pullUpY不会同时不为0，因此这里用(pullDownY +
                // Math.abs(pullUpY))就可以不对当前状态作区分了
                if ((pullDownY + Math.abs(pullUpY)) > 8) {
                    // 防止下拉过程中误触发长按事件和点击事件
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                }
                break;

            // 手指抬起
            case MotionEvent.ACTION_UP:
                // A drag that ends beyond a threshold clears pullFlag, so a header dragged during
                // a refresh settles back near its threshold rather than closing.
                if (pullDownY > pullDownThreshold || -pullUpY > pullUpThreshold) {
                    // 正在刷新时往下拉，正在加载时往上拉，释放后下拉头和上拉头不隐藏
                    pullFlag = false;
                }
                // The state becomes refreshing before the listener runs, so the listener already
                // sees it.
                if (state == STATE_RELEASE_TO_REFRESH) {
                    setState(STATE_REFRESHING);
                    if (refreshListener != null) {
                        refreshListener.onRefresh(this);
                    }
                } else if (state == STATE_RELEASE_TO_LOAD) {
                    setState(STATE_LOADING);
                    if (refreshListener != null) {
                        refreshListener.onLoadMore(this);
                    }
                }
                // The timer starts on every release, with or without new work, to spring the
                // offsets back.
                startTimer();
                break;

            case MotionEvent.ACTION_CANCEL:
                if (pullDownY > pullDownThreshold || -pullUpY > pullUpThreshold) {
                    pullFlag = false;
                }
                // A cancelled gesture never starts a refresh or load; a pending release state just
                // falls back to normal.
                if (state == STATE_RELEASE_TO_REFRESH || state == STATE_RELEASE_TO_LOAD) {
                    setState(STATE_NORMAL);
                }
                startTimer();
                break;

            // 多点触控
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // 触点数量变化时忽略下一次移动，防止下拉距离突然变化而误触发刷新或加载
                pointerId = -1;
                break;
        }
        // Children always get the event, possibly rewritten as a cancel above, and their return
        // value is ignored.
        super.dispatchTouchEvent(ev);
        // 这里一定要返回true否则收不到Move,Up等事件的
        return true;
    }

    private void initViews() {
        // These ids must exist in the header and footer layouts; setState and both finish methods
        // use every view found here.
        pullIcon = headView.findViewById(R.id.pull_icon);
        refreshStateText = (TextView) headView.findViewById(R.id.state_tv);
        refreshingIcon = headView.findViewById(R.id.refreshing_icon);
        refreshStateIcon = headView.findViewById(R.id.state_iv);

        pullUpIcon = footView.findViewById(R.id.pullup_icon);
        leftLine = footView.findViewById(R.id.left_line);
        rightLine = footView.findViewById(R.id.right_line);
        loadStateText = (TextView) footView.findViewById(R.id.loadstate_tv);
        loadingIcon = footView.findViewById(R.id.loading_icon);
        loadStateIcon = footView.findViewById(R.id.loadstate_iv);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children and thresholds are captured once, at the first layout when sizes are measured;
        // each threshold is the height of the first child inside the header or footer.
        if (!inited) {
            this.headView = getChildAt(0);
            this.contentView = getChildAt(1);
            this.footView = getChildAt(2);
            inited = true;
            initViews();
            pullDownThreshold = ((ViewGroup) headView).getChildAt(0).getMeasuredHeight();
            pullUpThreshold = ((ViewGroup) footView).getChildAt(0).getMeasuredHeight();
        }
        // Example: with a 200 px header and pullDownY 120, the header spans -80 to 120 and the
        // content starts at 120; at rest the header sits just above the top edge and the footer
        // just below the content.
        headView.layout(0, (int) (pullDownY + pullUpY) - headView.getMeasuredHeight(), headView.getMeasuredWidth(), (int) (pullDownY + pullUpY));
        contentView.layout(0, (int) (pullDownY + pullUpY), contentView.getMeasuredWidth(), (int) (pullDownY + pullUpY) + contentView.getMeasuredHeight());
        footView.layout(0, (int) (pullDownY + pullUpY) + contentView.getMeasuredHeight(), footView.getMeasuredWidth(), (int) (pullDownY + pullUpY) + contentView.getMeasuredHeight() + footView.getMeasuredHeight());
    }
}
