/*
 * Shows the games of one recommendation card in a RecyclerView, using a single row type built by
 * BottomViewHolder. The card list and its owning RecommendResultBean are replaced together through
 * the update methods, and each replacement redraws the whole list. Tapping a row opens the game's
 * detail screen with card data built from the result. The click is then reported to the supplied
 * OnCardClickListener, or directly to EventTracker when no listener is set.
 */
package com.dalsalor.yiyuan.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.dalsalor.yiyuan.bean.growing.GrowingData;
import com.dalsalor.yiyuan.databinding.ItemRecomGameListBottomItemBinding;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.BottomViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import app.common.ListUtils;
import app.common.EventTracker;
import app.core.main.page.home.listener.OnCardClickListener;

import java.util.List;

public class RecomGameListItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    public List<RecommendResultBean.CardGameListBean> cardList;
    /**
     * Supplies the card id, title and type for every row's click. It must be non-null before a row
     * is tapped, since onClick reads it without a null check.
     */
    public RecommendResultBean recommendResult;

    public OnCardClickListener listener;

    public RecomGameListItemAdapter(Context context, List<RecommendResultBean.CardGameListBean> cardList, int keyId, String title, RecommendResultBean recommendResult, OnCardClickListener listener) {
        this.context = context;
        this.cardList = cardList;
        long timestamp = System.currentTimeMillis()/1000;
        this.recommendResult = recommendResult;
        this.listener = listener;
    }

    /**
     * Replaces the list and the result together, so later clicks use the new card's id and title.
     * notifyDataSetChanged rebinds every row.
     */
    public void updateCards(List<RecommendResultBean.CardGameListBean> cardList,RecommendResultBean recommendResult) {
        this.cardList = cardList;
        this.recommendResult = recommendResult;
        notifyDataSetChanged();
    }

    /**
     * Does the same as updateCards. keyId and title are accepted but not stored.
     */
    public void updateCardsWithInfo(List<RecommendResultBean.CardGameListBean> cardList,int keyId, String title,RecommendResultBean recommendResult) {
        this.cardList = cardList;
        this.recommendResult = recommendResult;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cardList != null ? cardList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // With a single view type, every row comes from onCreateViewHolder as a BottomViewHolder,
        // which keeps the cast in onBindViewHolder valid.
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BottomViewHolder bottomHolder = (BottomViewHolder) holder;
        bottomHolder.bind(cardList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.lambdaOnClick(view);
                // The position captured at bind time is checked with ListUtils.safeGet before
                // cardList is indexed, so the list can have changed between binding and the tap.
                if (ListUtils.safeGet(cardList,position).isFound()){
                    RecommendResultBean.CardGameListBean data = cardList.get(position);
                    int cardId = recommendResult.getKeyId();
                    String cardName = recommendResult.getTitle();
                    // 跳转详情页
                    GameInfoActivity.jump(context, data.getGameId(), GrowingData.Companion.createCardData(cardId + "", cardName, recommendResult.getType()));
                    //跳详情页点击事件埋点
                    if (listener != null) {
                        // The listener receives fixed empty strings, the value 2, and the game's
                        // id and name. Only the EventTracker path reports the row position,
                        // shifted to 1-based, so row 0 is sent as 1.
                        listener.onCardClick(recommendResult.getType(), cardId, cardName, "", "", 2, data.getGameId() + "", data.getGameName());
                    } else {
                        EventTracker.trackMultiGameCardClick(cardId, cardName, position + 1, data.getGameId(), data.getGameName());
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemRecomGameListBottomItemBinding binding = ItemRecomGameListBottomItemBinding.inflate(LayoutInflater.from(context),parent,false);
        return new BottomViewHolder(binding);
    }
}
