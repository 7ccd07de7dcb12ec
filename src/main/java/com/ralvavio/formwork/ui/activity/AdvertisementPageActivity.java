/*
 * Shows a full-screen slideshow of the ads passed in the "AdvertisementData" extra, one ViewPager
 * page per ADInfo. Each page has a duration, and a zero duration becomes 2; the sum of all
 * durations is shown in durationText. A Timer started in onResume runs
 * AdvertisementPageCountdownTask, and timerHandler carries the countdown. onPause and any drag
 * stop the timer. Pulling past the last page opens the main screen chosen by
 * AppConfig.DEFAULT_TERMINAL_TYPE and finishes this activity.
 */
package com.ralvavio.formwork.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sh.pangea.jx.R;
import com.ralvavio.bean.ad.ADInfo;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.formwork.common.config.AppConfig;
import com.ralvavio.utils.AppManager;
import com.ralvavio.view.paper.LiveVodPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class AdvertisementPageActivity extends BaseActivity implements
        ViewPager.OnPageChangeListener {

    List<ADInfo> adList;
    public static final String TAG = "AdvertisementPageActivity";
    @ViewInject(R.id.view_pager)
    ViewPager adPager;
    @ViewInject(R.id.tv_view_page)
    TextView durationText;
    @ViewInject(R.id.ll_jump_ad)
    private LinearLayout skipLayout;
    private ImageView adImageView;
    private View currentView;
    private ImageLoader imageLoader;

    private List<View> pageViews;
    private List<Integer> durations;
    int currentPage = 0;
    private int currentDuration;

    private Timer switchTimer = null;
    Integer totalDuration = 0;
    /**
     * Duration of the current page. It is set for page 0 while the pages are built and replaced
     * from durations on each page change.
     */
    Integer firstDuration;

    /**
     * Together these three markers detect a pull past the last page in onPageScrollStateChanged.
     */
    private int scrollStartPage;// 标记滑动开始时的页码
    private int dragEndPage;// 标记滑动到某个界面释放手指时的界面
    private int settledPage;// 标记滑动最终停留时的页码


    @SuppressLint("HandlerLeak")
    Handler timerHandler = new AdvertisementPageHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.advertisment_page);
        AppManager.getInstance().addActivity(this);
        ViewUtils.inject(this);
        if (imageLoader == null) {
            imageLoader = ImageLoader.getInstance();
        }
        skipLayout.setOnClickListener(new AdvertisementPageClickListener(this));
        // If the extra is missing, adList is null, no pages are built and durationText keeps its
        // layout text.
        adList = (List<ADInfo>) getIntent().getSerializableExtra(
                "AdvertisementData");
        setupPages();
    }

    /**
     * 初始化页面
     */
    private void setupPages() {
        System.out.println("有没有广告页" + (adList == null ? 0 : adList.size()));
        pageViews = new ArrayList<View>();
        // 如果传入的广告不为空

        durations = new ArrayList<Integer>();
        if (adList != null) {
            // 将广告资源添加到viewpage中
            for (int i = 0; i < adList.size(); i++) {
                // Each pass inflates a new page. currentView and adImageView are overwritten every
                // time, so afterwards they refer only to the last page.
                currentView = View.inflate(this,
                        R.layout.advertisment_view_page, null);
                adImageView = (ImageView) currentView.findViewById(R.id.iv_advertisment);
                imageLoader.displayImage(adList.get(i).getPictureRes().getPicLink(), adImageView);
                adImageView.setOnClickListener(new AdvertisementPageLinkClickListener(this));
                // A zero duration falls back to 2. Durations 3, 0, 5 are stored as 3, 2, 5, and
                // durationText shows 10.
                if (adList.get(i).getPictureRes().getDuration() == 0) {
                    currentDuration = 2;
                } else {
                    currentDuration = adList.get(i).getPictureRes().getDuration();// 获得时间值
                }
                durations.add(currentDuration);
                if (i == 0) {
                    firstDuration = currentDuration;
                }
                System.out.println("第" + i + "张广告时间是:" + currentDuration);
                totalDuration = totalDuration + currentDuration;
                pageViews.add(currentView);

            }
            durationText.setText(totalDuration.toString());
        }
        // pageViews and durations are filled in the same loop, so a page position is also its
        // index in durations.
        adPager.setAdapter(new LiveVodPagerAdapter(pageViews));
        adPager.setOnPageChangeListener(this);// 监听页面的变化
    }

    @Override
    protected void onResume() {
        super.onResume();
        startTimer();
    }

    /**
     * 开启计时器
     */
    final void startTimer() {
        // Any earlier timer is cancelled first, so at most one runs at a time. A cancelled
        // java.util.Timer cannot take new tasks, which is why a new instance is made.
        if (switchTimer != null) {
            switchTimer.cancel();
        }
        switchTimer = new Timer();
        // This schedules a single run of the task after 1000 ms, not a repeating one.
        switchTimer.schedule(new AdvertisementPageCountdownTask(this), 1000L);
    }

    /**
     * 停止计时器
     */
    public void stopTimer() {
        if (switchTimer != null) {
            switchTimer.cancel();
        }
        // A null token removes every callback and message, including ticks the task has already
        // posted to timerHandler.
        timerHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Set only when a drag stopped the timer, so the IDLE state restarts the timer only in that
     * case.
     */
    private boolean timerPaused = false;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        firstDuration = durations.get(position);
        System.out.println("监听" + position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // At the start of a drag, the current page is recorded and the other two markers are reset
        // to -1.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            scrollStartPage = currentPage;
            dragEndPage = -1;
            settledPage = -1;

            if (switchTimer != null) {
                stopTimer();
                timerPaused = true;
            }
            System.out.println("state == 1");
        } else if (state == ViewPager.SCROLL_STATE_SETTLING) {
            // SETTLING comes only when the pager animates after the finger lifts. A release with
            // no page to move to leaves dragEndPage at -1.
            dragEndPage = currentPage;
            System.out.println("state == 2");
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {
            if (timerPaused) {
                startTimer();
                timerPaused = false;
            }
            settledPage = currentPage;
            // The main screen opens only when the drag began on the last page, ended on it and had
            // no settling phase, as when the user pulls past the last ad. With 3 pages, start 2,
            // settled 2 and dragEndPage -1 leave the activity; a swipe from 2 back to 1 does not.
            if (scrollStartPage == pageViews.size() - 1
                    && settledPage == pageViews.size() - 1 && dragEndPage == -1) {
                if (AppConfig.DEFAULT_TERMINAL_TYPE == 1) {
                    startActivity(new Intent(this, PingJuMainActivity.class));
                } else {
                    startActivity(new Intent(this, MainActivity.class));
                }
                stopTimer();
                finish();
            }
            System.out.println("state == 0");
        }
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The timer is stopped whenever the activity leaves the foreground; onResume starts it
        // again.
        stopTimer();
        super.onPause();
    }
}
