/*
 * Binds one game row inside a topic list. It applies the topic's text colour and tag chips, then
 * fills the score and tag texts from the bean. Clicks are sent to the injected listener. The
 * download button gets the game's local download record, or a new unsaved one when none is stored.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.yiyuan.bean.details.DiscountLabelBean;
import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.dalsalor.yiyuan.bean.details.TabBean;
import com.dalsalor.yiyuan.databinding.ItemGameTopicBinding;

import app.common.EventTracker;
import app.download.ui.DownloadProgressStyler;
import app.binding.TagBindings;
import app.download.button.DownloadDatabase;
import app.util.ColorUtils;

import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 *Description:游戏专题游戏布局
 */
public class GameViewHolder extends RecyclerView.ViewHolder {

    public ItemGameTopicBinding binding;
    /**
     * Receives the game id as a string when the row is clicked.
     */
    public Function1<String, Object> clickListener;

    public GameViewHolder(@NonNull ItemGameTopicBinding binding, Function1<String, Object> clickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = clickListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void bindGame(final GameTopicBean.DataBeanX.ContentListBean.DataBean bean, Context context, String navigationColor, String position, String title, int version) {

        // Colour and tag chips are applied only when a navigation colour is given; otherwise the
        // text colours and chips keep whatever a previous bind set.
        if (!TextUtils.isEmpty(navigationColor)) {
            int color = ColorUtils.Companion.parseColorSafely(navigationColor);
            binding.gameNameView.setTextColor(color);
            binding.tagView.setTextColor(color);
            binding.scoreView.setTextColor(color);

            OrderLayout orderLayout = binding.orderLayout;
            List<TabBean> tabs = bean.getGameTagList();
            // Holders are recycled, so old chips are cleared first; without this, each bind would
            // append another set of tags.
            orderLayout.removeAllViews();
            for (int j = 0; j < tabs.size(); j++) {
                // Only the first chip is drawn in the selected style.
                boolean isSelected = j == 0;
                TabBean tabBean = tabs.get(j);
                TextView textView = TagBindings.createTagView(context, isSelected, tabBean.getTag());
                // setPadding takes pixels, not dp.
                textView.setPadding(14, 0, 14, 3);
                orderLayout.addView(textView);
            }
        }

        binding.setGameBean(bean);
        binding.setDiscountLabel(
                DiscountLabelBean.Companion.getDefaultLabelBean(bean.getGameDiscountRatio(), true)
        );
        // A score of zero or below shows the no-score text instead of a number.
        if (bean.getScore() <= 0) {
            binding.scoreView.setText("暂无评分");
        } else {
            // For example, a score of 8.5 becomes "8.5分".
            binding.scoreView.setText(String.format("%s分", bean.getScore()));
        }

        // A null tag list leaves the tag text from any earlier bind.
        if (bean.getTagList() != null) {
            if (bean.getTagList().size() >= 2) {
                // For example, tags [RPG, 卡牌, 休闲] show "RPG | 卡牌"; tags past the second are
                // dropped.
                binding.tagView.setText(String.format("%s | %s", bean.getTagList().get(0), bean.getTagList().get(1)));
            } else if (bean.getTagList().size() == 1) {
                binding.tagView.setText(bean.getTagList().get(0));
            } else {
                // An empty tag list falls back to the short description.
                binding.tagView.setText(bean.getShortdesc());
            }
        }

        binding.setClickHandler(value -> {
            EventTracker.trackTopicGameClick(bean.getGameId(), bean.getGameName(), position, title);
            // The id is passed as a string, so game id 123 becomes "123".
            clickListener.invoke(bean.getGameId() + "");
        });

        // The stored record carries the real download status; only when none exists is one built
        // from the bean with status 0.
        DownloadEntity downloadEntity = DownloadDatabase.getInstance(context).queryByGameId(bean.getGameId());
        if (downloadEntity == null) {
            downloadEntity = new DownloadEntity();
            downloadEntity.setGameId(bean.getGameId());
            downloadEntity.setIcon(bean.getGameIcon());
            downloadEntity.setStatus(0);
            downloadEntity.setUrl(bean.getGameDownUrl());
            downloadEntity.setGameName(bean.getGameName());
            downloadEntity.setMd5(bean.getMd5code());
            downloadEntity.setPackageName(bean.getPackageName());
        }
        DownloadEntity finalDownloadEntity = downloadEntity;
        // A touch listener is used so the event is recorded on ACTION_DOWN. Returning false leaves
        // the button's own click handling intact.
        binding.downloadButton.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // position must be a numeric string here, or parseInt throws
                // NumberFormatException.
                EventTracker.trackTopicGameDownloadClick(finalDownloadEntity.getGameId(), finalDownloadEntity.getGameName(), Integer.parseInt(position), title);
            }
            return false;
        });
        // The styler is set before the entity, so the button's first render uses it.
        binding.downloadButton.setOnCustomStyle(new DownloadProgressStyler(context));
        binding.downloadButton.setDownloadEntity(downloadEntity, version);
    }
}
