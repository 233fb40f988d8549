package com.dalsalor.yiyuan.main.home.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BaseFragment;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.bean.details.RecommendListResult;
import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.dalsalor.yiyuan.bean.init.InitModel;
import com.dalsalor.yiyuan.bean.main.NewUserGiftBean;
import com.dalsalor.yiyuan.bean.main.PopBean;
import com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean;
import com.dalsalor.yiyuan.custom.dkplayer.DkPlayerView;
import com.dalsalor.yiyuan.databinding.FloatDownViewBinding;
import com.dalsalor.yiyuan.databinding.FloatSmallGameBinding;
import com.dalsalor.yiyuan.databinding.FragmentRecommendBinding;
import com.dalsalor.yiyuan.dialog.GetNewUserGiftDialog;
import com.dalsalor.yiyuan.dialog.LaunchGameActDialog;
import com.dalsalor.yiyuan.dialog.LaunchGameDialog;
import com.dalsalor.yiyuan.dialog.UpdateDialog;
import com.dalsalor.yiyuan.helper.BannerLoopHelper;
import com.dalsalor.yiyuan.main.download.DownloadBroadcastReceiver;
import com.dalsalor.yiyuan.main.home.adapter.RecommendListAdapter;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.HalfActiveVideoViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.NewGameVideoInfoViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.SingleGameVideoViewHolder;
import com.dalsalor.yiyuan.main.home.view.RecommendDecoration;
import com.dalsalor.yiyuan.main.web.SmallGameWebActivity;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.dalsalor.yiyuan.manager.NewUserGiftManager;
import com.dalsalor.yiyuan.utils.FloatViewUtil;
import com.dalsalor.yiyuan.utils.TaskUtils;
import com.bumptech.glide.Glide;
import com.yuewan.sfgdt01.R;

import app.common.EventTracker;
import app.common.JumpKit;
import app.common.SpKeys;
import app.download.button.DownloadDatabase;
import app.core.client.download.button.task.Downloader;
import app.core.main.module.home.presenter.RecommendPresenter;
import app.core.main.module.home.view.RecommendView;
import app.promo.InitModelHolder;
import app.promo.SpreadGameHelper;
import app.util.AppUtil;
import app.util.Logger;
import app.util.SpUtil;
import app.util.StringUtils;
import app.util.TimeUtils;
import app.core.main.util.update.UpdateSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Acts as the RecommendView for a RecommendPresenter created in initData; its EventBus subscribers
 * are all declared with ThreadMode.MAIN and change the public paging and exposure fields directly.
 */
public class RecommendFragment extends BaseFragment<RecommendPresenter> implements RecommendView {

    /* 当前页 */
    public int currentPage = 1;
    /* 总页数 */
    public int totalPages = 0;

    /**
     * Set in onCreateView; the methods below that touch views expect it to be set.
     */
    public FragmentRecommendBinding recommendBinding;
    public RecommendListAdapter recommendAdapter;
    /**
     * Injected through setBannerLoopHelper and handed to the adapter when the adapter is built;
     * setBannerPlaying does nothing while it is null.
     */
    public BannerLoopHelper bannerLoopHelper;
    /**
     * Set only once showFloatDownView has run; onResume, onPause and hideFloatDown null-check it,
     * and the download receiver in startDownload updates its progress bar.
     */
    public FloatDownViewBinding floatDownBinding;
    /**
     * Top padding read from the "top" argument; applied to the header in onCreateView and reused
     * as the scroll offset in scrollToItemWithOffset.
     */
    public int topOffset;

    /**
     * Kept so onScrolled and reportVisibleItems can query the first and last visible positions;
     * reportVisibleItems returns early while it is null.
     */
    public LinearLayoutManager layoutManager;
    // 用户滚动标记
    public boolean isUserScrolling = false;
    // 滚动的offset
    public int totalScrollOffset = 0;
    // 是否加载更多中
    public boolean isLoadingMore = false;

    //是否处于前台
    public boolean isResumed = true;
    //控制上报位置
    public HashMap<Integer, Integer> positionMap = new HashMap<>();

    /**
     * Counts down to the float ball's end time; replaced on each main_pop event and cancelled by
     * closePop and onDestroyView.
     */
    public CountDownTimer popCountDownTimer;
    /**
     * Runs the 24 h small-game countdown from startFloatCountDown and is cancelled in
     * onDestroyView.
     */
    public CountDownTimer floatCountDownTimer;
    /**
     * Both are set from EventBus events: contentPagerIndex picks which card subject
     * reportCardSubject tracks, and exposure replays are scheduled only while mainPagerIndex is 0.
     */
    public int contentPagerIndex = 0, mainPagerIndex = 0;
    /**
     * Shared by onResume and the single_game_dialog event, so showLaunchDialogIfNeeded runs at
     * most once per fragment instance.
     */
    public boolean isSingleGameDialogShown = false;

    /**
     * Records which header background is applied, so updateHeaderBackground swaps drawables only
     * when the offset crosses 300.
     */
    public boolean isHeaderDark = false;
    /**
     * Time of the last accepted float ball click; later clicks within 500 ms of it are dropped.
     */
    public long lastClickTime = 0;
    /**
     * Time of the last accepted pull-to-refresh; it starts at 0, so the first swipe always passes
     * the 5 s check.
     */
    public long lastRefreshTime;


