/*
 * Shows one video-on-demand menu page whose layout depends on the MenueConfig stored in the view's
 * tag. Type "1" lists every category as its own titled grid row, and type "2" puts the first
 * category's programs in one shared grid. An optional poster above them plays the configured
 * content when tapped. setData resets the scroll, reads the tag and chooses between the empty and
 * content states, while VodTouchListener records scrollY during drags so restoreScroll can return
 * to it. Tap-to-refresh is forwarded to the OnRefreshListener.
 */
package com.ralvavio.view.paper;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sh.pangea.jx.R;
import com.ralvavio.bean.zjsm.MenueConfig;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.bean.zjsm.VodCategory;
import com.ralvavio.formwork.adapter.VodGridAdapter;
import com.ralvavio.player.callback.PlayerLauncher;
import com.ralvavio.view.ChildGridView;
import com.ralvavio.view.LoadingDate;
import com.ralvavio.view.VodShowItem;
import com.zero.tools.debug.Logs;

import java.util.List;
import java.util.Map;

public class VodPaperView extends LinearLayout implements View.OnClickListener, AdapterView.OnItemClickListener, LoadingDate.OnTouchRefreshListener {
    Context context;
    private OnRefreshListener refreshListener;
    
    private TextView titleText;
    private ImageView posterImage;
    private LinearLayout categoryContainer;
    private ScrollView scrollView;
    private LoadingDate loadingView;
    private RelativeLayout imageContainer;

    private ChildGridView gridContent;
    private VodGridAdapter gridAdapter;

    /**
     * Values compared against MenueConfig.getType; any other value leaves both containers as they
     * were.
     */
    private static final String TYPE_SINGLE = "1";
    private static final String TYPE_MULTI = "2";
    private List<Map.Entry<VodCategory, List<VOD>>> categoryList;

    private MenueConfig menuConfig;

    /**
     * Intent extra key under which VodShowAllClickListener passes the "name&id&parent" string to
     * VodSecondShowActivity.
     */
    public static final String FIELDS_KEY = "fields";
    /**
     * Vertical scroll offset saved during drags and applied by restoreScroll; 0 means the top.
     */
    private int scrollY;

    public VodPaperView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public void setData(List<Map.Entry<VodCategory, List<VOD>>> categoryList) {
        // The scroll is reset to the top before any check, so even an empty result leaves the page
        // unscrolled.
        scrollY = 0;
        restoreScroll();

        //根据tag获取到menuConfig
        menuConfig = (MenueConfig) getTag();
        if (menuConfig == null) {
            showLoadingState(4);
            return;
        }

        // Stored before the empty check because showByType and showCategories read the field
        // rather than a parameter.
        this.categoryList = categoryList;
        if (categoryList == null || categoryList.size() == 0) {
            showLoadingState(4);
            return;
        }

        // Content is shown before showByType runs, and showByType can still switch to state 4 when
        // the first category of a shared-grid page is empty.
        showContent();

        //获取图片链接、栏目类型、栏目照片名字
        String imageLinkURL = menuConfig.getImageLink();
        String type = menuConfig.getType();
        showByType(type);
        if (imageLinkURL != null && !"".equals(imageLinkURL)) {
            imageContainer.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(imageLinkURL, posterImage);
            String programName = menuConfig.getProgramName() != null ? menuConfig.getProgramName() : "";
            titleText.setText(programName);
            imageContainer.requestFocus();
        } else {
            // Without a poster link the poster block is hidden and its title is left as it was.
            imageContainer.setVisibility(View.GONE);
        }
    }

    public void showLoadingState(int state) {
        loadingView.setState(state);
        scrollView.setVisibility(View.GONE);
    }

    public void showLoading() {
        loadingView.setState(1);
        scrollView.setVisibility(View.GONE);
    }

    public void showContent() {
        loadingView.setState(3);
        scrollView.setVisibility(View.VISIBLE);
    }

    public void saveScroll() {
        scrollY = scrollView.getScrollY();
    }

    public void restoreScroll() {
        scrollView.scrollTo(0, scrollY);
    }

    private void initView() {
        // Starts at the top; the touch listener updates it as the page is dragged.
        scrollY = 0;
        View view = View.inflate(context, R.layout.paper_vod, this);
        scrollView = (ScrollView) view.findViewById(R.id.sl_content);
        loadingView = (LoadingDate) view.findViewById(R.id.vod_home_loading_date);
        loadingView.setOnTouchRefresh(this);

        //image布局
        titleText = (TextView) view.findViewById(R.id.tv_show_name);
        posterImage = (ImageView) view.findViewById(R.id.iv_show_image);
        posterImage.setOnClickListener(this);
        imageContainer = (RelativeLayout) view.findViewById(R.id.rl_show_image);

        categoryContainer = (LinearLayout) view.findViewById(R.id.ll_vod_content);

        //gridview相关
        gridContent = (ChildGridView) view.findViewById(R.id.grid_content);
        gridContent.setFocusable(false);
        // Starts with a null list. showGridItems later swaps data through setData instead of
        // building a new adapter.
        gridAdapter = new VodGridAdapter(null, true);
        gridContent.setAdapter(gridAdapter);
        gridContent.setOnItemClickListener(this);

        //监听
        scrollView.setOnTouchListener(new VodTouchListener(this));
        // Both listeners receive this view; the touch listener calls saveScroll during drag moves.
        scrollView.addOnLayoutChangeListener(new VodLayoutChangeListener(this));
    }

