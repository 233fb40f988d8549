/*
 * Builds the game detail info page. The host pushes game data in through showGameInfo and
 * showComments, which wait in 500 ms steps until the view binding exists. They then fill the
 * intro, screenshots, welfare, tags, VIP price and top-comment sections. showGameInfo also starts
 * the related-game and related-article requests, whose LiveData results reach showRelateGames and
 * showRelaSubject through observers registered in initData. A like tap stores the tapped row's
 * views in fields and sends the request through GameInfoVM, and showLikeResult later updates those
 * stored views.
 */
package com.dalsalor.yiyuan.main.game.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.base.BaseFragment;
import com.dalsalor.yiyuan.bean.details.GameCommentBean;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.bean.main.GameTagListBean;
import com.dalsalor.yiyuan.bean.details.GameRelateResult;
import com.dalsalor.yiyuan.bean.details.RelaSubjectBean;
import com.dalsalor.yiyuan.bean.details.StarVos;
import com.dalsalor.yiyuan.bean.details.TopicLikeBean;
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean;
import com.dalsalor.yiyuan.databinding.FragmentGameInfoBinding;
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity;
import com.dalsalor.yiyuan.main.game.adapter.GameCommentAdapter;
import com.dalsalor.yiyuan.main.game.adapter.GameInfoImageAdapter;
import com.dalsalor.yiyuan.main.game.adapter.GameInfoRelateAdapter;
import com.dalsalor.yiyuan.main.game.adapter.GameInformationAdapter;
import com.dalsalor.yiyuan.main.game.adapter.GameTypeTagAdapter;
import com.dalsalor.yiyuan.main.game.adapter.GameVipPriceAdapter;
import com.dalsalor.yiyuan.main.game.adapter.GameWelfareContentAdapter;
import com.dalsalor.yiyuan.main.game.view.MarginStartSpanDecoration;
import com.dalsalor.yiyuan.main.game.view.MarginVerticalDecoration;
import com.dalsalor.yiyuan.main.game.viewmodel.GameCollectTopicVM;
import com.dalsalor.yiyuan.main.game.viewmodel.GameInfoVM;
import com.dalsalor.yiyuan.main.home.view.BottomDecoration;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.dalsalor.yiyuan.utils.TaskUtils;
import com.google.gson.Gson;
import com.yuewan.sfgdt01.R;

import app.common.EventTracker;
import app.common.ToastUtils;
import com.dalsalor.yiyuan.main.game.adapter.viewholder.MessageViewHolder.CommentActionListener;
import app.util.Logger;
import app.lib.main.util.ItemClickListener;
import app.lib.main.util.AppInitUtils;
import app.util.AppUtil;
import app.util.StringUtils;
import app.util.DensityUtil;
import app.util.ListUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 游戏信息展示
 */
public class GameInfoFragment extends BaseFragment implements ItemClickListener {

    /**
     * Null until onCreateView inflates it, which is why showComments and showGameInfo poll for it
     * before touching any view.
     */
    public FragmentGameInfoBinding binding;
    /**
     * Read from the "mGameId" argument and used for click tracking and the comment adapter; the
     * related-content requests in showGameInfo read the activity intent's "gameId" extra instead.
     */
    public int gameId;
    /**
     * Holds at most three comments; positions passed to the agree callback index into this list.
     */
    public ArrayList<GameCommentBean.Data.DataPage.Result> commentList;

    public GameInfoVM gameInfoVM;
    public GameInfoImageAdapter imageAdapter;
    public GameInfoRelateAdapter relateAdapter;
    public GameCommentAdapter commentAdapter;
    public GameInformationAdapter informationAdapter;
    /**
     * Set by showGameInfo; onItemClick neither tracks nor opens anything while it is still null.
     */
    public GameInfoResult.DataBean gameInfo;
    public GameCollectTopicVM collectTopicVM;
    /**
     * The like views of the row tapped most recently; showLikeResult writes into these, so a
     * second tap before the first result arrives redirects both results to the newer row.
     */
    public TextView likeTextView;
    public ImageView likeImageView;

