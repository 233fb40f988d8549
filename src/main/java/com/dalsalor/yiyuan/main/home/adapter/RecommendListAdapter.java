/*
 * Feeds a RecyclerView with one flat list built from three parts: optional header rows taken from
 * a RecomTopResult and a new-user gift, the paged rows in items, and one load-more footer at the
 * end. getItemCount rebuilds the list of header types on every call. getItemViewType and
 * onBindViewHolder both subtract that header count to turn an adapter position into an index into
 * items, so a header change shifts every data row. updateItems appends server pages and splits
 * each new-game card into extra per-game rows, while setTopResult and setNewUserGift replace
 * header data and redraw everything. Video players and nested game-list adapters are cached by
 * items index, and the attach and detach callbacks start and stop countdowns and video.
 */
package com.dalsalor.yiyuan.main.home.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.details.GameImageCardListBean;
import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.bean.details.RecommendListResult;
import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.dalsalor.yiyuan.bean.growing.GrowingData;
import com.dalsalor.yiyuan.bean.main.NewUserGiftBean;
import com.dalsalor.yiyuan.custom.dkplayer.DkPlayerView;
import com.dalsalor.yiyuan.databinding.ItemNewGameCardBinding;
import com.dalsalor.yiyuan.databinding.ItemNewGameSubCardBinding;
import com.dalsalor.yiyuan.databinding.ItemNewGameVideoSubCardBinding;
import com.dalsalor.yiyuan.databinding.ItemNewUserGiftBinding;
import com.dalsalor.yiyuan.databinding.ItemOneGameAllImageBinding;
import com.dalsalor.yiyuan.databinding.ItemOneGameAllVideoBinding;
import com.dalsalor.yiyuan.databinding.ItemRecommendActiveCardBinding;
import com.dalsalor.yiyuan.databinding.ItemRecommendSingleGameBinding;
import com.dalsalor.yiyuan.databinding.ItemRecommendSingleGameVideoBinding;
import com.dalsalor.yiyuan.helper.BannerLoopHelper;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.ActiveCardViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.BottomViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.FocusViewHolder;
import com.dalsalor.yiyuan.main.game.adapter.viewholder.FootViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.GameListViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.HalfActiveVideoViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.HalfActiveViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.HeadBannerViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.HeadTopicViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.NewGameCardViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.NewGameFuLiViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.NewGameInfoViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.NewGameVideoInfoViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.NewUserGiftViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.SingleGameFullVideoViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.SingleGameImageViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.SingleGameVideoViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.SingleGameViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.SlideCardViewHolder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.yuewan.sfgdt01.R;

import app.common.EventTracker;
import app.common.JumpKit;
import app.common.ListUtils;
import app.transform.RoundedCornerTransform;
import app.base.module.ui.home.card.CardClickListener;
import app.util.Logger;
import app.util.StringUtils;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter positions run header rows first (banner 5, topic 6, gift 15, focus 7, in that order when
 * present), then every entry of items, then the footer of type 0.
 */
