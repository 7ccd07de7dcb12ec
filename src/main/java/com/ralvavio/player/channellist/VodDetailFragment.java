/*
 * Shows one video-on-demand item passed in the fragment arguments: its title, play count, vote
 * counts, intro and cast fields, an episode picker and a grid of recommendations. onCreateView
 * sets up the managers, binds the views and calls loadVod, which hides the content behind a
 * loading view while VodDetailLoader fetches the detail. refreshVodInfo then fills the views from
 * the vod and seriesList fields. The current episode is carried in lastEpisodeName, which
 * indexOfSeries, setupSeriesView and loadSeriesPage use to choose the page and the highlighted
 * entry. Collect, vote, inquiry and pay-play actions go through LoginManager, VoteManager and
 * NetVODManager, with listener objects that are given this fragment. The fragment registers with
 * three dispatcher singletons in onCreateView and unregisters in onDestroy.
 */
package com.ralvavio.player.channellist;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.bean.zjsm.VodBuy;
import com.ralvavio.bean.zjsm.VodSeriesList;
import com.ralvavio.formwork.adapter.MoreDetailsAdapter;
import com.ralvavio.formwork.adapter.SeriesGridAdapter;
import com.ralvavio.formwork.adapter.SeriesListAdapter;
import com.ralvavio.formwork.adapter.VodGridAdapter;
import com.ralvavio.formwork.common.config.AppConfig;
import com.ralvavio.formwork.share.PageTracker;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.formwork.controller.VodDetailLoader;
import com.ralvavio.formwork.manager.VoteManager;
import com.ralvavio.formwork.popup.SharePopup;
import com.ralvavio.player.activity.PlayerActivity;
import com.ralvavio.player.adapter.TitleAdapter;
import com.ralvavio.player.control.observer.PlayerListener;
import com.ralvavio.player.control.event.CollectObservable;
import com.ralvavio.player.control.event.CollectStateListener;
import com.ralvavio.player.control.observer.PlayDispatcher;
import com.ralvavio.player.control.observer.VodStateListener;
import com.ralvavio.player.control.observer.VodObservable;
import com.ralvavio.player.callback.PlayerSettings2;
import com.ralvavio.player.view.HorizontalListView;
import com.ralvavio.service.zjsm.net.impl.NetVODManager;
import com.ralvavio.utils.UserCache;
import com.ralvavio.view.BuyDialog;
import com.ralvavio.view.ChildGridView;
import com.ralvavio.view.ListViewNoRoll;
import com.ralvavio.view.LoadingDate;
import com.ralvavio.view.ToastUtil;
import com.zero.tools.debug.Logs;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class VodDetailFragment extends Fragment implements View.OnClickListener,
        PlayerListener, CollectStateListener,
        VodStateListener, LoadingDate.OnTouchRefreshListener {

    /**
     * Vote states shared by praiseState, updateVoteState and the value passed to VoteManager.vote;
     * 0 means no vote yet.
     */
    private static final int VOTE_UN = 0;

    private static final int VOTE_GOOD = 1;

    private static final int VOTE_BAD = 2;

    LoadingDate loadingView;

    LinearLayout contentLayout;

    /**
     * Package-private, like scrollY, so ScrollRestoreListener can reapply the offset after each
     * layout; resetScroll sets the view and scrollY back to the top.
     */
    ScrollView scrollView;

    int scrollY;

    private TextView titleText;

    private TextView playCountText;

    private ImageView collectIcon;

    private TextView vodCountText;

    private TextView protagonistLabel;

    private TextView protagonistText;

    TextView badCountText;

    TextView goodCountText;

    private TextView detailsText;

    private LinearLayout moreDetailsLayout;

    private ImageButton showDetailsButton;

    private ImageButton goodButton;

    private ImageButton badButton;

    private LinearLayout moreLayout;

    private ChildGridView seriesGrid;

    private ListViewNoRoll seriesListView;

    private TextView nowCountText;


    private Handler handler = new Handler();

    private Runnable delayedAction = new ToggleRunnable(this);

    private VodGridAdapter vodGridAdapter;

    private MoreDetailsAdapter moreDetailsAdapter;

    SeriesListAdapter seriesListAdapter;

    SeriesGridAdapter seriesGridAdapter;

    TitleAdapter titleAdapter;

    VoteManager voteManager;
    
    NetVODManager vodManager;
    
    private VodDetailLoader collectionManager;

    PlayerActivity activity;

    /**
     * Set only in readArguments; votes in onClick send it, while later loadVod calls take their id
     * as a parameter and leave it unchanged.
     */
    String contentId;

    VOD vod;

    /**
     * Sub-name of the highlighted episode, matched against getSeriesList_subName by indexOfSeries;
     * it is taken from the VOD only on the first series refresh, while firstLoad is true.
     */
    String lastEpisodeName;

    List<VodSeriesList> seriesList;

    /**
     * 0 selects the episode grid in loadSeriesPage; any other value (3 is the one used) selects
     * the episode list.
     */
    private int seriesMode;

    private List<VOD> recommendList;

    /**
     * Holds the collect state read from UserCache in refreshVodInfo, or the value last requested
     * in onCollectClicked.
     */
    boolean collected;

    /**
     * Whether the extra detail fields are showing; refreshVodInfo resets it to false and the
     * expand button toggles it.
     */
    boolean expanded;

    int praiseState;

    /**
     * True from onCreateView until refreshVodInfo first reaches a non-empty series list.
     */
    boolean firstLoad;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        Logs.i("进入程序时间:" + System.currentTimeMillis());
        // The cast requires the host to be a PlayerActivity; any other host throws
        // ClassCastException.
        activity = (PlayerActivity) getActivity();
        // Must run before loadVod, which calls loadDetail on collectionManager.
        initServices();

        firstLoad = true;
        View view = inflater.inflate(R.layout.vod_details, container, false);
        // Reapplies scrollY on each layout pass, so changes to the content do not lose the scroll
        // offset.
        view.getViewTreeObserver().addOnGlobalLayoutListener(
                new ScrollRestoreListener(this));

        // Order matters: readArguments supplies contentId, and bindViews sets loadingView and
        // scrollView, all of which loadVod uses.
        readArguments();
        bindViews(view);
        loadVod(contentId);

        // Registered after the views exist, so callbacks can update them; onDestroy removes all
        // three registrations.
        PlayDispatcher.getInstance().register(this);
        VodObservable.getInstance().register(this);
        CollectObservable.getInstance().register(this);

        return view;

    }

    private void initServices() {
        collectionManager = VodDetailLoader.getInstance(activity);
        // Each listener is constructed with this fragment, which lets it reach the package-private
        // fields and methods here.
        collectionManager.setListener(new VodDetailLoadListener(this));

        voteManager = VoteManager.getInstance(activity);
        voteManager.setListener(new PraiseListener(this));

    }

    final void resetScroll() {
        scrollView.scrollTo(0, 0);
        // Clearing scrollY as well keeps the next layout pass from scrolling back to the old
        // offset.
        scrollY = 0;
    }

    /**
     * Returns the index of the first entry whose sub-name equals episodeName, or 0 for a null
     * argument or no match, so a non-empty list always yields a valid index; with sub-names
     * "1","2","3", the name "2" gives 1 and "9" gives 0.
     */
    int indexOfSeries(String episodeName, List<VodSeriesList> seriesList) {

        if (seriesList == null || episodeName == null) {
            return 0;
        }

        for (int i = 0; i < seriesList.size(); i++) {
            if (seriesList.get(i).getSeriesList_subName().equals(episodeName)) {
                return i;
            }
        }
        return 0;
    }

    synchronized void updateVoteState(int state) {
        // Resets both buttons to their unselected images before marking at most one; any state
        // other than VOTE_GOOD or VOTE_BAD leaves both unselected.
        praiseState = VOTE_UN;
        goodButton.setImageResource(R.drawable.btn_zan_nor);
        badButton.setImageResource(R.drawable.btn_no_zan_nor);

        switch (state) {
        case VOTE_GOOD:
            praiseState = VOTE_GOOD;
            goodButton.setImageResource(R.drawable.btn_zan);
            break;
        case VOTE_BAD:
            praiseState = VOTE_BAD;
            badButton.setImageResource(R.drawable.btn_no_zan);
            break;
        default:
            break;
        }

    }

    private void readArguments() {
        // Expects a serializable VOD under "object"; if no arguments were set, getArguments
        // returns null and this line throws, and a null VOD leaves contentId null, so loadVod only
        // logs.
        vod = (VOD) getArguments().getSerializable("object");
        if (vod != null) {
            contentId = vod.getContentID();
        }
    }

    private void bindViews(View view) {
        scrollView = (ScrollView) view.findViewById(R.id.sv_details);
        scrollView.setOnTouchListener(new ScrollTouchListener(this));
        contentLayout = (LinearLayout) view.findViewById(R.id.ll_content);
        loadingView = (LoadingDate) view
                .findViewById(R.id.vod_details_loading_date);
        loadingView.setOnTouchRefresh(this);
        titleText = (TextView) view.findViewById(R.id.tv_title_name);
        playCountText = (TextView) view.findViewById(R.id.tv_play_count);
        collectIcon = (ImageView) view.findViewById(R.id.iv_collect);
        collectIcon.setOnClickListener(this);
        view.findViewById(R.id.iv_shard).setOnClickListener(
                new ShareClickListener(this));
        vodCountText = (TextView) view.findViewById(R.id.tv_vod_count);
        ChildGridView myGridView = (ChildGridView) view
                .findViewById(R.id.my_grid_view);
        // The recommendation grid starts on an empty list; setRecommendList later replaces both
        // the adapter data and this field.
        recommendList = new ArrayList<VOD>();
        vodGridAdapter = new VodGridAdapter(recommendList, true);
        myGridView.setAdapter(vodGridAdapter);
        myGridView.setOnItemClickListener(new VodItemClickListener(this));
        protagonistLabel = (TextView) view.findViewById(R.id.tv_protagonist);
        protagonistText = (TextView) view
                .findViewById(R.id.tv_protagonist_dest);
        moreDetailsLayout = (LinearLayout) view
                .findViewById(R.id.ll_show_more_details);

        GridView gvMoreDetails = (GridView) view.findViewById(R.id.gv_more_details);
        // This adapter, like the series adapters, starts with null data and is filled by
        // refreshVodInfo and setupSeriesView.
        moreDetailsAdapter = new MoreDetailsAdapter(null);
        gvMoreDetails.setAdapter(moreDetailsAdapter);

        detailsText = (TextView) view.findViewById(R.id.tv_details_dest);
        goodCountText = (TextView) view.findViewById(R.id.tv_good_count);
        badCountText = (TextView) view.findViewById(R.id.tv_bad_count);
        showDetailsButton = (ImageButton) view
                .findViewById(R.id.ib_show_details);
        showDetailsButton.setOnClickListener(this);
        goodButton = (ImageButton) view.findViewById(R.id.ib_good_count);
        goodButton.setOnClickListener(this);
        badButton = (ImageButton) view.findViewById(R.id.ib_bad_count);
        badButton.setOnClickListener(this);

        bindHorizontalViews(view);
        bindSeriesList(view);

    }

    private void bindSeriesList(View view) {
        seriesListView = (ListViewNoRoll) view.findViewById(R.id.list_count);
        seriesListAdapter = new SeriesListAdapter(null);
        seriesListView.setAdapter(seriesListAdapter);
        seriesListView.setOnItemClickListener(new SeriesItemClickListener(this));
    }

    private void bindHorizontalViews(View view) {
        moreLayout = (LinearLayout) view.findViewById(R.id.rl_more);
        HorizontalListView titleList = (HorizontalListView) view
                .findViewById(R.id.horizontal_title);
        // titleAdapter's item count, range and page lookup decide which episodes setupSeriesView
        // and loadSeriesPage hand to the grid or list adapter.
        titleAdapter = new TitleAdapter(activity, null);
        titleList.setAdapter(titleAdapter);
        titleList.setOnItemClickListener(new ItemClickListener(this));

        seriesGrid = (ChildGridView) view.findViewById(R.id.gridview_count);
        seriesGridAdapter = new SeriesGridAdapter(null);
        seriesGrid.setAdapter(seriesGridAdapter);
        seriesGrid.setOnItemClickListener(new SeriesClickListener(this));

        nowCountText = (TextView) view.findViewById(R.id.tv_now_count);
    }

    private void loadSeriesPage(int page) {
        // getRange receives page + 1 while setCurrent receives page itself; nothing is handed to
        // the series adapters while seriesList is null.
        int[] range = titleAdapter.getRange(page + 1);
        titleAdapter.setCurrent(page);

        if (seriesMode == 0) {
            if (seriesList != null) {
                seriesGridAdapter.setData(range, seriesList, lastEpisodeName);
            }

        } else {
            if (seriesList != null) {
                seriesListAdapter.setData(range, seriesList);
                seriesListAdapter.setSelected(lastEpisodeName);
            }
        }
    }

    void loadVod(String contentID) {
        if (contentID == null) {
            Logs.e("contentID = null");
        } else {
            // Loading state 1 is shown while the scroll view and content stay hidden until the
            // detail arrives; a null id only logs and leaves the current views alone.
            loadingView.setState(1);
            scrollView.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
            collectionManager.loadDetail(contentID);
            // vodManager is only assigned here, so queryVod and payPlay need at least one earlier
            // loadVod call with a non-null id.
            vodManager = NetVODManager.getInstance(
                    this.activity);
        }

    }

    private void addCollect() {
        NetVODManager service = NetVODManager.getInstance(activity);
        // Takes the id from the vod field, not from contentId.
        String productID = vod.getContentID();
        service.addFavorite(productID, 5000, 5000, new FavoriteAddListener2(this));
    }

    private void removeCollect() {
        NetVODManager service = NetVODManager.getInstance(activity);
        String productID = vod.getContentID();
        service.deleteFavorite(productID, 5000, 5000,
                new FavoriteDeleteListener(this));
    }

    private void setCollected(boolean collected) {

        // Updates the icon, then mirrors the change in UserCache and announces it through
        // CollectObservable; reached from onCollectClicked only for users who are not logged in,
        // while AppConfig.logEnabled is set.
        updateCollectIcon(collected);

        if (collected) {
            if (vod != null) {
                UserCache.getInstance(activity).addCollect(vod);
            }
            CollectObservable.getInstance().notifyCollectChanged(true);
        } else {
            UserCache.getInstance(activity).removeCollect(vod.getContentID());
            CollectObservable.getInstance().notifyCollectChanged(false);
        }


    }

    private void updateCollectIcon(boolean collected) {
        if (collected) {
            collectIcon.setImageResource(R.drawable.vod_collect);
        } else {
            collectIcon.setImageResource(R.drawable.vod_collect_nor);
        }
    }

    public void queryVod(VOD vod, int position) {

        // Type 0 items use their own id; any other type takes the id of the series entry at
        // position, which must be a valid index into getSeriesList.
        String contentID = vod.getType() == 0 ? vod.getContentID()
                : ((VodSeriesList) vod.getSeriesList().get(position)).getSeriesList_contentID();

        vodManager.vodInquiry(contentID, 5000, 5000, new InquiryListener(this, vod, position));

    }

    void showBuyDialog(VodBuy buyInfo, final VOD vod, final int position) {
        final BuyDialog dialog = new BuyDialog(activity);

        String price = buyInfo.getAmount();
        String duration = buyInfo.getDays();

        // The price line is built as "￥ amount / days 天", so amount "5" and days "30" give "￥ 5 /
        // 30 天"; a null value prints as "null".
        dialog.getPriceText().setText(
                String.format(Locale.getDefault(), "￥ %s / %s 天", price,
                        duration));
        dialog.getCancelButton().setOnClickListener(new DialogCancelListener(this, dialog));
        // The confirm listener gets the same vod and position the dialog was opened for.
        dialog.getConfirmButton().setOnClickListener(new BuyConfirmListener(this, vod, position, dialog));
        dialog.show();
    }

    final void payPlay(VOD vod, int position) {
        // Picks the content id the same way queryVod does; PayPlayListener receives the series
        // position.
        String contentID = vod.getType() == 0 ? vod.getContentID()
                : ((VodSeriesList) vod.getSeriesList().get(position)).getSeriesList_contentID();
        
        vodManager.vodPayPlay(null, contentID, null, 5000, 5000,
                new PayPlayListener(this, position));
    }

    final void refreshVodInfo() {
        if (vod != null) {
            titleText.setText(vod.getName());
            String playCount = vod.getPlayCount();
            // Counts of ten thousand and more are shown in units of 万
            try {
                // "23456" becomes 2.3456 and prints as "2.3 万次", while "850" prints as "850 次"; a
                // null or non-numeric count throws, gets logged, and the finally block shows the
                // raw string.
                Float f = Float.parseFloat(playCount);
                DecimalFormat decimalFormat = new DecimalFormat();

                if (f >= 10000) {
                    f = f / 10000;
                    decimalFormat.applyLocalizedPattern("0.0 万次");
                } else {
                    decimalFormat.applyLocalizedPattern("###0 次");
                }
                playCount = decimalFormat.format(f);

            } catch (Exception ex) {
                Logs.i("格式化播放次数失败");
            } finally {
                playCountText.setText(playCount);
            }

            // The collect state comes from the local UserCache.
            collected = isCollected(vod);
            updateCollectIcon(collected);

            goodCountText.setText(String.format(Locale.getDefault(), "(%s)",
                    vod.getPraiseCount()));
            badCountText.setText(String.format(Locale.getDefault(), "(%s)", vod
                    .getDegradeCount()));

            if (vod.getIntro() != null) {
                detailsText.setText(vod.getIntro());
            }

            int type = vod.getType();
            // Mode 0 is the only mode used; the LinkedHashMap keeps insertion order, so the first
            // non-empty field, actor first and language last, becomes the headline pair.
            Map<String, String> details = buildInfoMap(0);

            if (details.size() > 0) {
                ArrayList<String> keyList = new ArrayList<String>(details
                        .keySet());
                // The first entry moves to the protagonist row and the rest feed the expandable
                // grid; with no actor or director but a year of "2010", the row reads "年份: " and
                // "2010".
                final String key = keyList.remove(0);
                final String value = details.remove(key);

                String label = String.format("%s: ", key);
                protagonistLabel.setText(label);
                protagonistText.setText(value);
                moreDetailsAdapter.setData(details);
                moreDetailsLayout.setVisibility(View.VISIBLE);
                moreDetailsLayout.invalidate();
            }

            expanded = false;
            // details no longer holds the headline pair here, so a single field with a blank intro
            // hides the expand button.
            if (details.size() == 0
                    && (vod.getIntro() == null || vod.getIntro().trim()
                            .length() == 0)) {
                showDetailsButton.setVisibility(View.GONE);
            } else {
                showDetailsButton.setVisibility(View.VISIBLE);
                showDetailsButton.setImageResource(R.drawable.btn_zhankai);
            }

            // Type 0 items have no episodes, so the whole series section is hidden.
            if (type == 0) {
                moreLayout.setVisibility(View.GONE);
            } else {

                // An empty episode list hides the extra details and returns early, leaving the
                // episode views as they were.
                if (seriesList == null || seriesList.size() == 0) {
                    Logs.i("seriesList is null");
                    moreDetailsLayout.setVisibility(View.GONE);
                    return;
                } else if (firstLoad) {
                    // Later refreshes keep whatever lastEpisodeName was set by playback changes or
                    // selection.
                    lastEpisodeName = vod.getLastPlayEpisode();
                    firstLoad = false;
                }
                int currentIndex = indexOfSeries(lastEpisodeName, seriesList);
                VodSeriesList currentSeries = seriesList.get(currentIndex);
                if (lastEpisodeName == null) {
                    // With no remembered episode, the entry at index 0 becomes current and its
                    // sub-name is stored.
                    lastEpisodeName = currentSeries.getSeriesList_subName();
                }
                // Items in these two root categories get an item count of 5 and the episode list
                // (mode 3), with the sub-name as player title; all others get 18 and the grid
                // (mode 0), with the series name as title.
                if (vod.getRootCategory() != null
                        && (vod.getRootCategory().equals("综艺") || vod
                                .getRootCategory().equals("纪实"))) {

                    titleAdapter.setItemCount(5);
                    moreLayout.setVisibility(View.VISIBLE);
                    this.seriesListView.setVisibility(View.VISIBLE);
                    seriesGrid.setVisibility(View.GONE);
                    setupSeriesView(3);
                    PlayerSettings2.setTitle(currentSeries
                            .getSeriesList_subName());

                } else {
                    moreLayout.setVisibility(View.VISIBLE);
                    titleAdapter.setItemCount(18);
                    seriesGrid.setVisibility(View.VISIBLE);
                    this.seriesListView.setVisibility(View.GONE);
                    setupSeriesView(0);
                    PlayerSettings2.setTitle(currentSeries
                            .getSeriesList_name());
                }
            }


            // Ends collapsed to match expanded = false, undoing the VISIBLE set above.
            moreDetailsLayout.setVisibility(View.GONE);

        }

    }

    private Map<String, String> buildInfoMap(int mode) {

        Map<String, String> details = new LinkedHashMap<String, String>();

        String actor = vod.getActor();
        String director = vod.getDirector();
        String releaseYear = vod.getReleaseYear();
        String category = vod.getCategory();
        String country = vod.getCountry();
        String language = vod.getLanguage();

        // Modes 0, 1 and 2 add the same six fields in the same order; any other mode returns an
        // empty map.
        switch (mode) {
        case 0:
        case 1:
        case 2:
        {

            putIfNotEmpty(details, "主演", actor);
            putIfNotEmpty(details, "导演", director);
            putIfNotEmpty(details, "年份", releaseYear);
            putIfNotEmpty(details, "类型", category);
            putIfNotEmpty(details, "地区", country);
            putIfNotEmpty(details, "语言", language);

        }
            break;
        default:
            break;
        }
        return details;

    }

    public void putIfNotEmpty(Map<String, String> info, String label,
            String value) {
        // Only null and empty values are skipped; a whitespace-only value is still added.
        if (value != null && !value.isEmpty()) {
            info.put(label, value);
        }
    }

    private void setupSeriesView(int mode) {
        // Needs a non-null seriesList; its size is compared with the title adapter's item count
        // below.
        int i = seriesList.size();

        seriesMode = mode;

        titleAdapter.setSeriesList(seriesList);

        if (i < titleAdapter.getItemCount()) {
            // The first range covers episodes 1 to min(size, item count): 40 episodes with 18
            // items give {1, 18}, 12 give {1, 12}; loadSeriesPage below replaces it with the page
            // holding the current episode.
            int[] range = { 1, i };

            if (mode == 0) {
                seriesGridAdapter.setData(range, seriesList, lastEpisodeName);
            } else {
                seriesListAdapter.setData(range, seriesList);
            }

        } else {
            int[] range = { 1, (i < titleAdapter.getItemCount()) ? i
                    : titleAdapter.getItemCount() };

            if (mode == 0) {
                seriesGridAdapter.setData(range, seriesList, lastEpisodeName);
            } else {
                seriesListAdapter.setData(range, seriesList);
            }

        }

        int currentIndex = indexOfSeries(lastEpisodeName, seriesList);

        loadSeriesPage(titleAdapter.getPageOf(currentIndex));

        // A missing title or amount prints as empty; grid mode shows something like "12/全40集",
        // list mode only the title.
        String subName = vod.getLastEpisodeTitle() != null ? vod
                .getLastEpisodeTitle() : "";

        String amount = vod.getAmount() != null ? vod.getAmount() : "";

        nowCountText.setVisibility(View.VISIBLE);
        if (mode == 0) {
            nowCountText.setText(String.format(Locale.getDefault(),
                    "%s/全%s集", subName, amount));
        } else {
            nowCountText.setText(subName);
        }

    }

    void setRecommendList(List<VOD> list) {
        // list must be non-null for the count below; it also becomes the list onSeriesSelected
        // picks from, and 7 items show "共7部".
        recommendList = list;
        vodGridAdapter.setData(list, true);
        vodCountText.setText(String
                .format(Locale.getDefault(), "共%d部", list.size()));
    }

    private boolean isCollected(VOD vod) {

        // Any null along the way counts as not collected.
        return vod != null
                && vod.getContentID() != null
                && UserCache.getInstance(activity).isCollect(
                        vod.getContentID());
    }

    @Override
    public void onClick(View view) {

        boolean isLogin = LoginManager
                .getInstance(activity).isUser();

        switch (view.getId()) {
        case R.id.iv_collect:
            // The tap only schedules delayedAction here; nothing about the collect state changes
            // in this call.
            scheduleDelayedAction();
            break;
        case R.id.ib_show_details:
            if (expanded) {
                moreDetailsLayout.setVisibility(View.GONE);
                showDetailsButton.setImageResource(R.drawable.btn_zhankai);
            } else {
                moreDetailsLayout.setVisibility(View.VISIBLE);
                showDetailsButton.setImageResource(R.drawable.btn_shouqi);
            }
            expanded = !expanded;
            break;

        case R.id.ib_good_count:

            if (isLogin) {

                // A vote is sent only from VOTE_UN; once praiseState holds a vote, either button
                // just shows a toast naming the existing one. praiseState changes only through
                // updateVoteState.
                if (praiseState == VOTE_UN) {
                    voteManager.vote(VOTE_GOOD, contentId);
                } else if (praiseState == VOTE_GOOD) {
                    ToastUtil.showShortToast(activity, "已点赞");
                } else if (praiseState == VOTE_BAD) {
                    ToastUtil.showShortToast(activity, "已吐槽");
                }

            } else {
                // Guests get the not-logged-in toast and no request is sent.
                ToastUtil.showShortToast(activity, getResources().getString(
                        R.string.nologin_toast));

            }
            break;
        case R.id.ib_bad_count:

            if (isLogin) {
                if (praiseState == VOTE_UN) {
                    voteManager.vote(VOTE_BAD, contentId);
                } else if (praiseState == VOTE_GOOD) {
                    ToastUtil.showShortToast(activity, "已点赞");

                } else if (praiseState == VOTE_BAD) {
                    ToastUtil.showShortToast(activity, "已吐槽");
                }

            } else {
                ToastUtil.showShortToast(activity, getResources().getString(
                        R.string.nologin_toast));
            }
            break;
        default:
            break;
        }

    }

    // Debounces repeated taps on the collect icon
    public void scheduleDelayedAction() {
        // Removing first means that taps closer than 500 ms apart restart the wait, so only the
        // last one runs delayedAction.
        handler.removeCallbacks(delayedAction);
        handler.postDelayed(delayedAction, 500);
    }

    void onCollectClicked(boolean collected) {
        // true asks to collect and false to remove; the field takes the requested value before any
        // request or check.
        this.collected = collected;

        boolean isUser = LoginManager.getInstance(
                activity).isUser();
        if (collected) {
            // Logged-in users go through the network calls; guests change only the local state
            // when AppConfig.logEnabled is set, and otherwise get a toast.
            if (isUser) {
                addCollect();
            } else {
                if (AppConfig.logEnabled) {
                    if (vod != null) {
                        setCollected(true);
                    }
                } else {
                    ToastUtil.showShortToast(
                            activity,
                            getResources()
                                    .getString(R.string.nologin_toast));
                }
            }
        } else {
            if (isUser) {
                removeCollect();
            } else {
                if (AppConfig.logEnabled) {
                    if (vod != null) {
                        setCollected(false);
                    }
                } else {
                    ToastUtil.showShortToast(
                            activity,
                            getResources()
                                    .getString(R.string.nologin_toast));
                }
            }
        }
    }

    public String getShareUrl() {
        return null;
    }

    String pendingLabel;
    String pendingTitle;
    String pendingHint;
    String pendingNote;


    @Override
    public void onPlayStateChanged(boolean fullMode, int type, Tv tv, Epg epg,
            VOD vod, int index) {
        // Only type 4 is handled; the vod parameter hides the field, which is reached as this.vod.
        if (type == 4) {
            Logs.i("切换频道:position:" + index +" contentID:" + vod.getContentID());
            PlayerSettings2.setSwitching(false);
            // For type 9 items, a reload happens only when the episode sub-name changes, and
            // lastEpisodeName is set first so the reload highlights the new episode.
            if (vod.getType() == 9) {
                String subName = vod.getSeriesList().get(index)
                        .getSeriesList_subName();
                if (!TextUtils.equals(lastEpisodeName, subName)) {
                    lastEpisodeName = subName;
                    loadVod(vod.getContentID());
                }
            } else {
                // Other items reload only when the id differs from the one shown, which needs
                // this.vod to be non-null.
                if (!this.vod.getContentID().equals(vod.getContentID())) {
                    loadVod(vod.getContentID());
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // These match the three registrations in onCreateView. Without them the dispatcher
        // singletons keep calling a destroyed fragment.
        PlayDispatcher.getInstance().unregister(this);
        VodObservable.getInstance().unregister(this);
        CollectObservable.getInstance().unregister(this);

        super.onDestroy();
    }

    @Override
    public void onItemAction(int itemId, Tv tv, Epg epg, VOD vod, int index,
            int type) {
        // Only type -1 acts, running queryVod for the given entry.
        switch (type) {
        case -1:
            queryVod(vod, index);
            break;
        default:
            break;
        }
    }

    @Override
    public void onVodStateChanged(boolean fullMode, int type, VOD vod, int index) {

    }

    @Override
    public void onCollectStateChanged(boolean collected) {
        // Only the icon changes; the collected field is left as it is.
        updateCollectIcon(collected);
    }

    final boolean isLandscape() {
        int orientation = activity.getResources().getConfiguration().orientation;

        // Undefined or other orientation values fall through and return false.
        switch (orientation) {

        case Configuration.ORIENTATION_LANDSCAPE:
            return true;
        case Configuration.ORIENTATION_PORTRAIT:
            return false;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // PageTracker enter and leave are paired by class across onResume and onPause.
        PageTracker.enter(this.getClass());
    }

    @Override
    public void onPause() {
        super.onPause();
        PageTracker.leave(this.getClass());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 1 reloads the current item, whatever the resultCode is.
        if (requestCode == 1 && this.vod != null) {
            loadVod(this.vod.getContentID());
        }
    }

    public void onSeriesSelected(int position) {
        if (recommendList != null) {

            // Picks from recommendList; a position past the end falls back to the first item.
            VOD vod = position < recommendList.size() ? recommendList
                    .get(position) : recommendList.get(0);
            // The "1" sub-name is kept only once firstLoad is false; before that, refreshVodInfo
            // replaces it with the VOD's last-played episode.
            lastEpisodeName = "1";
            loadVod(vod.getContentID());
        }
    }

    @Override
    public void onTouchRefresh() {
        // Retrying from the loading view reloads the current vod; nothing happens while vod is
        // null.
        if (vod != null) {
            loadVod(vod.getContentID());
        }
    }

    /**
     * A null or empty name becomes "" and an empty image url falls back to a fixed image address
     * before the popup opens centred on the decor view.
     */
    @SuppressLint("NewApi")
	void showShareDialog(String videoName, String imgUrl) {
        if (videoName == null || TextUtils.isEmpty(videoName)) {
            videoName = "";
        }

        if (TextUtils.isEmpty(imgUrl)) {
            Log.i("share", "点播图片链接为空");
            imgUrl = "http://www.umeng.com/images/pic/banner_module_social.png";
        }
        SharePopup share = new SharePopup(getActivity(), videoName, imgUrl, true);
        share.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }

}
