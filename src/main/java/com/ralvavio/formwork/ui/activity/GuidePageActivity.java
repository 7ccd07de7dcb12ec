/*
 * Shows three full-screen guide images in a ViewPager and opens the main screen when the user
 * swipes past the last one. Scroll-state callbacks record the page where a drag started, the page
 * while settling and the page when idle. A drag that starts and stays on the last page, with no
 * settling phase, starts the main activity and finishes this one. A timer task is also scheduled
 * three seconds after creation.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.sh.pangea.jx.R;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.formwork.common.config.AppConfig;
import com.ralvavio.utils.AppManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class GuidePageActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

	public static final String GUIDE_TAG = "GuideActivity";

	/**
	 * 页面
	 */
	private List<ImageView> pageViews;

	/**
	 * 当前页码
	 */
	int currentPage = 0;

	/**
	 * Created with this activity so the timer task can reach the screen through it.
	 */
	Handler handler = new GuidePageHandler(this);

	/**
	 * Set by scheduleAutoEnter and cancelled in onDestroy; onCreate always schedules it, so it is
	 * non-null there.
	 */
	Timer timer = null;

	ViewPager viewPager;

	private int scrollStartPage;

	private int settlingPage;

	private int idlePage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		System.out.println("引导页被执行了");
		super.onCreate(savedInstanceState);

		// 背景全屏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.guide);

		AppManager.getInstance().addActivity(this);

		viewPager = (ViewPager) findViewById(R.id.view_pager);

		// 实例化各个页面
		ImageView imageView1 = new ImageView(this);
		imageView1.setBackgroundResource(R.drawable.guide_1);
		ImageView imageView2 = new ImageView(this);
		imageView2.setBackgroundResource(R.drawable.guide_2);
		ImageView imageView3 = new ImageView(this);
		imageView3.setBackgroundResource(R.drawable.guide_3);
		pageViews = new ArrayList<ImageView>();
		pageViews.add(imageView1);
		pageViews.add(imageView2);
		pageViews.add(imageView3);

		System.out.println("pager: " + viewPager);
		viewPager.setAdapter(new GuidePagerAdapter());
		viewPager.setOnPageChangeListener(this);
		scheduleAutoEnter();
	}

	/**
	 * 3秒后执行一次定时任务
	 */
	final void scheduleAutoEnter() {
		// Cancels any earlier timer, so at most one pending task runs.
		if (timer != null) {
			timer.cancel();
		}
		timer = new Timer();
		timer.schedule(new GuidePageTimerTask(this), 3 * 1000);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// Kept up to date here so the scroll-state handler can read the current page.
		currentPage = position;
	}

	@Override
	public void onPageScrollStateChanged(int state) {

		if (state == ViewPager.SCROLL_STATE_DRAGGING) {// 正在滑动
			scrollStartPage = currentPage;
			// Each new drag resets both markers to -1, so a value left from an earlier swipe
			// cannot trigger the exit.
			settlingPage = -1;
			idlePage = -1;
			System.out.println("正在滑动" + scrollStartPage + "***"
					+ settlingPage + "***" + idlePage);
			System.out.println("------------------------------------");
		} else if (state == ViewPager.SCROLL_STATE_SETTLING) {
			settlingPage = currentPage;
			System.out.println("滑动完毕" + scrollStartPage + "***" + settlingPage
					+ "***" + idlePage);
			System.out.println("------------------------------------");
		} else if (state == ViewPager.SCROLL_STATE_IDLE) {
			idlePage = currentPage;
			System.out.println("不在滑动" + scrollStartPage + "***" + settlingPage
					+ "***" + idlePage);
			System.out.println("------------------------------------");
			// With three pages, the last index is 2. Dragging on page 2 and releasing back to idle
			// with no settling phase gives 2, -1, 2 and exits. Swiping from page 1 to 2 goes
			// through settling, so it does not exit.
			if (scrollStartPage == pageViews.size() - 1 && idlePage == pageViews.size() - 1 && settlingPage == -1) {
				// A DEFAULT_TERMINAL_TYPE of 1 opens PingJuMainActivity, and any other value opens
				// MainActivity.
				startActivity(AppConfig.DEFAULT_TERMINAL_TYPE == 1 ? new Intent(this, PingJuMainActivity.class) : new Intent(this,MainActivity.class));
				finish();
			}
		}

	}

	@Override
	protected void onDestroy() {
		timer.cancel();
		AppManager.getInstance().removeActivity(this);
		super.onDestroy();
	}

	// 指引页面数据适配器
	private class GuidePagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return pageViews.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			((ViewPager) container).addView(pageViews.get(position));
			return pageViews.get(position);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			((ViewPager) container).removeView((View) object);
		}
	}

}