    /**
     * Packs the tab id, header top padding and first-tab flag into the arguments. The id must be a
     * decimal integer string, because initViewProperty parses it into the RecyclerView's view id;
     * it is also sent with every presenter request.
     */
    public static RecommendFragment newInstance(String id, int top, boolean isFirstRecommend) {

        Bundle args = new Bundle();

        args.putString("id", id);
        args.putInt("top", top);
        args.putBoolean("isFirstRecommend", isFirstRecommend);
        RecommendFragment fragment = new RecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates and attaches the presenter. On the first tab it also forwards each new-user gift
     * value to the adapter, whose callback starts the claim in showNewUserGiftDialog; the lambda
     * reads recommendAdapter when a value arrives, so it relies on the adapter existing by then.
     */
    @Override
    public void initData() {
        presenter = new RecommendPresenter();
        presenter.attachView(this);
        if(requireArguments().getBoolean("isFirstRecommend")){
            NewUserGiftManager.getInstance().getNewUserGiftData().observe(this,
                    giftBean -> recommendAdapter.setNewUserGift(giftBean, bean -> {
                        showNewUserGiftDialog(bean);
                        return null;
                    }));
        }
    }

    /**
     * Builds the adapter with the header view and banner helper, then sets up refresh, the list
     * and its scroll listener; it reads recommendBinding and the arguments, so it must run after
     * onCreateView.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initViewProperty() {

        recommendAdapter = new RecommendListAdapter(getActivity(), bannerLoopHelper);
        recommendAdapter.setHeaderView(recommendBinding.topLayout);
        {
            recommendBinding.refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
            recommendBinding.refreshLayout.setColorSchemeResources(R.color.appColor);
            // Places the end of the refresh spinner 24 dp below the top, converted to pixels for
            // the current screen density.
            recommendBinding.refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
            recommendBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {

                     //防抖动事件(重点)
                    if (System.currentTimeMillis() - lastRefreshTime < 5000) {
                        // A swipe within 5000 ms of the last accepted one only stops the spinner:
                        // with one accepted at t=0, a swipe at t=3 s sends no request and one at
                        // t=6 s refreshes.
                        recommendBinding.refreshLayout.setRefreshing(false);
                    } else {
                        lastRefreshTime = System.currentTimeMillis();
                        refreshData();
                        if(requireArguments().getBoolean("isFirstRecommend")){
                            // Only the first tab observes the gift in initData, so only that tab
                            // fetches the gift again.
                            NewUserGiftManager.getInstance().refreshNewUserGift();
                        }
                    }

                }



            });



        }

        layoutManager = new LinearLayoutManager(getActivity());
        // The tab id becomes the RecyclerView's view id; requireNonNull throws if the argument is
        // missing, and parseInt throws on a non-numeric id.
        recommendBinding.recyclerView.setId(Integer.parseInt(Objects.requireNonNull(requireArguments().getString("id"))));
        recommendBinding.recyclerView.setLayoutManager(layoutManager);
        if (null != recommendBinding.recyclerView.getItemAnimator()) {
            // Zero remove and move durations make item replacements from updateItems appear at
            // once instead of animating.
            recommendBinding.recyclerView.getItemAnimator().setRemoveDuration(0);
            recommendBinding.recyclerView.getItemAnimator().setMoveDuration(0);
        }
        recommendBinding.recyclerView.setAdapter(recommendAdapter);
        // 设置分割线
        recommendBinding.recyclerView.addItemDecoration(new RecommendDecoration());

        // Tells RecyclerView that adapter changes do not alter the list's own size, so it can skip
        // measuring the list again when items change.
        recommendBinding.recyclerView.setHasFixedSize(true);

        recommendBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // One third of the screen height in pixels, fixed when the listener is created; a 2400
            // px tall display gives 800.
            private final int threshold;

            {
                Point screenSize = new Point(0, 0);
                requireActivity().getWindowManager().getDefaultDisplay().getSize(screenSize);
                threshold = screenSize.y / 3;
            }

            // True when the view's on-screen span contains the threshold line: with threshold 800,
            // a view at top 600 and height 500 spans 600 to 1100 and counts; a view starting at
            // 900 does not.
            private boolean isViewInCenter(View view) {
                int[] screenLocation = new int[2];
                view.getLocationOnScreen(screenLocation);
                int top = screenLocation[1];
                int bottom = screenLocation[1] + view.getHeight();

                // 判断视图是否覆盖屏幕上方三分之一处
                return threshold >= top && threshold <= bottom;
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Playback is decided only once scrolling settles; every other state marks the
                // user as scrolling, which refreshAdapterIfIdle checks.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isUserScrolling = false;
                    for(int i = 0; i <= recommendAdapter.getItemCount(); i++){
                        // findViewHolderForLayoutPosition returns null for positions that are not
                        // laid out, so only holders on screen are examined.
                        RecyclerView.ViewHolder videoViewHolder = recommendBinding.recyclerView.findViewHolderForLayoutPosition(i);
                        if(null != videoViewHolder){
                            DkPlayerView dkPlayerView = null;
                            // Two holder types expose their player by view id and the half-active
                            // type through its own getter; other holders have no player and are
                            // skipped.
                            boolean haveVideo = videoViewHolder instanceof SingleGameVideoViewHolder || videoViewHolder instanceof NewGameVideoInfoViewHolder;
                            if(haveVideo){
                                 dkPlayerView = videoViewHolder.itemView.findViewById(R.id.dkVideo);

                            }else if(videoViewHolder instanceof HalfActiveVideoViewHolder){
                                dkPlayerView = ((HalfActiveVideoViewHolder) videoViewHolder).getPlayerView();

                            }
                            if(null != dkPlayerView) {
                                if (isViewInCenter(videoViewHolder.itemView)) {
                                    Log.d(TAG, "state:" + dkPlayerView.getPlayState());
                                    // The player crossing the threshold line resumes unless it
                                    // needs to show a network warning; every other player is
                                    // paused or released.
                                    if(!dkPlayerView.shouldShowNetWarning()){
                                        dkPlayerView.resumePlayback();
                                    }

                                } else {
                                    dkPlayerView.pauseOrRelease();
                                }
                            }

                        }

                    }
                } else {
                    isUserScrolling = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 更新滚动offset
                totalScrollOffset += dy;

                // 检查是否需要加载更多
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Loads more when the last visible item is within four of the end while scrolling
                // down and no request is pending: with 20 items, reaching position 16 triggers it.
                if (lastVisibleItem >= layoutManager.getItemCount() - 4 && dy > 0 && !isLoadingMore) {
                    if (currentPage < totalPages) {
                        // The page is advanced before the request, so onLoadMore compares the new
                        // page with totalPages; resetLoadMore steps it back.
                        currentPage++;
                        presenter.getRecommendList(currentPage, requireArguments().getString("id"));
                        // isLoadingMore blocks further triggers until onLoadMore or resetLoadMore
                        // clears it, and the adapter holds more-status 1 meanwhile.
                        isLoadingMore = true;
                        if (recommendAdapter != null) {
                            recommendAdapter.setMoreStatus(1);
                        }
                    } else {
                        if (recommendAdapter != null) {
                            // When every page is already loaded, more-status 2 is set instead of
                            // sending a request.
                            recommendAdapter.setMoreStatus(2);
                        }
                    }
                }

                // 更新背景颜色
                updateHeaderBackground();

                // 上报可见项
                if (dy <= 0) {
                    // Scrolling up, or not moving at all, reports the first visible position;
                    // scrolling down reports the last one, which is the item just entering view.
                    reportVisibleItems(false, true);
                } else {
                    reportVisibleItems(false, false);
                }

            }
        });

        recommendAdapter.getHeaderVisible().observe(getViewLifecycleOwner(), aBoolean -> {
            if (!aBoolean) {
                // A hidden header gets the flat background here, because updateHeaderBackground
                // acts only while the header is visible or its value is unset.
                recommendBinding.refreshLayout.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.shape_f3f4f8));
            }
        });
    }



    /**
     * Swaps between the gradient and flat backgrounds at a scroll offset of 300: scrolling from
     * 280 to 320 applies the flat one once, and going back below 300 restores the gradient. It
     * acts while the adapter is null, the header value is unset, or the header is visible.
     */
    public final void updateHeaderBackground() {
        if (recommendAdapter == null || recommendAdapter.getHeaderVisible().getValue() == null || recommendAdapter.getHeaderVisible().getValue()) {
            if (totalScrollOffset > 300.f) {
                if (!isHeaderDark) {
                    recommendBinding.refreshLayout.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.shape_f3f4f8));
                    isHeaderDark = true;
                }

            } else if (isHeaderDark) {

                recommendBinding.refreshLayout.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.shape_gradient_white_to_f3f4f8));
                isHeaderDark = false;
            }
        }
    }

    /**
     * A presenter error only stops the refresh spinner; the list and paging state stay as they
     * were.
     */
    @Override
    public void showErrorMsg(String msg) {
        //错误处理
        if (null != recommendBinding && null != recommendBinding.refreshLayout) {
            recommendBinding.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Loads the top section and the first page when the base class decides this fragment should
     * load.
     */
    @Override
    public void lazyLoad() {
        super.lazyLoad();
        refreshData();
    }

    /**
     * Inflates the binding and pads the header by the "top" argument before handing the root to
     * the base class.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recommendBinding = FragmentRecommendBinding.inflate(inflater, container, false);
        topOffset = requireArguments().getInt("top");
        recommendBinding.topLayout.setPadding(0, topOffset, 0, 0);
        return super.initRootView(recommendBinding.getRoot());
    }

    /**
     * Handles a first-page result: it stops the spinner, takes totalPages from the result, marks
     * the list finished when the page is empty or is the last one, replaces the adapter items and
     * schedules an exposure report for what is on screen.
     */
    @Override
    public void onRecommendList(RecommendListResult result) {
        if (null != recommendBinding.refreshLayout) {
            recommendBinding.refreshLayout.setRefreshing(false);
        }
        // onScrolled compares currentPage with this value; a result with 3 pages allows requests
        // for pages 2 and 3.
        totalPages = result.getDataPage().getTotalPages();
        if (result.getDataPage().getResult().size() == 0) {
            recommendAdapter.setMoreStatus(2);
        }
        if (currentPage >= totalPages) {
            recommendAdapter.setMoreStatus(2);
        }
        if (recommendAdapter != null) {
            // true is passed here for first-page results, and onLoadMore passes false for later
            // pages.
            recommendAdapter.updateItems(result, true);
            scheduleVisibleItemReport();
        }
    }

    /**
     * Adds a later page, then clears isLoadingMore so onScrolled may request again; more-status
     * becomes 2 after the last page and 0 otherwise.
     */
    @Override
    public void onLoadMore(RecommendListResult array) {

        if (recommendAdapter != null) {
            recommendAdapter.updateItems(array, false);
        }

        isLoadingMore = false;
        if (currentPage >= totalPages) {
            if (recommendAdapter != null) {
                recommendAdapter.setMoreStatus(2);
            }
        } else {
            if (recommendAdapter != null) {
                recommendAdapter.setMoreStatus(0);
            }
        }

    }

    //单个推广游戏
    @Override
    public void onSingleSpreadGame(SingleSpreadGameBean spreadGameBean) {
        // The game is stored in SpreadGameHelper before anything is shown; nothing more happens
        // while InitModelHolder reports game id 0.
        SpreadGameHelper.INSTANCE.setSpreadGame(spreadGameBean);
        if (InitModelHolder.INSTANCE.getGameId() != 0) {
            showFloatDownView(spreadGameBean);
            // firstOpenAppKey defaults to true, so the first call ever clears it and sets
            // firstLaunchGameDialogKey, which opens the launch dialog; each later call sets that
            // key to false and no dialog opens.
            if (SpUtil.getBoolean(getActivity(), SpKeys.firstOpenAppKey, true)) {
                SpUtil.putBoolean(getActivity(), SpKeys.firstOpenAppKey, false);
                SpUtil.putBoolean(getActivity(), SpKeys.firstLaunchGameDialogKey, true);
            } else {
                SpUtil.putBoolean(getActivity(), SpKeys.firstLaunchGameDialogKey, false);
            }

            if (SpUtil.getBoolean(getActivity(), SpKeys.firstLaunchGameDialogKey, false)) {
                showLaunchGameDialog(spreadGameBean);
            }

        }
    }

    @Override
    public void resetLoadMore() {
        // The failed page is asked for again on the next scroll.
        isLoadingMore = false;
        // If page 3 is the one reset, currentPage falls back to 2, so the next qualifying scroll
        // requests page 3 again, with more-status set back to 0.
        currentPage--;
        if (recommendAdapter == null) return;
        recommendAdapter.setMoreStatus(0);
    }

    /**
     * Passes the top section to the adapter when both exist, and also stops the refresh spinner.
     */
    @Override
    public void onRecommendTop(RecomTopResult recomTopResult) {
        if (recomTopResult != null && recommendAdapter != null) {
            recommendAdapter.setTopResult(recomTopResult);
        }
        if (null != recommendBinding && null != recommendBinding.refreshLayout) {
            recommendBinding.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Requests the top section and page 1 together and resets currentPage, so a later scroll
     * continues from page 2; it does nothing before initData has created the presenter.
     */
    public void refreshData() {
        if (null != presenter) {
            ((RecommendPresenter) presenter).getRecommendTop(requireArguments().getString("id"));
            currentPage = 1;
            presenter.getRecommendList(1, requireArguments().getString("id"));
        }
    }

    /**
     * Marks the fragment resumed, shows the float-down view again, schedules an exposure replay
     * and restarts the banner loop.
     */
    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        if(floatDownBinding != null){
            floatDownBinding.getRoot().setVisibility(View.VISIBLE);
        }
        scheduleExposedItemReport();

        // Show the launch dialog once, unless the update dialog is showing
        if ((UpdateSettings.INSTANCE.isUpdateChecked() || SpUtil.getLongOrDefault(BTApp.getContext(), "updatetime", 0) > 0)
                && !UpdateDialog.isDialogShowing() && !isSingleGameDialogShown) {
            // Reached only after an update check has run or a saved update time exists; the flag
            // is shared with showSingleGameDialog, so whichever path comes first runs
            // showLaunchDialogIfNeeded.
            isSingleGameDialogShown = true;
            showLaunchDialogIfNeeded();
        }

        // false starts the banner loop; onPause passes true to stop it.
        setBannerPlaying(false);
    }


    /**
     * Mirrors onResume: it hides the float-down view and stops the banner loop.
     */
    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
        if(floatDownBinding != null){
            floatDownBinding.getRoot().setVisibility(View.GONE);
        }
        setBannerPlaying(true);
    }

    /**
     * Cancels both countdowns, whose ticks update views of this fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (floatCountDownTimer != null) {
            floatCountDownTimer.cancel();
        }
        if (popCountDownTimer != null) {
            popCountDownTimer.cancel();
        }
    }

    /**
     * Scrolls to the position one past the number of item types, leaving topOffset pixels above
     * it; 3 types scroll to position 4. Nothing happens when the adapter has no item at that
     * position.
     */
    public void scrollToItemWithOffset() {
        int position = recommendAdapter.getItemTypes().size() + 1;
        if (recommendAdapter.getItemCount() > position) {
            LinearLayoutManager manager = (LinearLayoutManager) recommendBinding.recyclerView.getLayoutManager();
            if (null != manager) {
                manager.scrollToPositionWithOffset(position, topOffset);
            }
        }
    }

    /**
     * true stops the banner loop and false starts it, which is how onPause and onResume call it;
     * without a helper it returns at once.
     */
    public void setBannerPlaying(Boolean isPlaying) {
        if (bannerLoopHelper == null) {
            return;
        }

        if (isPlaying) {
            bannerLoopHelper.stop();
        } else {
            bannerLoopHelper.start();
        }
    }

    /**
     * Shows the float-down view only when the event asks for it and the fragment is resumed, so a
     * show event while paused keeps it hidden; it does nothing before showFloatDownView has
     * created the view.
     */
    @Subscriber(tag = "set_float_down_visible", mode = ThreadMode.MAIN)
    private void hideFloatDown(Boolean visible){
        if(floatDownBinding == null){
            return;
        }

        if(visible && isResumed){
            floatDownBinding.getRoot().setVisibility(View.VISIBLE);
        } else {
            floatDownBinding.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Reaches the adapter only if called before initViewProperty, which passes the helper to the
     * adapter once; setBannerPlaying reads the field on each call.
     */
    public void setBannerLoopHelper(BannerLoopHelper bannerLoopHelper) {
        this.bannerLoopHelper = bannerLoopHelper;
    }

    /**
     * Only a real change of the main tab schedules an exposure replay, and
     * scheduleExposedItemReport skips it unless the new index is 0.
     */
    @Subscriber(tag = "main_navigation_pager_select_index", mode = ThreadMode.MAIN)
    private void getMainPagerSelectIndex(int index) {
        if (mainPagerIndex != index) {
            mainPagerIndex = index;
            scheduleExposedItemReport();
        }
    }

    /**
     * Stores the selected card subject page for the next reportCardSubject call.
     */
    @Subscriber(tag = "content_card_pager_select_index", mode = ThreadMode.MAIN)
    private void getContentPagerSelectIndex(int index) {
        contentPagerIndex = index;
    }

    /**
     * Advances the header banner only while the user is not scrolling and the list has scrolled
     * less than 550 px; it logs an error if the adapter was never created.
     */
    public void refreshAdapterIfIdle() {
        if (isUserScrolling || totalScrollOffset >= 550) return;
        if (recommendAdapter != null) {
            if (recommendAdapter != null) {
                recommendAdapter.scrollHeadBanner();
            }
        } else {
            Logger.error(TAG, "Adapter 没有初始化");
        }
    }

    /**
     * Tracks the exposure of the card at the first or last visible position
     * (isScrollToTopLastSource picks which), or, when isScrollToTop is set, of every card up to
     * it. positionMap maps each reported adapter position to its items index, so a position still
     * on screen is not reported twice.
     */
    public final void reportVisibleItems(boolean isScrollToTop, boolean isScrollToTopLastSource) {
        if (layoutManager == null) return;
        int pos = isScrollToTopLastSource ? layoutManager.findFirstVisibleItemPosition() : layoutManager.findLastVisibleItemPosition();

        // Entries outside the current visible range are dropped first, so a card that scrolls away
        // and back is reported again.
        Iterator<Map.Entry<Integer, Integer>> iterator = positionMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, Integer> next = iterator.next();
            int positionLast = layoutManager.findLastVisibleItemPosition();
            int positionFirst = layoutManager.findFirstVisibleItemPosition();
            if (next.getKey() > positionLast || next.getKey() < positionFirst) {
                iterator.remove();
            }
        }

        // Stops when no position is visible, the list is not visible to the user, or the position
        // was already reported.
        if (pos < 0 || !recommendBinding.recyclerView.isVisibleToUser() || positionMap.containsKey(pos)) return;
        final int position = pos;

        int itemCount = recommendAdapter.getItemCount();
        final int preTypesSize = recommendAdapter.getItemTypes().size();
        // Item i sits at position i + types + 1. With 3 item types, position 7 gives 4: the top
        // branch covers items 0 to 3, and the other branch reports item 3.
        final int thisReportPagerIndex = position - preTypesSize;
        final List<Object> items = recommendAdapter.getItems();

        if (thisReportPagerIndex >= 0 && position < itemCount && thisReportPagerIndex <= items.size()) {

            if (isScrollToTop) {
                // Tracks each card from index 0 up to the visible one and records it under its
                // adapter position i + types + 1.
                for (int i = 0; i < thisReportPagerIndex; ++i) {
                    final int finalI = i;
                    final int finalI1 = i;
                    if (recommendAdapter.getItems().get(i) instanceof RecommendResultBean) {
                        RecommendResultBean bean = (RecommendResultBean) items.get(i);
                        EventTracker.trackCardListExposure(bean.getType(), bean.getTitle(), bean.getKeyId());
                        positionMap.put(finalI1 + preTypesSize + 1, finalI);
                    }
                    // Subject tracking runs as one background task per item after a 20 ms sleep,
                    // even for items that are not RecommendResultBean; reportCardSubject filters
                    // by view type and class.
                    TaskUtils.INSTANCE.execute(() -> {
                        try {
                            Thread.sleep(20);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        reportCardSubject(finalI1 + preTypesSize + 1, finalI);
                    });


                }
            } else {
                // The item at the reported position has index thisReportPagerIndex - 1; a negative
                // index means the position is still among the header rows, and nothing is
                // reported.
                final int thisReportPagerIndex1 = thisReportPagerIndex - 1;
                if (thisReportPagerIndex1 < 0) return;
                if (recommendAdapter.getItems().get(thisReportPagerIndex1) instanceof RecommendResultBean) {
                    RecommendResultBean bean = (RecommendResultBean) items.get(thisReportPagerIndex1);
                    EventTracker.trackCardListExposure(bean.getType(), bean.getTitle(), bean.getKeyId());
                    // The key is the adapter position itself, matching the keys the top branch
                    // writes.
                    positionMap.put(position, thisReportPagerIndex1);
                }
                final int finalPosition = position;
                TaskUtils.INSTANCE.execute(() -> {
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    reportCardSubject(finalPosition, thisReportPagerIndex1);
                });


            }
        }
    }


    /**
     * Replays tracking for every entry in positionMap, for example on resume. The copy keeps the
     * background loop off the map that the UI thread keeps editing. Entries whose index is past
     * the current items are skipped, and a 20 ms sleep follows each tracked card.
     */
    public final void reportExposedItems() {
        if (recommendAdapter == null) return;
        final Map<Integer, Integer> snapshot = new HashMap<>(positionMap);
        TaskUtils.INSTANCE.execute(() -> {
            for (Map.Entry<Integer, Integer> map : snapshot.entrySet()) {
                final List<Object> items = recommendAdapter.getItems();
                if (items == null || map.getValue() >= items.size()) continue;
                Object obj = items.get(map.getValue());
                if (obj instanceof RecommendResultBean) {
                    RecommendResultBean bean = (RecommendResultBean) obj;
                    EventTracker.trackCardListExposure(bean.getType(), bean.getTitle(), bean.getKeyId());
                    reportCardSubject(map.getKey(), map.getValue());
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    public final void scheduleExposedItemReport() {
        if (mainPagerIndex == 0) {
            // The replay is scheduled through TaskUtils with a 200 ms delay, and only while the
            // main tab index is 0.
            TaskUtils.INSTANCE.postDelayed2(this::reportExposedItems, 200);
        }
    }

    public final void scheduleVisibleItemReport() {
        // Runs 100 ms after a first page is applied, so the new items have been laid out, and
        // reports every card up to the last visible one.
        recommendBinding.recyclerView.postDelayed(() -> reportVisibleItems(true, false), 100);

    }


    /**
     * For view types 10 and 8 only, tracks the card subject selected by contentPagerIndex. Nothing
     * is tracked when the card has no subject list or the index is past its end, such as index 2
     * of a two-subject list.
     */
    public final void reportCardSubject(int position, int exposedOrScrollToIndex) {
        if (recommendAdapter.getItemViewType(position) == 10 || recommendAdapter.getItemViewType(position) == 8) {
            Object object = recommendAdapter.getItems().get(exposedOrScrollToIndex);
            if (object instanceof RecommendResultBean) {
                RecommendResultBean bean = (RecommendResultBean) object;
                if (bean.getCardSubjectList() == null) return;
                if (contentPagerIndex < bean.getCardSubjectList().size()) {
                    RecommendResultBean.CardSubjectListBean cardSubjectListBean = bean.getCardSubjectList().get(contentPagerIndex);
                    EventTracker.trackTopicCardExposure(bean.getTitle(), bean.getKeyId(), bean.getJumpurl(), cardSubjectListBean.getTitle());
                }
            }
        }
    }

    /**
     * A second path to showLaunchDialogIfNeeded; the message is ignored, and the shared flag
     * limits it to one run.
     */
    @Subscriber(tag = "single_game_dialog", mode = ThreadMode.MAIN)
    private void showSingleGameDialog(String msg) {
        if (!isSingleGameDialogShown) {
            isSingleGameDialogShown = true;
            showLaunchDialogIfNeeded();
        }
    }

    /**
     * Stops the float ball countdown and hides both float ball variants; each view is
     * null-checked, so the call returns quietly before the binding exists.
     */
    @Subscriber(tag = "closepop", mode = ThreadMode.MAIN)
    private void closePop(String message) {
        if (popCountDownTimer != null) {
            popCountDownTimer.cancel();
        }
        if (recommendBinding != null && recommendBinding.newFish != null&&recommendBinding.newFish.container!=null) {
            recommendBinding.newFish.container.setVisibility(View.GONE);
        }
        if (recommendBinding != null && recommendBinding.oldFish != null&&recommendBinding.oldFish.container!=null) {
            recommendBinding.oldFish.container.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up the float ball from a pop event. Types 2 and 0 show the new variant, type 1 the old
     * one, and other values leave visibility unchanged. Only types 1 and 2 get the tracked,
     * debounced click and the end-time countdown, while type 0 gets just the icon and a click. A
     * pop without a float ball hides both variants.
     */
    @Subscriber(tag = "main_pop", mode = ThreadMode.MAIN)
    private void freshPop(PopBean popBean) {
        if(popBean == null || popBean.getData() == null){
            return;
        }

        PopBean.DataListBean data = popBean.getData();
        int poptype = data.getPopType();
        String floatBallUrl = data.getFloatBallUrl();
        String popUrl = data.getPopUrl();
        if (data.getHaveFloatBall() == 1) {
            int floatBallType = data.getFloatBallType();
            if(floatBallType == 2){
                recommendBinding.newFish.container.setVisibility(View.VISIBLE);
                recommendBinding.oldFish.container.setVisibility(View.GONE);
            } else if(floatBallType == 1){
                recommendBinding.newFish.container.setVisibility(View.GONE);
                recommendBinding.oldFish.container.setVisibility(View.VISIBLE);
            } else if(floatBallType == 0){
                recommendBinding.newFish.container.setVisibility(View.VISIBLE);
                recommendBinding.oldFish.container.setVisibility(View.GONE);
            }
            if(floatBallType == 2 || floatBallType ==1){
                recommendBinding.oldFish.title.setText(data.getTitle() + "");
                Glide.with(getContext()).load(data.getFloatBallIcon()).into(recommendBinding.newFish.icon);
                Glide.with(getContext()).load(data.getFloatBallIcon()).into(recommendBinding.oldFish.icon);
                View.OnClickListener onClickListener = v -> {
                    EventTracker.trackSimple("home_newuser_voucher_window_button_click_count", "新人红包-首页浮球入口-点击数");
                    // Clicks within 500 ms of the last accepted one are dropped, though the
                    // tracking call above still fires for every click.
                    if (System.currentTimeMillis() - lastClickTime > 500) {
                        lastClickTime = System.currentTimeMillis();
                        // For pop type 1, a signed-out user is sent to popUrl and a signed-in user
                        // to floatBallUrl; other pop types always use floatBallUrl.
                        if (poptype == 1) {
                            if (!AppUtil.isLoggedIn()) {
                                JumpKit.openPopup(getActivity(), popUrl, popBean);
                            } else {
                                JumpKit.openPopup(getActivity(), floatBallUrl, popBean);
                            }
                        } else {
                            JumpKit.openPopup(getActivity(), floatBallUrl, popBean);
                        }
                    }
                };

                recommendBinding.newFish.container.setOnClickListener(onClickListener);
                recommendBinding.oldFish.container.setOnClickListener(onClickListener);

                // An end time already passed hides both variants; otherwise a one-second countdown
                // runs until that time and replaces any earlier one.
                if (data.getFloatBallShowEndtimeM() <= System.currentTimeMillis()) {
                    recommendBinding.newFish.container.setVisibility(View.GONE);
                    recommendBinding.oldFish.container.setVisibility(View.GONE);
                } else {
                    long endTime = data.getFloatBallShowEndtimeM() - System.currentTimeMillis();
                    if (popCountDownTimer != null) {
                        popCountDownTimer.cancel();
                    }
                    popCountDownTimer = new CountDownTimer(endTime, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Ticks can arrive after the views are gone, so the binding is checked
                            // first.
                            if (recommendBinding == null
                                    || recommendBinding.newFish == null
                                    || recommendBinding.newFish.container == null) {
                                return;
                            }
                            String[] times = TimeUtils.formatDuration(millisUntilFinished, true);
                            String day = times[0];
                            int dayInt = 0;
                            try {
                                dayInt = Integer.parseInt(day);
                            } catch (Exception e) {

                            }
                            String hour = times[1];
                            String minute = times[2];
                            String seconds = times[3];
                            // The code treats the parts as days, hours, minutes and seconds: 4
                            // days 5 hours shows 4天5小时; 1 day 2 hours shows 26 followed by the
                            // minute and second parts; under a day shows hour:minute:second. A
                            // non-numeric day part counts as 0.
                            if (dayInt >= 3) {
                                recommendBinding.newFish.countdown.setText(dayInt + "天" + hour + "小时");
                            } else {
                                if (dayInt > 0) {
                                    try {
                                        dayInt = Integer.parseInt(hour) + dayInt * 24;
                                        recommendBinding.newFish.countdown.setText(dayInt + ":" + minute + ":" + seconds);
                                    } catch (Exception e) {

                                    }
                                } else {
                                    recommendBinding.newFish.countdown.setText(hour + ":" + minute + ":" + seconds);
                                }
                            }
                            // The old variant always shows only the hour, minute and second parts,
                            // without days.
                            recommendBinding.oldFish.countdown.setText(hour + ":" + minute + ":" + seconds);
                        }

                        @Override
                        public void onFinish() {
                            if (recommendBinding == null) {
                                return;
                            }
                            if (recommendBinding.newFish != null && recommendBinding.newFish.container != null) {
                                recommendBinding.newFish.container.setVisibility(View.GONE);
                            }
                            if (recommendBinding.oldFish != null && recommendBinding.oldFish.container != null) {
                                recommendBinding.oldFish.container.setVisibility(View.GONE);
                            }
                        }
                    }.start();

                }
            } else if(floatBallType == 0){
                Glide.with(getContext()).load(data.getFloatBallIcon()).into(recommendBinding.newFish.icon);
                recommendBinding.newFish.container.setOnClickListener(v -> {
                    if(poptype == 1){
                        if(!AppUtil.isLoggedIn()){
                            JumpKit.openPopup(getActivity(), popUrl, popBean);
                        } else {
                            JumpKit.openPopup(getActivity(), floatBallUrl, popBean);
                        }
                    } else {
                        JumpKit.openPopup(getActivity(), floatBallUrl, popBean);
                    }
                });
            }
        } else {
            recommendBinding.newFish.container.setVisibility(View.GONE);
            recommendBinding.oldFish.container.setVisibility(View.GONE);
        }


    }

    /**
     * Runs only on the first tab when the init model has a launch dialog type. A small-game type
     * with an H5 URL shows the small-game float, and any other case with a non-zero game id asks
     * the presenter for the spread game, whose answer arrives in onSingleSpreadGame.
     */
    public final void showLaunchDialogIfNeeded() {

        if(!requireArguments().getBoolean("isFirstRecommend")){
            return;
        }

        InitModel initModel = InitModelHolder.INSTANCE.getInitModel();
        if (initModel != null && initModel.hasLaunchDialogType()) {
            long firstInitTime = SpUtil.getLong(requireContext(), SpKeys.firstInitFloatTimeKey);
            // markFirstLaunchTime treats -1 as not yet recorded, so the 24 h check is skipped
            // before any float has been shown; a first display 25 h ago returns here.
            if(firstInitTime != -1){
                long diffTime = System.currentTimeMillis() - firstInitTime;
                if(diffTime > 24 * 60 * 60 * 1000) {
                    return;
                }
            }

            if(initModel.hasSmallGameType() && StringUtils.isNotEmpty(initModel.getSpreadJumpH5Url())){
                showFloatSmallGame(initModel.getSpreadJumpH5Url(), initModel.getGameId());
                // The app preference starts true and is cleared on first use, so the game page
                // opens by itself only once while that preference is kept.
                if (SpUtil.getAppBoolean("small_game_first_auto_open", true)) {
                    SpUtil.putAppBoolean("small_game_first_auto_open", false);
                    SmallGameWebActivity.Companion.jump(requireActivity(), initModel.getSpreadJumpH5Url());
                }
            } else {
                if (initModel.getGameId() != 0) {
                    presenter.getSingleSpreadGame(initModel.getGameId());
                }
            }


        }
    }

    /**
     * Returns quietly unless AppUtil.checkLogin passes, then asks the manager to claim the gift
     * and shows the outcome once.
     */
    public final void showNewUserGiftDialog(NewUserGiftBean giftBean){
        if(!AppUtil.checkLogin(getContext())){
            return;
        }

        LiveData<BaseDataModel<Object>> liveData = NewUserGiftManager.getInstance().receiveNewUserGift();
        liveData.observe(getViewLifecycleOwner(), new Observer<BaseDataModel<Object>>() {
            @Override
            public void onChanged(BaseDataModel<Object> model) {
                // The observer removes itself on the first value, so each claim call shows at most
                // one toast or dialog.
                liveData.removeObserver(this);

                if(model.isFail()){
                    showToast(model.getMessage());
                    return;
                }

                // The dialog shows the big gift total when isBig is 1 and the normal total
                // otherwise; its callback posts tab_welfare_center on EventBus.
                Dialog rewardDialog = new GetNewUserGiftDialog(getContext(), giftBean.isBig() == 1 ? giftBean.getBigGiftTotal() : giftBean.getNormalGiftTotal(), new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        EventBus.getDefault().post("tab_welfare_center", "tab_welfare_center");
                        return null;
                    }
                });
                rewardDialog.show();
            }
        });
    }

    /**
     * With the launch-activity dialog type, a saved activity URL opens in WebActivity, and without
     * one LaunchGameActDialog is shown; without that type the plain LaunchGameDialog is shown. It
     * expects the init model to be loaded.
     */
    public final void showLaunchGameDialog(SingleSpreadGameBean spreadGameBean) {
        if (InitModelHolder.INSTANCE.getInitModel().hasLaunchActDialogType()) {
            String activityUrl = SpUtil.getAppString(SpKeys.singleGameActUrl, null);
            if (StringUtils.isNotEmpty(activityUrl)) {
                WebActivity.jumpWithDown(getActivity(), activityUrl);
            } else {
                new LaunchGameActDialog(getActivity(), spreadGameBean).show();
            }
        } else {
            new LaunchGameDialog(getActivity(), spreadGameBean).show();
        }
    }

    /**
     * Inflates a new floating view for the spread game and replaces floatDownBinding. It shows the
     * stored download progress, or starts a download for a non-H5 game with no record, then
     * records the first float display time.
     */
    public final void showFloatDownView(SingleSpreadGameBean bean) {

        floatDownBinding = FloatDownViewBinding.inflate(getLayoutInflater());
        floatDownBinding.setIcon(bean.getGameIcon());
        DownloadEntity downloadEntity = DownloadDatabase.getInstance(requireContext()).getDownloadEntity(bean.getGameId());
        FloatViewUtil.Companion.getInstance().showFloatView(floatDownBinding.getRoot(), requireContext());
        // The download record is read once, before the listener is set, so clicks use the record
        // as it was when the view appeared.
        FloatViewUtil.Companion.getInstance().setOnFloatClickListener(() -> {
            showLaunchGameDialog(bean);

            // Package type for tracking: the bean's value, overridden by the saved download
            // record, then forced to 2 for H5 games, then set to 1 when the spread type has the
            // launch-H5 dialog type but not the launch-activity one; jumpUrlType becomes 2 with
            // the launch-activity type.
            int pkgType = bean.getPackageType();
            if (null != downloadEntity) {
                pkgType = downloadEntity.getPackageType();
            }
            if (bean.isH5Game()) {
                pkgType = 2;
            }
            int jumpUrlType = 0;
            InitModel initModel = InitModelHolder.INSTANCE.getInitModel();
            if (initModel.getSpreadType() != null) {
                if (initModel.hasLaunchActDialogType()) {
                    jumpUrlType = 2;
                } else if (initModel.hasLaunchH5GameDialogType()) {
                    pkgType = 1;
                }
            }

            EventTracker.trackHomeFloatClick(bean.getGameId(), bean.getGameName(), pkgType, jumpUrlType);
        });

        if (downloadEntity != null) {
            // Status 3 or 2 shows a full bar; otherwise progress is offset times 100 divided by
            // total, so 25 of 100 units gives 25, and a total of 0 gives 0 instead of dividing by
            // zero.
            if (downloadEntity.getStatus() == 3 || downloadEntity.getStatus() == 2) {
                floatDownBinding.progressBar.setProgress(100);
            } else {
                long progress = downloadEntity.getTotal() == 0 ? 0 : downloadEntity.getOffset() * 100L / downloadEntity.getTotal();
                floatDownBinding.progressBar.setProgress((int) progress);
            }
        } else {
            if(!bean.isH5Game()){
                startDownload(bean, bean.getGameId());
            }
        }
        // Recorded here so that showLaunchDialogIfNeeded stops 24 h after the first float display.
        markFirstLaunchTime();



    }

    /**
     * Builds a fresh record with status 0 from the bean, registers a receiver that mirrors
     * progress on the float-down bar, then hands the record to Downloader; floatDownBinding must
     * already be set, as showFloatDownView does before calling it.
     */
    public final void startDownload(SingleSpreadGameBean bean, int gameId){
        DownloadEntity downloadEntity = new DownloadEntity();
        downloadEntity.setGameId(gameId);
        downloadEntity.setUrl(bean.getDownloadUrl());
        downloadEntity.setIcon(bean.getGameIcon());
        downloadEntity.setStatus(0);
        downloadEntity.setGameName(bean.getGameName());
        downloadEntity.setMd5(bean.getMd5code());
        downloadEntity.setMd5(bean.getMd5code());
        downloadEntity.setPackageName(bean.getPackageName());
        new DownloadBroadcastReceiver(requireContext()){
            @Override
            public void onDownloadChanged(DownloadEntity entity) {
                if (null == entity) return;
                long progress = 100;
                // Statuses 2 and 3 leave progress at 100; otherwise a zero total ends at 0, and 40
                // of 80 gives 50.
                if (entity.getStatus() != 2 && entity.getStatus() != 3) {
                    if (entity.getTotal() == 0) {
                        floatDownBinding.progressBar.setProgress(100);
                        progress = 0;
                    } else {
                        progress = entity.getOffset() * 100 / entity.getTotal();
                    }
                }
                floatDownBinding.progressBar.setProgress((int) progress);
            }

            @Override
            public void onDownloadError(int errorCode, String errorMsg) {
            }
        }.register();
        new Downloader(requireContext()).start(downloadEntity);
    }

    /**
     * Stores the current time only when no time is stored yet (-1), so later floats keep the first
     * time and the 24 h window does not restart.
     */
    public final void markFirstLaunchTime() {
        long time = SpUtil.getLong(requireContext(), SpKeys.firstInitFloatTimeKey);
        if(time ==-1){
            SpUtil.putLong(requireContext(), SpKeys.firstInitFloatTimeKey, System.currentTimeMillis());
        }
    }

    /**
     * Counts down the rest of the 24 h window from the first float display: a first display 10 h
     * ago leaves 14 h, no stored time gives the full 24 h, and an expired window starts nothing.
     * The label shows only the hour, minute and second parts, and at the end the floating view is
     * dismissed.
     */
    public final void startFloatCountDown(TextView textView){
        long time = SpUtil.getLong(requireContext(), SpKeys.firstInitFloatTimeKey);
        long diffTime;
        if(time ==-1){
            diffTime = 24 * 60 * 60 * 1000 ;
        } else {
            diffTime = 24 * 60 * 60 * 1000 - (System.currentTimeMillis() - time);
        }
        if(diffTime <= 0 ){
            return;
        }

        floatCountDownTimer = new CountDownTimer(diffTime, 1000){

            @Override
            public void onTick(long millisUntilFinished) {
                String[] times = TimeUtils.formatDuration(millisUntilFinished, true);
                String hour = times[1];
                String minute = times[2];
                String seconds = times[3];
                textView.setText(hour + ":" + minute + ":" + seconds);
            }

            @Override
            public void onFinish() {
                FloatViewUtil.Companion.getInstance().dismissFloatView();
            }
        }.start();
    }

    /**
     * Shows a floating small-game icon that opens the H5 page and tracks the click. The first
     * display time is recorded before the countdown starts, so a first call counts down a full 24
     * h.
     */
    public final void showFloatSmallGame(String url, int gameId){
        FloatSmallGameBinding binding = FloatSmallGameBinding.inflate(getLayoutInflater());
        Glide.with(requireActivity()).load(R.drawable.ic_float_game).into(binding.icon);

        FloatViewUtil.Companion.getInstance().showFloatView(binding.getRoot(), requireContext());
        FloatViewUtil.Companion.getInstance().setOnFloatClickListener(() -> {
            SmallGameWebActivity.Companion.jump(requireActivity(), url);
            EventTracker.trackMiniGameBallClick(gameId);
        });

        markFirstLaunchTime();

        startFloatCountDown(binding.countdown);
    }

    /**
     * Returns the adapter's isBannerPlaying value, or false before the adapter exists.
     */
    public boolean hasAdapterItems() {
        if (recommendAdapter != null) {
            return recommendAdapter.isBannerPlaying();
        }

        return false;
    }

}