    /**
     * 根据类型显示界面
     * @param type
     */
    private void showByType(String type) {
        if (type.equals(TYPE_SINGLE)) {
            // Visibility is changed only when it differs, so repeated calls with the same type
            // leave the views untouched.
            if (categoryContainer.getVisibility() != View.VISIBLE) {
                categoryContainer.setVisibility(View.VISIBLE);
            }
            if (gridContent.getVisibility() != View.GONE) {
                gridContent.setVisibility(View.GONE);
            }
            showCategories(categoryList);
        } else if (type.equals(TYPE_MULTI)) {
            if (categoryContainer.getVisibility() != View.GONE) {
                categoryContainer.setVisibility(View.GONE);
            }
            if (gridContent.getVisibility() != View.VISIBLE) {
                gridContent.setVisibility(View.VISIBLE);
            }

            //取出第一个栏目的节目
            Map.Entry<VodCategory, List<VOD>> entry = categoryList.get(0);
            List<VOD> showList = entry.getValue();

            if (showList == null || showList.size() == 0) {
                showLoadingState(4);
                return;
            }
            showGridItems(showList);
        }
    }

    /**
     * 显示各栏目
     * @param categoryList
     */
    private void showCategories(List<Map.Entry<VodCategory, List<VOD>>> categoryList) {
        // Old rows are removed so repeated setData calls rebuild the list instead of appending to
        // it.
        categoryContainer.removeAllViews();
        for (Map.Entry<VodCategory, List<VOD>> entry : categoryList) {
            VodShowItem item = createCategoryItem(entry);
            // A category with no programs produces neither a row nor a gap.
            if (item == null) {
                continue;
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 10);
            categoryContainer.addView(item, params);
        }
        invalidate();
    }

    private VodShowItem createCategoryItem(Map.Entry<VodCategory, List<VOD>> entry) {
        VodCategory category = entry.getKey();
        List<VOD> shows = entry.getValue();
        
        String categoryName = category.getName();
        String categoryId = category.getCategoryId();
        String parentId = menuConfig.getCode();
        VodShowItem item = new VodShowItem(context);

        // The item is created first and then dropped when there are no shows, so callers must skip
        // a null return.
        if (shows == null || shows.size() == 0) {
            item = null;
        } else {
            // Exactly six programs show the "more" button, while 5 or 7 hide it. The button's tag
            // joins category name, category id and menu code with "&": name A, id 7 and code 9
            // give "A&7&9".
            if (shows.size() == 6) {
                item.showMore();
                item.getBtMore().setTag(categoryName + "&" + categoryId + "&" + parentId);
                item.getBtMore().setOnClickListener(new VodShowAllClickListener(this));
            } else {
                item.hideMore();
            }

            //设置栏目条目，也就是显示视频
            VodGridAdapter currentAdapter = new VodGridAdapter(shows, true);
            item.getGridview().setAdapter(currentAdapter);
            item.getGridview().setOnItemClickListener(new VodItemClickListener(this));

            if (categoryName != null) {
                item.getParentName().setText(categoryName);
            }

        }
        return item;
    }

    /**
     * 在网格中显示节目
     * @param showList
     */
    private void showGridItems(List<VOD> showList) {
        gridAdapter.setData(showList, true);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Cells carry their VOD as a tag under R.id.tag_first, and that tag goes to the player as
        // it is.
        VOD vod = (VOD) view.getTag(R.id.tag_first);
        PlayerLauncher launcher = PlayerLauncher.getInstance(this.context);
        launcher.playVod(vod);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_show_image:
                //点击海报播放视频
                String contentIdD = menuConfig.getContentID();
                if (contentIdD == null || contentIdD.equals("")) {
                    Logs.i("contentID is null");
                    return;
                }

                VOD vod = new VOD();
                vod.setContentID(contentIdD);
                
                PlayerLauncher launcher = PlayerLauncher.getInstance(context);
                launcher.playVod(vod);
                break;
        }
    }

    @Override
    public void onTouchRefresh() {
        // Unlike ChannelEpgView, this does not switch to the loading state itself; the listener
        // decides what to show.
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    public void setOnRefreshListening(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public static interface OnRefreshListener {
        void onRefresh(VodPaperView vodView);
    }

}