    /**
     * Stores the id under "mGameId", the same key initData reads back.
     */
    public static GameInfoFragment newInstance(int gameId){
        GameInfoFragment fragment = new GameInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("mGameId", gameId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null){
            gameId = bundle.getInt("mGameId");
        }
        // Both ViewModels are scoped to this fragment, and observers are bound to the view
        // lifecycle, so initData must run once the view exists, since getViewLifecycleOwner throws
        // otherwise.
        gameInfoVM = new ViewModelProvider(this).get(GameInfoVM.class);
        gameInfoVM.getData().observe(getViewLifecycleOwner(), this::showRelateGames);
        gameInfoVM.getAgreeCommentLiveData().observe(getViewLifecycleOwner(), this::showLikeResult);

        collectTopicVM = new ViewModelProvider(this).get(GameCollectTopicVM.class);
        collectTopicVM.getRelaSubjectData().observe(getViewLifecycleOwner(), this::showRelaSubject);
    }

    @Override
    public void initViewProperty() {
        binding.listComment.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.listComment.setHasFixedSize(true);
        // Nested scrolling is off so the comment list scrolls with the enclosing page instead of
        // on its own.
        binding.listComment.setNestedScrollingEnabled(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppInitUtils.init(getActivity(), getActivity().getApplication());
        binding = FragmentGameInfoBinding.inflate(inflater, container, false);
        return super.setupRootView(binding.getRoot());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: ");
        // imageAdapter exists only when showGameInfo found screenshots, hence the null check
        // before releasing it.
        if (imageAdapter != null){
            imageAdapter.release();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes the adapter's current list; with an empty or null list the click
        // does nothing. Tracking reports a 1-based rank, so position 0 is sent as 1.
        ArrayList<RelaSubjectBean.Data> subjects = informationAdapter.getDataList();
        if (subjects != null && subjects.size() > 0){
            RelaSubjectBean.Data subject = subjects.get(position);
            if (gameInfo != null && subject != null) {
                EventTracker.trackNewsClick(gameId, gameInfo.getGameName(), subject.getSubjectType(),
                        String.valueOf(subject.getSubjectId()), subject.getTitle(), position + 1);
                GameTopicActivity.Companion.start(requireContext(), String.valueOf(subject.getSubjectId()));
            }
        }
    }

    /**
     * Casts to RelativeLayout.LayoutParams, so the list's parent must be a RelativeLayout.
     * Switching the height to WRAP_CONTENT lets every row show; the "more" buttons in initWelfare
     * and setupVip rely on this to expand a clipped list.
     */
    public final void setWrapHeight(RecyclerView recyclerView) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
        lp.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        recyclerView.setLayoutParams(lp);
        recyclerView.postInvalidate();
    }

    /**
     * 显示相关游戏
     * @param result 相关游戏结果
     */
    public void showRelateGames(GameRelateResult result) {
        // A missing result, page or result list leaves the section as it is rather than hiding it;
        // only an empty list hides moreLayout.
        if (result == null || result.getDataPage() == null ||
                result.getDataPage().getResult() == null){
            return;
        }
        if (result.getDataPage().getResult().size() > 0) {
            relateAdapter = new GameInfoRelateAdapter(result.getDataPage().getResult(), getActivity());
            binding.moreLayout.setVisibility(View.VISIBLE);

            // Related games show in a three-column grid with 17 dp of spacing under each item.
            binding.topicList.setLayoutManager(new GridLayoutManager(getContext(), 3));
            binding.topicList.addItemDecoration(new BottomDecoration(DensityUtil.dp2px(requireActivity(), 17)));
            binding.topicList.setAdapter(relateAdapter);
        } else {
            binding.moreLayout.setVisibility(View.GONE);
        }
    }

    public void showComments(GameCommentBean gameCommentBean, int gameId, String gameName) {
        /*判断初始化是否完成*/
        if (binding == null) {
            // Reschedules itself every 500 ms with the same arguments until the binding is
            // inflated, so callers may invoke this before the view exists.
            TaskUtils.INSTANCE.postDelayed2(() -> showComments(gameCommentBean, gameId, gameName), 500);
            return;
        }
        ArrayList<GameCommentBean.Data.DataPage.Result> rawResults = gameCommentBean.getData().getDataPage().getResult();
        // Keeps at most the first three comments: 5 raw results give items 0 to 2, while 2 raw
        // results are both copied.
        if (rawResults.size() > 0) {
            //过滤出3条评论
            commentList = new ArrayList<>();
            if (rawResults.size() > 3) {
                for (int i = 0; i < 3; i++)
                    commentList.add(rawResults.get(i));
            } else {
                commentList.addAll(rawResults);
            }
            // The last shown comment hides its divider and carries the "look more" entry instead.
            commentList.get(commentList.size() - 1).setNotShowSplit(true);
            commentList.get(commentList.size() - 1).setShowLookMore(true);

            if (binding.commentLayout != null) {
                //评论
                if (commentList.size() > 0) {
                    binding.commentLayout.setVisibility(View.VISIBLE);
                    GameCommentBean.Data gameCommentData = gameCommentBean.getData();
                    // The five progress bars read StarVos entries 0 to 4 by index, so the star
                    // list must have at least five entries.
                    List<StarVos> voList = gameCommentData.getStarVos();
                    String gameScoreShow = gameCommentData.getGameScoreShow();
                    binding.btTitleText.setText(gameScoreShow);
                    // The comment-rule text opens the rules page in WebActivity.
                    binding.commentText.setOnClickListener(v -> WebActivity.jump(getActivity(), "https://portal.example/protocol/comment/rule"));
                    binding.progressBarNo1.setProgress(voList.get(0).getRatio());
                    binding.progressBarNo2.setProgress(voList.get(1).getRatio());
                    binding.progressBarNo3.setProgress(voList.get(2).getRatio());
                    binding.progressBarNo4.setProgress(voList.get(3).getRatio());
                    binding.progressBarNo5.setProgress(voList.get(4).getRatio());
                } else {
                    binding.commentLayout.setVisibility(View.GONE);
                }
            }
            commentAdapter = new GameCommentAdapter(commentList, 0, gameId, gameName);
            commentAdapter = new GameCommentAdapter(commentList, 0, gameId, gameName);
            commentAdapter.setAgreeListener(new CommentActionListener() {
                @Override
                public void onAgreeClick(int position, @NotNull TextView likeTextView, @NotNull ImageView likeImageView) {
                    // A user who is not logged in gets no like request and no stored views.
                    if (!AppUtil.checkLogin(requireContext())){
                        return;
                    }
                    // The views are stored before the request so showLikeResult, which has no
                    // position, knows which row to update.
                    GameInfoFragment.this.likeTextView = likeTextView;
                    GameInfoFragment.this.likeImageView = likeImageView;
                    gameInfoVM.likeComment(commentList.get(position).getCommentId());
                }

                @Override
                public void onCommentClick(int position) {

                }

                @Override
                public void onReplyClick(@NotNull MessageReplayBean.Data data) {

                }
            });
            if (binding.listComment != null) {
                binding.listComment.setAdapter(commentAdapter);
            }

        } else {
            if (binding.commentLayout != null) {
                binding.commentLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Code -1 shows a generic system error, and code 0 applies the new state to the stored row.
     * Any other code shows the server's own message.
     */
    public final void showLikeResult(TopicLikeBean bean){
        switch (bean.getCode()) {
            case -1:
                ToastUtils.showToast(requireActivity(), "系统错误");
                break;
            case 0:
                if (likeTextView != null) {
                    likeTextView.setText(bean.getData().getLikeShow());
                    // Type 0 means not liked: grey text and the plain icon; any other type uses
                    // the app colour and the selected icon.
                    likeTextView.setTextColor(ContextCompat.getColor(requireContext(), bean.getData().getType() == 0 ? R.color._8A8A8F : R.color.appColor));
                }
                if (likeImageView != null) {
                    likeImageView.setImageResource(bean.getData().getType() == 0 ? R.drawable.iv_agree : R.drawable.iv_agree_choice);
                }
                break;
            default:
                ToastUtils.showToast(requireContext(), bean.getMessage());
                break;
        }
    }

    public void showGameInfo(GameInfoResult.DataBean gameInfo) {
        // Same 500 ms retry as showComments until the binding exists.
        if (binding == null) {
            TaskUtils.INSTANCE.postDelayed2(() -> showGameInfo(gameInfo), 500);
            return;
        }
        this.gameInfo = gameInfo;
        // An empty version hides the hint line; otherwise it shows the version with its label.
        if (StringUtils.isEmpty(gameInfo.getVersion())) {
            binding.hintText.setVisibility(View.GONE);
        } else {
            binding.hintText.setText("版本号：" + gameInfo.getVersion());
        }

        if (gameInfo != null && !StringUtils.isEmpty(gameInfo.getDesc())) {
            binding.expandableText.setText(gameInfo.getDesc());

            //由简介文字的行数来判断
            binding.expandableText.post(() -> {
                if (binding.expandableText.getLineCount() <= 2) {
                    binding.introLayout.setVisibility(View.GONE);
                } else {
                    binding.introLayout.setVisibility(View.VISIBLE);
                }
                binding.expandableText.setMaxLines(2);
            });
        } else {
            binding.expandableText.setText("暂无资料");
            binding.introLayout.setVisibility(View.GONE);
        }

        // 设置图片列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);  //设置为水平布局
        binding.horizontalLayout.setLayoutManager(layoutManager);

        // The screenshot adapter also receives the video, its cover picture and the image list
        // type; without images the whole strip is hidden.
        if (gameInfo != null && gameInfo.getImglist() != null && gameInfo.getImglist().size() > 0) {
            Logger.d("", "mList==" + gameInfo.getImglist().size());
            imageAdapter = new GameInfoImageAdapter(getActivity(), this,
                    gameInfo.getImglist(),
                    gameInfo.getVideo(),
                    gameInfo.getVideoPicture(),
                    gameInfo.getImglistType());
            binding.horizontalLayout.setAdapter(imageAdapter);
        } else {
            binding.horizontalLayout.setVisibility(View.GONE);
        }

        // Only the layout manager is set here; the article adapter is attached later in
        // showRelaSubject.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);  //设置为水平布局
        binding.horizontalLayoutInformation.setLayoutManager(layoutManager2);

        binding.introLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping expands the intro to 100 lines and removes the control, so it cannot be
                // collapsed again.
                binding.expandableText.setMaxLines(100);
                binding.introLayout.setVisibility(View.GONE);
            }
        });


        // 福利
        String wentType = gameInfo.getWelfareName();
        String welfareContent = gameInfo.getWelfareContent();
        // The welfare section needs both a name and content, and the content is split into one row
        // per line.
        if (TextUtils.isEmpty(wentType) || TextUtils.isEmpty(welfareContent)) {
            binding.welfareLayout.setVisibility(View.GONE);
        } else {
            ArrayList<String> welfareList = splitWelfare(welfareContent);
            if (welfareList == null) {
                binding.welfareLayout.setVisibility(View.GONE);
            } else {
                binding.text.setText(wentType);
                initWelfare(welfareList);
            }
        }

        // 类型标签
        ArrayList<String> typeDataList = new ArrayList<>();
        if (gameInfo.getTagList() != null) typeDataList.addAll(gameInfo.getTagList());
        if (gameInfo.getGameTagList() != null) {
            for (GameTagListBean tagList : gameInfo.getGameTagList()) {
                typeDataList.add(tagList.getName());
            }
        }

        if (typeDataList.size() > 0) {
            setupTags(typeDataList);
        } else {
            binding.typeTagList.setVisibility(View.GONE);
        }

        // 会员
        if (gameInfo.getVipList() != null && gameInfo.getVipList().size() > 0) {
            setupVip(gameInfo.getVipList());
        } else {
            binding.vipPriceLayout.setVisibility(View.GONE);
        }

        //相关游戏
        gameInfoVM.searchHotGame(getActivity().getIntent().getIntExtra("gameId", -1), this);
        //相关资讯
        collectTopicVM.loadRelaSubject(String.valueOf(getActivity().getIntent().getIntExtra("gameId", -1)));
    }

    /**
     * The adapter gets this fragment as its click listener, so taps arrive in onItemClick.
     */
    public final void showRelaSubject(RelaSubjectBean bean) {
        Logger.d("relaSubject", new Gson().toJson(bean));
        if (bean != null && ListUtils.Companion.isNotEmpty(bean.getDataList())){
            Logger.d("", "mList==" + bean.getDataList().size());
            binding.informationLayout.setVisibility(View.VISIBLE);
            informationAdapter = new GameInformationAdapter(requireContext(), bean.getDataList(), this);
            binding.horizontalLayoutInformation.setAdapter(informationAdapter);
        } else {
            binding.informationLayout.setVisibility(View.GONE);
            binding.horizontalLayoutInformation.setVisibility(View.GONE);
        }
    }

    /**
     * 按行拆分福利内容
     *
     * @param str 福利内容
     * @return 返回福利列表
     */
    public final ArrayList<String> splitWelfare(String str) {
        // Trailing empty pieces are dropped, so "a\nb\n" gives two rows, while content made only
        // of newlines splits into nothing and returns null, which hides the welfare section.
        String[] result = str.split("\n");
        if (result != null && result.length > 0) {
            return new ArrayList<>(Arrays.asList(result));
        }
        return null;
    }

    /**
     * 福利
     *
     * @param datas 福利内容
     */
    public final void initWelfare(ArrayList<String> datas) {
        // Only the first call builds the list; later calls are ignored while an adapter is
        // attached.
        if (binding.welfareContentList.getAdapter() == null) {
            GameWelfareContentAdapter adapter = new GameWelfareContentAdapter(datas);
            binding.welfareContentList.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.welfareContentList.setAdapter(adapter);
            binding.welfareContentList.setNestedScrollingEnabled(false);
            binding.welfareContentList.addItemDecoration(
                    new MarginVerticalDecoration(
                            DensityUtil.dp2px(getActivity(), 10),
                            DensityUtil.dp2px(getActivity(), 17),
                            DensityUtil.dp2px(getActivity(), 17)));

            // Runs after layout so the visible range is known. If the last visible row is the last
            // item, everything fits and the list just wraps. Otherwise the "more" button appears:
            // with 6 lines and row 3 as the last visible, tapping it expands the list and hides
            // itself.
            binding.welfareContentList.post(() -> {
                LinearLayoutManager manager = (LinearLayoutManager) binding.welfareContentList.getLayoutManager();
                int lastposition = manager.findLastVisibleItemPosition();
                if (lastposition >= datas.size() - 1) {
                    setWrapHeight(binding.welfareContentList);
                    return;
                }
                binding.welfareMore.getRoot().setVisibility(View.VISIBLE);
                binding.welfareMore.moreButton.setOnClickListener(v -> {
                    setWrapHeight(binding.welfareContentList);
                    binding.welfareMore.getRoot().setVisibility(View.GONE);
                });
            });
        }
    }

    /**
     * 设置游戏类型 标签
     *
     * @param list 类型
     */
    public final void setupTags(ArrayList<String> list) {
        // Only the first call sets up the tag row; later calls keep the existing adapter.
        if (binding.typeTagList.getAdapter() == null) {
            GameTypeTagAdapter adapter = new GameTypeTagAdapter(list);
            binding.typeTagList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            binding.typeTagList.setAdapter(adapter);
            binding.typeTagList.addItemDecoration(
                    new MarginStartSpanDecoration(
                            DensityUtil.dp2px(getActivity(), 17),
                            DensityUtil.dp2px(getActivity(), 7)));
        }
    }


    /**
     * 显示会员特享
     *
     * @param list 会员内容
     */
    public final void setupVip(List<GameInfoResult.DataBean.VipListBean> list) {
        // Only the first call builds the table; later calls are ignored while an adapter is
        // attached.
        if (binding.vipPriceList.getAdapter() == null) {
            // vipList is the same object as list, so inserting the header row also grows list by
            // one.
            ArrayList<GameInfoResult.DataBean.VipListBean> vipList = (ArrayList<GameInfoResult.DataBean.VipListBean>) list;
            //加标题
            GameInfoResult.DataBean.VipListBean vipTitle = new GameInfoResult.DataBean.VipListBean();
            //标题标识
            vipTitle.setLevel("等级");
            vipTitle.setCondition("价格（元）");
            // The header row goes at position 0 and carries the column titles instead of data.
            vipList.add(0, vipTitle);
            GameVipPriceAdapter adapter = new GameVipPriceAdapter(vipList);
            binding.vipPriceList.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.vipPriceList.setAdapter(adapter);
            binding.vipPriceList.setNestedScrollingEnabled(false);
            binding.vipPriceList.post(() -> {
                LinearLayoutManager manager = (LinearLayoutManager) binding.vipPriceList.getLayoutManager();
                int lastposition = manager.findLastVisibleItemPosition();
                // A last visible position of 0 or of at least list.size() - 1 counts as fully
                // shown, and the list simply wraps. Since list now includes the header, with 4 VIP
                // rows it holds 5 items; a last visible position of 2 falls short of 4, so the
                // "more" button appears.
                if (lastposition == 0 || lastposition >= list.size() - 1) {
                    setWrapHeight(binding.vipPriceList);
                    return;
                }
                binding.vipMore.getRoot().setVisibility(View.VISIBLE);
                binding.vipMore.moreButton.setOnClickListener(v -> {
                    setWrapHeight(binding.vipPriceList);
                    binding.vipMore.getRoot().setVisibility(View.GONE);
                });
            });
        }
    }
}