public class RecommendListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Log tag used by every Log.d call in this class.
     */
    public String tag = RecommendListAdapter.class.getSimpleName();
    public FragmentActivity activity;
    /**
     * Load-more state shown by the footer; setMoreStatus changes it and redraws only the last row.
     */
    public int moreStatus = 0;

    /**
     * Rows after the header: RecommendResultBean cards plus, for type-9 cards, each
     * CardGameListBean that updateItems flattens in right after its card. Header rows are never
     * stored here.
     */
    public List<Object> items = new ArrayList<>();
    /**
     * Nested list adapters keyed by items index, created once by getGameListAdapter and refreshed
     * on later binds; updateItems does not clear this map.
     */
    public Map<Integer, RecomGameListItemAdapter> gameListAdapters = new HashMap<>();

    /**
     * Source for all header rows; while it is null getItemCount adds no header rows at all, the
     * gift row included.
     */
    public RecomTopResult topResult;
    /**
     * Passed with moreStatus to the footer holder on each bind.
     */
    public boolean hasMore = false;
    /**
     * Built together with headBannerAdapter in setTopResult when the result has banners, and
     * handed to the banner holder on bind.
     */
    public BannerIndicatorAdapter bannerIndicatorAdapter;
    public RecomHeadBannerAdapter headBannerAdapter;
    /**
     * Last bound banner holder, kept so scrollHeadBanner can reach it; nothing in this class
     * clears it.
     */
    public HeadBannerViewHolder headBannerViewHolder;
    /**
     * Adapter for the focus row, built in setTopResult when the result has a key game.
     */
    public RecommendFocusAdapter focusAdapter;
    /**
     * Handed to the banner holder on bind; set through setHeaderView.
     */
    public View headerView;

    /**
     * Header view types for the current state, rebuilt inside getItemCount; other methods read it
     * after calling getItemCount, so reading it before that call can give a stale list.
     */
    public List<Integer> itemTypes = new ArrayList<>();
    /**
     * Rounded-corner Glide options built once in the constructor and handed to
     * ActiveCardViewHolder.
     */
    public RequestOptions transformOptions;

    /**
     * Set on the first attach of a topic row so its auto scroll is scheduled once for this
     * adapter; nothing here resets it.
     */
    public boolean topicAttached = false;
    /**
     * Passed into every banner holder that onCreateViewHolder creates.
     */
    public BannerLoopHelper bannerLoopHelper;
    /**
     * Glide options that cache both source and transformed images on disk.
     */
    public RequestOptions diskCacheOptions;
    /**
     * When non-null and a top result exists, getItemCount adds header row 15 for it.
     */
    public NewUserGiftBean newUserGift;
    /**
     * Passed to NewUserGiftViewHolder together with newUserGift on bind.
     */
    public Function1<NewUserGiftBean, Object> newUserGiftCallback;
    /**
     * Shared map handed to every SlideCardViewHolder bind along with the row index.
     */
    public HashMap extraMap = new HashMap();
    /**
     * Players cached by index into items, not by adapter position, so a header row that comes or
     * goes does not hand a row another row's player. They are dropped only when updateItems
     * clears the list.
     */
    public HashMap<Integer, DkPlayerView> playerViews = new HashMap<>();
    /**
     * Controls the banner row: getItemCount adds type 5 only when its value is TRUE, and a null
     * value, before anything is posted, counts as hidden. setTopResult posts to it.
     */
    public MutableLiveData<Boolean> headerVisible = new MutableLiveData<>();

    /**
     * Builds both Glide option sets once so every bind reuses them.
     */
    public RecommendListAdapter(FragmentActivity activity, BannerLoopHelper bannerLoopHelper) {
        this.activity = activity;
        diskCacheOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        RoundedCornerTransform cornerTransform = new RoundedCornerTransform(activity);
        transformOptions = RequestOptions.bitmapTransform(cornerTransform);
        this.bannerLoopHelper = bannerLoopHelper;
    }

    public boolean isBannerPlaying() {
        // True only when the banner adapter exists and reports a count of exactly 1; with no
        // adapter it is false.
        return headBannerAdapter != null && headBannerAdapter.getBannerCount() == 1;
    }

    /**
     * 当前底部加载更多的状态
     *
     * @param status
     */
    public void setMoreStatus(int status) {
        // Skipping an equal status avoids redrawing the footer when nothing changed.
        if (status == moreStatus)
            return;
        Log.d(tag, "changeMoreStatus: " + status);
        moreStatus = status;
        // The footer is always the last position, and getItemCount is at least 1, so this index is
        // never negative and only that row rebinds with the new status.
        notifyItemChanged(getItemCount() - 1);

    }

    public List<Object> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        // Clearing first keeps itemTypes from growing across repeated calls; since RecyclerView
        // calls this often, the header list reflects the fields as they are at each call.
        itemTypes.clear();
        if (topResult != null) {
            Boolean value = headerVisible.getValue();
            if (value != null && value)
                itemTypes.add(5); // 头部轮播图
            if (topResult.getSubjectList() != null && topResult.getSubjectList().size() > 0)
                itemTypes.add(6); // 头部专题栏
            // The gift row is checked inside the topResult block, so a gift set before any top
            // result arrives is not shown.
            if (newUserGift != null) itemTypes.add(15); // 平台新用户专属礼包

            if (topResult.getKeygameVo() != null) {
                itemTypes.add(7);// 本周重点推荐游戏
            }
        }
        // One footer row always exists, so with no top result and no items the count is just 1.
        int extra = 1;// load more
        return extra + itemTypes.size() + items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Calling getItemCount also refreshes itemTypes before it is read below.
        int size = getItemCount();
        List<Integer> itemTypes = getItemTypes();
        int typeCount = itemTypes.size();
        // Example: 2 header rows and 10 items give size 13; position 12 is the footer (0),
        // positions 0 and 1 return header types, and position 5 maps to items index 3.
        if (position + 1 == size) {
            return 0;
        } else {
            if (typeCount > 0 && position < typeCount) {
                return itemTypes.get(position);
            }
            return getViewTypeForItem(position - typeCount);
        }
    }

    @Nullable
    public final DkPlayerView getPlayerView(int position, String thumbUrl, String videoUrl) {
        DkPlayerView playerView;
        if (playerViews.containsKey(position)) {
            playerView = playerViews.get(position);
        } else {
            playerView = new DkPlayerView(activity);
            playerView.setId(R.id.dkVideo);
            playerViews.put(position, playerView);
            playerView.setThumbView(thumbUrl);
            playerView.setUpAndStart(videoUrl, false);
            playerView.setLifecycleOwner(activity);
        }
        return playerView;
    }

    public MutableLiveData<Boolean> getHeaderVisible() {
        return headerVisible;
    }

    /**
     * Builds one nested adapter per items index on first bind; afterwards it pushes the current
     * bean's games, key id and picture into the existing one, so a reused index shows the bean now
     * stored there. Callers check that the row is a RecommendResultBean with a game list before
     * calling, since the cast here is unchecked.
     */
    public final RecomGameListItemAdapter getGameListAdapter(int position) {
        RecommendResultBean resultBean = (RecommendResultBean) items.get(position);
        List<RecommendResultBean.CardGameListBean> cardGameList = ((RecommendResultBean) items.get(position)).getCardGameList();
        RecomGameListItemAdapter recomGameListItemAdapter = gameListAdapters.get(position);
        if (recomGameListItemAdapter == null) {
            recomGameListItemAdapter = new RecomGameListItemAdapter(activity, cardGameList, resultBean.getKeyId(), resultBean.getPic(), resultBean, cardClickListener);
            gameListAdapters.put(position, recomGameListItemAdapter);
        } else {
            recomGameListItemAdapter.updateCardsWithInfo(cardGameList, resultBean.getKeyId(), resultBean.getPic(), resultBean);
        }
        return recomGameListItemAdapter;
    }

    /**
     * Chooses between the two type-18 layouts from the first image card only: card type 1 gives 19
     * (full video holder); any other card type, or a null or empty list, gives 18 (image holder).
     */
    public final int getImageViewType(int position) {
        List<GameImageCardListBean> bannerGames = ((RecommendResultBean) items.get(position)).getGameImageList();
        if (bannerGames != null && bannerGames.size() > 0) {
            if (bannerGames.get(0).getCardType() == 1) {
                return 19;
            }
        }
        return 18;
    }

    public List<Integer> getItemTypes() {
        return itemTypes;
    }

    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int initPosition) {
        Log.d(tag, "onBindViewHolder: holder->" + holder.getClass() + "  initPosition->" + initPosition);
        // Header rows sit before items, so subtracting their count gives the items index; header
        // rows get a negative value and the footer gets items.size(), and none of their branches
        // index items with it.
        int position = initPosition - getItemTypes().size();
        if (holder == null)
            return;
        // Only holders outside this list get a row-wide click that reports the click and opens the
        // card link; the listed ones get no listener here. The listener keeps the index from this
        // bind, and the next bind replaces it.
        if (!(holder instanceof FootViewHolder
                || holder instanceof GameListViewHolder
                || holder instanceof FocusViewHolder
                || holder instanceof HeadBannerViewHolder
                || holder instanceof HeadTopicViewHolder
                || holder instanceof BottomViewHolder
                || holder instanceof SingleGameViewHolder
                || holder instanceof SingleGameVideoViewHolder
                || holder instanceof NewGameFuLiViewHolder
                || holder instanceof SlideCardViewHolder
                || holder instanceof NewUserGiftViewHolder
                || holder instanceof NewGameInfoViewHolder
                || holder instanceof NewGameVideoInfoViewHolder)) {
            // 上报点击事件
            holder.itemView.setOnClickListener(v -> {
                reportItemClick(holder, position);
                // Guards the captured index against the current list before items is read.
                if (ListUtils.safeGet(items, position).isMissing()) return;
                // Only card beans carry link data, so a click on a flattened game row reports but
                // opens nothing.
                if (items.get(position) instanceof RecommendResultBean) {
                    RecommendResultBean resultBean = (RecommendResultBean) items.get(position);
                    JumpKit.jumpWithData(v.getContext(), resultBean.getLinkType(), resultBean.getJumpurl(), resultBean.getSubjectType(),
                            GrowingData.Companion.createCardData("" + resultBean.getKeyId(), resultBean.getTitle(), resultBean.getType()));
                }
            });
        }

        if (holder instanceof NewGameInfoViewHolder) {
            //新游速递组件-单个游戏
            RecommendResultBean.CardGameListBean cardGameListBean = (RecommendResultBean.CardGameListBean) items.get(position);
            ((NewGameInfoViewHolder) holder).bindData(cardGameListBean, cardGameListBean.getCardName(), cardGameListBean.getCardId(), cardClickListener);
        } else if (holder instanceof NewGameVideoInfoViewHolder) {
            RecommendResultBean.CardGameListBean videoBean = (RecommendResultBean.CardGameListBean) items.get(position);
            // The player is keyed by the items index used for the bean, not by the adapter
            // position.
            DkPlayerView playerView = getPlayerView(position, videoBean.getVideoPicture(), videoBean.getVideo());
            ((NewGameVideoInfoViewHolder) holder).setData(videoBean, videoBean.getCardName(), videoBean.getCardId(), playerView, cardClickListener);
        } else if (holder instanceof SingleGameViewHolder) {
            // 游戏推荐-单个游戏
            if (ListUtils.safeGet(items, position).isMissing()
                    || ((RecommendResultBean) items.get(position)).getSingleGameVo() == null)
                return;
            SingleGameViewHolder singleGameVH = (SingleGameViewHolder) holder;
            singleGameVH.bind(((RecommendResultBean) items.get(position)), cardClickListener);
            // This callback reads items at click time using the bound index, while the video
            // branch below captures the bean at bind time.
            singleGameVH.setOnClickCallback(() -> {
                reportSingleGameClick(((RecommendResultBean) items.get(position)));
                return null;
            });
        } else if (holder instanceof SingleGameVideoViewHolder) {
            // 游戏推荐-单个游戏(视频)
            if (ListUtils.safeGet(items, position).isMissing()
                    || ((RecommendResultBean) items.get(position)).getSingleGameVo() == null)
                return;
            RecommendResultBean resultBean = (RecommendResultBean) items.get(position);
            // Uses the card picture as thumbnail and the card's video path; the player is keyed by
            // items index like the other video rows.
            DkPlayerView playerView = getPlayerView(position, resultBean.getPic(), resultBean.getVideoPath());
            SingleGameVideoViewHolder singleGameVH = (SingleGameVideoViewHolder) holder;
            singleGameVH.setSingleGameVideoVHData(resultBean, playerView, cardClickListener);
            // The bean is captured now, so a finished video reports the card that was bound even
            // if items changes later.
            singleGameVH.setOnPlayFinished(() -> {
                reportSingleGameClick(resultBean);
                return null;
            });
        } else if (holder instanceof GameListViewHolder) {
            // 游戏推荐-游戏列表
            if (ListUtils.safeGet(items, position).isMissing()
                    || ((RecommendResultBean) items.get(position)).getCardGameList() == null)
                return;
            RecommendResultBean resultBean = (RecommendResultBean) items.get(position);
            GameListViewHolder gameListVH = (GameListViewHolder) holder;
            // The nested adapter comes from the per-index cache rather than being rebuilt on each
            // bind.
            RecomGameListItemAdapter recomAdapter = getGameListAdapter(position);
            gameListVH.bindData(resultBean, recomAdapter);
        } else if (holder instanceof HalfActiveViewHolder) {
            // 半屏活动
            if (ListUtils.safeGet(items, position).isMissing())
                return;
            HalfActiveViewHolder halfActiveVH = (HalfActiveViewHolder) holder;
            halfActiveVH.bindData((RecommendResultBean) items.get(position));
        } else if (holder instanceof HalfActiveVideoViewHolder) {
            // 半屏活动(视频)
            if (ListUtils.safeGet(items, position).isMissing())
                return;
            HalfActiveVideoViewHolder halfActiveVideoVH = (HalfActiveVideoViewHolder) holder;
            halfActiveVideoVH.bindData((RecommendResultBean) items.get(position));
        } else if (holder instanceof HeadBannerViewHolder) {
            // 推荐页头部-轮播图
            headBannerViewHolder = (HeadBannerViewHolder) holder;
            headBannerViewHolder.bindData(headerView, headBannerAdapter, bannerIndicatorAdapter, topResult);
        } else if (holder instanceof HeadTopicViewHolder) {
            // 推荐页头部-专题栏
            HeadTopicViewHolder topicVH = (HeadTopicViewHolder) holder;
            topicVH.bindData(topResult);
        } else if (holder instanceof FocusViewHolder) {
            // 本周重点推荐游戏
            FocusViewHolder focusVH = (FocusViewHolder) holder;
            focusVH.bindData(topResult, focusAdapter);
        } else if (holder instanceof FootViewHolder) {
            // 加载更多
            FootViewHolder footVH = (FootViewHolder) holder;
            // The footer reads moreStatus and hasMore at bind time; setMoreStatus triggers this
            // rebind.
            footVH.bindData(moreStatus, hasMore);
        } else if (holder instanceof NewGameFuLiViewHolder) {
            // 新游资讯(福利、评测)
            if (ListUtils.safeGet(items, position).isMissing()
                    || ((RecommendResultBean) items.get(position)).getCardGameList() == null)
                return;
            NewGameFuLiViewHolder fuliVH = (NewGameFuLiViewHolder) holder;
            // Receives the items index as well as the bean.
            fuliVH.setData(position, (RecommendResultBean) items.get(position), cardClickListener);
        } else if (holder instanceof NewGameCardViewHolder) {
            // 新游卡片
            NewGameCardViewHolder newGameCardVH = (NewGameCardViewHolder) holder;
            // Header row of a type-9 card; its games follow as separate rows that updateItems
            // flattened in.
            newGameCardVH.bindCard(((RecommendResultBean) items.get(position)));
        } else if (holder instanceof SlideCardViewHolder) {
            ((SlideCardViewHolder) holder).bindData((RecommendResultBean) items.get(position), position, extraMap, cardClickListener);
        } else if (holder instanceof NewUserGiftViewHolder) {
            ((NewUserGiftViewHolder) holder).bind(newUserGift, newUserGiftCallback);
        } else if (holder instanceof ActiveCardViewHolder) { // 活动卡片组件
            if (ListUtils.safeGet(items, position).isMissing())
                return;
            ActiveCardViewHolder activeCardVH = (ActiveCardViewHolder) holder;
            // Gets the shared rounded-corner options built in the constructor.
            activeCardVH.bindData(((RecommendResultBean) items.get(position)), transformOptions);
        } else if (holder instanceof SingleGameImageViewHolder) {
            // Both type-18 holders bind the same card bean; getImageViewType picked which one from
            // the first image card.
            SingleGameImageViewHolder singleGameImageViewHolder = (SingleGameImageViewHolder) holder;
            singleGameImageViewHolder.bind(((RecommendResultBean) items.get(position)), cardClickListener);
        } else if (holder instanceof SingleGameFullVideoViewHolder) {
            SingleGameFullVideoViewHolder singleGameFullVideoViewHolder = (SingleGameFullVideoViewHolder) holder;
            singleGameFullVideoViewHolder.bind(((RecommendResultBean) items.get(position)), cardClickListener);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Maps each type from getItemViewType to a layout and holder; negative types are the video
        // variants of 1 and 3. Some branches return at once, the others fall through to the final
        // return.
        RecyclerView.ViewHolder holder = null;
        if (viewType == 1) {
            return new SingleGameViewHolder(ItemRecommendSingleGameBinding.inflate(LayoutInflater.from(activity), parent, false));
        } else if (viewType == -1) {
            return new SingleGameVideoViewHolder(ItemRecommendSingleGameVideoBinding.inflate(LayoutInflater.from(activity), parent, false));
        } else if (viewType == 2) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_recom_game_list, parent, false);
            holder = new GameListViewHolder(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_recommend_half_active, parent, false);
            holder = new HalfActiveViewHolder(view);
        } else if (viewType == -3) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_recommend_half_active_video, parent, false);
            return new HalfActiveVideoViewHolder(view);
        } else if (viewType == 0) {
            View view = LayoutInflater.from(activity).inflate(R.layout.load_more, parent, false);
            holder = new FootViewHolder(view);
        } else if (viewType == 5) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_recommend_header, parent, false);
            holder = new HeadBannerViewHolder(view, bannerLoopHelper);
        } else if (viewType == 6) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_topic_list, parent, false);
            holder = new HeadTopicViewHolder(view);
        } else if (viewType == 7) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_recommend_focus_game, parent, false);
            holder = new FocusViewHolder(view);
        } else if (viewType == 8) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_home_xyfl, parent, false);
            // Types 8 and 10 share NewGameFuLiViewHolder with different layouts and a different
            // flag, false for 8 and true for 10.
            holder = new NewGameFuLiViewHolder(view, false);
        } else if (viewType == 9) {
            return new NewGameCardViewHolder(ItemNewGameCardBinding.inflate(LayoutInflater.from(activity), parent, false));
        } else if (viewType == 91) {
            ItemNewGameSubCardBinding itemNewGameSubCardBinding = ItemNewGameSubCardBinding.inflate(LayoutInflater.from(activity), parent, false);
            // 91 is a flattened new-game row whose game has no video.
            holder = new NewGameInfoViewHolder(itemNewGameSubCardBinding);
        } else if (viewType == 92 || viewType == 1003 || viewType == 1002 || viewType == 1001) {
            // The four video variants of a flattened game row (only, first, middle, last) share
            // one layout and holder; the flags that pick between them are set in updateItems.
            ItemNewGameVideoSubCardBinding itemNewGameVideoSubCardBinding = ItemNewGameVideoSubCardBinding.inflate(LayoutInflater.from(activity), parent, false);
            holder = new NewGameVideoInfoViewHolder(itemNewGameVideoSubCardBinding);
        } else if (viewType == 10) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_home_report, parent, false);
            holder = new NewGameFuLiViewHolder(view, true);
        } else if (viewType == 13) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_slide_card, parent, false);
            holder = new SlideCardViewHolder(view, 0);
        } else if (viewType == 15) {
            ItemNewUserGiftBinding viewBind = ItemNewUserGiftBinding.inflate(LayoutInflater.from(activity), parent, false);
            holder = new NewUserGiftViewHolder(viewBind);
        } else if (viewType == 14) {
            return new ActiveCardViewHolder(ItemRecommendActiveCardBinding.inflate(
                    LayoutInflater.from(activity), parent, false));
        } else if (viewType == 18) {
            return new SingleGameImageViewHolder(ItemOneGameAllImageBinding.inflate(
                    LayoutInflater.from(activity), parent, false));
        } else if (viewType == 19) {
            return new SingleGameFullVideoViewHolder(ItemOneGameAllVideoBinding.inflate(
                    LayoutInflater.from(activity), parent, false));
        }
        return holder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Work started on attach is stopped on detach, so countdowns and full-size video run only
        // while their row is attached.
        super.onViewAttachedToWindow(holder);
        Log.d(tag, "onViewAttachedToWindow: " + holder.getClass());
        if (holder instanceof HeadTopicViewHolder) {
            // The topic scroll is scheduled on the first attach only; later reattaches, including
            // after recycling, do not reschedule it.
            if (topicAttached == false) {
                topicAttached = true;
                ((HeadTopicViewHolder) holder).scheduleScroll();
            }
        }
        if (holder instanceof NewUserGiftViewHolder) {
            ((NewUserGiftViewHolder) holder).startCountdown();
        }
        if (holder instanceof SingleGameFullVideoViewHolder) {
            ((SingleGameFullVideoViewHolder) holder).playVideo();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        Log.d(tag, "onViewDetachedFromWindow: " + holder.getClass());
        // Holder-specific stops run first; then any row that holds a player with the dkVideo id is
        // paused or released, which covers the cached players handed out by getPlayerView.
        if (holder instanceof NewUserGiftViewHolder) {
            ((NewUserGiftViewHolder) holder).stopCountdown();
        } else if (holder instanceof SingleGameFullVideoViewHolder) {
            ((SingleGameFullVideoViewHolder) holder).stopVideo();
        }
        // findViewById searches the whole row, so a player nested anywhere inside it is found.
        View view = holder.itemView.findViewById(R.id.dkVideo);
        if (view instanceof DkPlayerView) {
            DkPlayerView dkPlayerView = (DkPlayerView) view;
            dkPlayerView.pauseOrRelease();
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        Log.d(tag, "onViewRecycled: " + holder);
    }

    /**
     * Shared with child holders and nested adapters; getType returns 1, and every tracked click is
     * forwarded to EventTracker with a trailing 2 added.
     */
    public CardClickListener cardClickListener = new CardClickListener() {
        @Override
        public int getType() {
            return 1;
        }

        @Override
        public void trackClick(int moduleType, int moduleId, String moduleTitle, String gameId, String gameName, int linkType, String jumpUrl, String keyWord) {
            EventTracker.trackCardListClick(moduleType, moduleId, moduleTitle, gameId, gameName, linkType, jumpUrl, keyWord, 2);
        }
    };

    /**
     * Sends tracking only for the four card holders listed and only when the bound index still
     * exists in items. Active cards and half-screen activity rows each send their own event first;
     * then all four send the generic card click, with the key id used as both module id and game
     * id.
     */
    public final void reportItemClick(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HalfActiveViewHolder
                || holder instanceof HalfActiveVideoViewHolder
                || holder instanceof NewGameCardViewHolder
                || holder instanceof ActiveCardViewHolder) {
            if (ListUtils.safeGet(items, position).isFound()) {
                RecommendResultBean resultBean = (RecommendResultBean) items.get(position);
                if (holder instanceof ActiveCardViewHolder) { // 上报活动卡片组件点击事件
                    EventTracker.trackCustomHighCardClick(
                            resultBean.getKeyId(), resultBean.getTitle(), resultBean.getJumpurl(),
                            resultBean.getJumpurl(), resultBean.getLinkType(), resultBean.getJumpurl());
                } else if (holder instanceof HalfActiveViewHolder) {
                    EventTracker.trackActivityCardClick(resultBean.getKeyId(), resultBean.getTitle(),
                            resultBean.getKeyId(), resultBean.getJumpurl(), resultBean.getLinkType());
                }
                cardClickListener.trackClick(resultBean.getType(), resultBean.getKeyId(), resultBean.getTitle(),
                        resultBean.getKeyId() + "", resultBean.getJumpurl(), resultBean.getLinkType(),
                        resultBean.getJumpurl(), "");
            }
        }
    }

    /**
     * Does nothing when the bean or its single game is null; otherwise it reports the card key id
     * and title with the game's id and name, filling the other fields with empty strings and 2.
     */
    public final void reportSingleGameClick(RecommendResultBean resultBean) {
        if (resultBean != null && resultBean.getSingleGameVo() != null) {
            EventTracker.trackSingleGameCardClick(resultBean.getKeyId(), resultBean.getTitle(),
                    "", "", 2, resultBean.getSingleGameVo().getGameId() + "",
                    resultBean.getSingleGameVo().getGameName());
        }
    }

    /**
     * Tells the last bound banner holder that page 0 is selected; before any banner row has been
     * bound it only logs.
     */
    public void scrollHeadBanner() {
        HeadBannerViewHolder holder = headBannerViewHolder;
        if (holder != null) {
            holder.notifyPageSelected(0);
        } else {
            Logger.log(tag, "当前状态下不能滚动");
        }
    }

    // 根据数据项确定对应的卡片类型
    public final int getViewTypeForItem(int position) {
        // Indices outside items return 0, the footer type.
        if (position >= 0 && position < items.size()){
            // Flattened game rows from a type-9 card are checked first, because they are not
            // RecommendResultBean instances.
            if (items.get(position) instanceof RecommendResultBean.CardGameListBean
                    && ((RecommendResultBean.CardGameListBean) items.get(position)).getCardType() == 9) {
                RecommendResultBean.CardGameListBean cardGameListBean = (RecommendResultBean.CardGameListBean) items.get(position);
                // A game without video gets 91. Otherwise the first and last flags set in
                // updateItems pick the variant: a lone game gives 92, the first 1001, the last
                // 1003 and any middle one 1002. Example: three games with video give 1001, 1002,
                // 1003.
                if (cardGameListBean.getVideo().isEmpty()) {
                    int isFirst_isLast = 91;
                    return isFirst_isLast;
                } else {
                    boolean lastCard = cardGameListBean.isLastCard();
                    boolean firstCard = cardGameListBean.isFirstCard();
                    int isFirst_isLast;
                    if (lastCard && firstCard) {
                        isFirst_isLast = 92;
                    } else if (firstCard) {
                        isFirst_isLast = 1001;
                    } else if (lastCard) {
                        isFirst_isLast = 1003;
                    } else {
                        isFirst_isLast = 1002;
                    }
                    return isFirst_isLast;
                }
            }
            // Card beans map by their type; type 7, and the fallback below, pick their video
            // variant when a video path is present.
            if (((RecommendResultBean) items.get(position)).getType() == 7) {
                // 单个游戏
                if (TextUtils.isEmpty(((RecommendResultBean) items.get(position)).getVideoPath())) {
                    return 1;
                }
                return -1;
            } else if (((RecommendResultBean) items.get(position)).getType() == 2) {
                // 游戏列表
                return 2;
            } else if (((RecommendResultBean) items.get(position)).getType() == 9) {
                // 新游卡片
                return 9;
            } else if (((RecommendResultBean) items.get(position)).getType() == 8) {
                // 新游资讯-福利
                return 8;
            } else if (((RecommendResultBean) items.get(position)).getType() == 10) {
                // 新游资讯-评测
                return 10;
            } else if (((RecommendResultBean) items.get(position)).getType() == 13) {
                // 滑动卡片
                return 13;
            } else if (((RecommendResultBean) items.get(position)).getType() == 14) {
                // 活动卡片组件
                return 14;
            } else if (((RecommendResultBean) items.get(position)).getType() == 18) {// 单个游戏-图片或视频
                // Type 18 is split once more by its first image card in getImageViewType.
                int imageViewType = getImageViewType(position);
                return imageViewType;
            } else {
                // 半屏活动
                if (TextUtils.isEmpty(((RecommendResultBean) items.get(position)).getVideoPath())) {
                    return 3;
                }
                return -3;
            }
        }
        return 0;
    }

    /**
     * 跳转链接模块
     *
     * @param subtypeId
     * @param subjectType
     */
    public void openCardLink(int linkType, String subtypeId, int subjectType, GrowingData data) {
        // Opens the link with the activity as context, the same JumpKit call the row click makes
        // with the clicked view's context.
        JumpKit.jumpWithData(activity, linkType, subtypeId, subjectType, data);
    }


    /**
     * 设置新用户礼包bean
     *
     * @param giftBean
     */
    public void setNewUserGift(NewUserGiftBean giftBean, Function1<NewUserGiftBean, Object> callback) {
        newUserGift = giftBean;
        newUserGiftCallback = callback;
        // A full refresh is needed because setting or clearing the gift can add or remove header
        // row 15, which shifts every later position.
        notifyDataSetChanged();
    }

    /**
     * 设置头部banner数据
     *
     * @param result
     */
    public void setTopResult(RecomTopResult result) {
        topResult = result;
        if (topResult != null && topResult.getBannerList() != null && topResult.getBannerList().size() > 0) {
            // The old banner adapter is released and replaced, and a new indicator adapter is
            // built, only when the new result has banners; otherwise the old adapters stay and
            // only the banner row is hidden.
            RecomHeadBannerAdapter oldAdapter = headBannerAdapter;
            if (oldAdapter != null)
                oldAdapter.releaseAll();
            headBannerAdapter = new RecomHeadBannerAdapter(activity, topResult.getBannerList(), this);
            bannerIndicatorAdapter = new BannerIndicatorAdapter(topResult, activity);
            // postValue applies the value on the main thread later, so a getItemCount run before
            // delivery still sees the previous value for the banner row.
            headerVisible.postValue(Boolean.TRUE);
        } else {
            headerVisible.postValue(Boolean.FALSE);
        }
        if (topResult != null && topResult.getKeygameVo() != null) {
            // The focus adapter wraps the single key game in a list; clicking it tracks the click
            // and opens that game's info page. Without a key game the old focus adapter is kept,
            // but row 7 is not counted.
            List focusList = new ArrayList<>();
            focusList.add(topResult.getKeygameVo());
            focusAdapter = new RecommendFocusAdapter(activity, focusList, this, (position, game) -> {
                EventTracker.trackKeyGameClick(game.getGameId(), game.getGameName(), game.getLinkType(), game.getJumpurl(), game.getJumpurl());
                GameInfoActivity.jump(activity, game.getGameId());
            });
        }
        // Header rows may have appeared or vanished, which shifts every position, so the whole
        // list is redrawn.
        notifyDataSetChanged();
    }

    /**
     * 刷新推荐列表数据
     *
     * @param data
     * @param isClear 是否是第一页
     */
    public void updateItems(RecommendListResult data, boolean isClear) {
        // A null result changes nothing.
        if (data != null) {
            if (isClear) {
                // On a first page the items and cached players are dropped and the view is told
                // before counting, so the sum below counts the empty list. Cached nested adapters
                // in gameListAdapters survive and are refreshed on their next bind.
                items.clear();
                playerViews.clear();
                notifyDataSetChanged();
            }
            // sum is taken before appending, so sum - 1 is the current footer position where the
            // new rows go.
            int sum = getItemCount();
            for (RecommendResultBean resultBean : data.getDataPage().getResult()) {
                items.add(resultBean);
                // A type-9 card is followed by one row per game, each stamped with the card's id,
                // title and type so getViewTypeForItem can recognise it and its holder can report
                // the card. Example: a card with three games adds four rows.
                if (resultBean.getType() == 9) {
                    int cardListSize = resultBean.getCardGameList().size();
                    for (int j = 0; j < cardListSize; j++) {
                        RecommendResultBean.CardGameListBean cardGameListBean = (RecommendResultBean.CardGameListBean) resultBean.getCardGameList().get(j);
                        cardGameListBean.setCardId(resultBean.getKeyId());
                        cardGameListBean.setCardName(resultBean.getTitle());
                        cardGameListBean.setCardType(resultBean.getType());
                        // A card with a single game sets both flags on it, which maps to 92 when
                        // it has video.
                        if (j == cardListSize - 1) {
                            cardGameListBean.setLastCard(true);
                        } else {
                            cardGameListBean.setLastCard(false);
                        }
                        if (j == 0) {
                            cardGameListBean.setFirstCard(true);
                        } else {
                            cardGameListBean.setFirstCard(false);
                        }
                        // Marks the first game when the card has neither a title nor a new-game
                        // image.
                        if (j == 0 && StringUtils.isEmpty(resultBean.getTitle()) && StringUtils.isEmpty(resultBean.getNewGameImg())) {
                            //第一个标题为空
                            cardGameListBean.setEmptyTitle(true);
                        }
                        items.add(cardGameListBean);
                    }
                }
            }
            // The appended rows are inserted at the old footer position, which moves below them.
            // Example: sum 13 (2 header rows, 10 items, footer); 3 rows appended gives 16; rows 12
            // to 14 are inserted and the footer moves to 15.
            notifyItemRangeInserted(sum - 1, getItemCount() - sum);
        }
    }

    /**
     * Only stores the view; it reaches the banner holder on that holder's next bind, so setting it
     * after the banner row is bound needs a refresh before it shows.
     */
    public void setHeaderView(View vHeader) {
        headerView = vHeader;
    }
}
