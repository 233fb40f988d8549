/*
 * Shows a list of category games as RecyclerView rows, using one of three row layouts chosen by
 * tabType. The layouts are a ranked "top" row (-1001), a "selected" row with an inline video
 * player (-1002), and a normal ranked row for any other value. onCreateViewHolder inflates exactly
 * one binding kind into ClassSubVH, and onBindViewHolder reads the matching holder field, so
 * tabType has to stay the same once holders exist. Tapping a game records a tracking event and
 * opens GameInfoActivity with classify data built from sourceTag and sourceId. A row leaving the
 * window pauses or releases its video player.
 */
package com.dalsalor.yiyuan.main.category.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.category.CategoryGameBean;
import com.dalsalor.yiyuan.bean.details.DiscountLabelBean;
import com.dalsalor.yiyuan.bean.growing.GrowingData;
import com.dalsalor.yiyuan.custom.dkplayer.DkPlayerView;
import com.dalsalor.yiyuan.databinding.ItemClassLayoutBinding;
import com.dalsalor.yiyuan.databinding.ItemClassLayoutTopBinding;
import com.dalsalor.yiyuan.databinding.ItemClassSelectedLayoutBinding;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.yuewan.sfgdt01.R;

import app.common.EventTracker;

import java.util.List;

public class ClassSubListAdapter extends RecyclerView.Adapter<ClassSubVH> {

    public FragmentActivity activity;
    public List<CategoryGameBean> items;
    /**
     * Picks the row layout in both onCreateViewHolder and onBindViewHolder: -1001 is top, -1002 is
     * selected, and anything else is normal.
     */
    public int tabType;
    public String sourceTag;
    public String sourceId;

    /**
     * The argument order is sourceId then sourceTag, which is the reverse of how they are assigned
     * below.
     */
    public ClassSubListAdapter(FragmentActivity a, List<CategoryGameBean> items, int type, String sourceId, String sourceTag) {
        activity = a;
        this.items = items;
        this.tabType = type;
        this.sourceTag = sourceTag;
        this.sourceId = sourceId;
    }

    public List<CategoryGameBean> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        // items must be non-null, because its size is read directly.
        return items.size();
    }

    @SuppressLint("SetTextI18n")
    @Override public void onBindViewHolder(@NonNull ClassSubVH holder, int position) {
        CategoryGameBean item = items.get(position);
        if (tabType == -1001) {
            ItemClassLayoutTopBinding binding = holder.topBinding;
            // The first three rows (positions 0 to 2) get the default discount label with isNew
            // false, and every later row gets true.
            boolean isNew = (position > 2);
            binding.setDiscountLabel(DiscountLabelBean.Companion.getDefaultLabelBean(item.getGameDiscountRatio(), isNew));
            binding.setCategoryGame(item);
            binding.setSelected(true);
            binding.executePendingBindings();

            // Positions 0 to 2 show a medal icon and blank out numText, which a recycled holder
            // may still carry from another row. From position 3 on, the icon is hidden and the
            // 1-based rank is shown, e.g. position 3 shows "4".
            if (position == 0) {
                binding.numIcon.setVisibility(View.VISIBLE);
                binding.numIcon.setBackgroundResource(R.drawable.class_icon_1);
                binding.numText.setText("");
            } else if (position == 1) {
                binding.numIcon.setVisibility(View.VISIBLE);
                binding.numIcon.setBackgroundResource(R.drawable.class_icon_2);
                binding.numText.setText("");
            } else if (position == 2) {
                binding.numIcon.setVisibility(View.VISIBLE);
                binding.numIcon.setBackgroundResource(R.drawable.class_icon_3);
                binding.numText.setText("");
            } else {
                binding.numIcon.setVisibility(View.GONE);
                binding.numText.setText(position + 1 + "");
            }
            String gameName = item.getGameName();
            binding.setGameHandler(id -> {
                // In this branch tabType is always -1001, so the fourth argument is the string
                // "true" rather than a source tag.
                EventTracker.trackClassifyGameDetailsClick(gameName, id, 1, (tabType == -1001) + "", sourceId);
                GameInfoActivity.jump(activity, id, GrowingData.Companion.createClassifyData(sourceTag, sourceId));
            });
        }else if (tabType == -1002) {
            ItemClassSelectedLayoutBinding binding = holder.selectedBinding;
            binding.setCategoryGame(item);
            binding.setDiscountLabel(DiscountLabelBean.Companion.getDefaultLabelBean(item.getGameDiscountRatio(), true));
            // The thumbnail is set before setUpAndStart, which is called with false.
            binding.playerView.setThumbView(item.getVideoPicture());
            binding.playerView.setUpAndStart(item.getVideo(), false);
            // Only video taps are tracked through this listener; taps on the game itself go
            // through the game handler below.
            binding.playerView.setActionListener(() -> EventTracker.trackChoiceGameVideoClick(item.getGameName(), item.getGameId()));
            binding.setGameHandler(id -> {
                EventTracker.trackChoiceGameClick(item.getGameName(), id);
                GameInfoActivity.jump(activity, id, GrowingData.Companion.createClassifyData(sourceTag, sourceId));
            });
            // Only the last row hides its divider. Both states are set explicitly because holders
            // are reused at other positions. Each VdsAgent call reports the same visibility change
            // that was just applied.
            if (position == getItemCount() - 1) {
                binding.divider.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(binding.divider, View.GONE);
            } else {
                binding.divider.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(binding.divider, View.VISIBLE);
            }
        } else {
            ItemClassLayoutBinding binding = holder.normalBinding;
            binding.setCategoryGame(item);
            // topThree is true for positions 0, 1 and 2.
            binding.setTopThree(position < 3);
            boolean isNew = (position > 2);
            binding.setDiscountLabel(DiscountLabelBean.Companion.getDefaultLabelBean(item.getGameDiscountRatio(), isNew));
            // Each of the first three positions gets its own gradient background and rank icon.
            // Later rows only set rankText, e.g. position 5 shows "6".
            if (position == 0) {
                binding.rankBackground.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_gradient_bg_top1));
                binding.rankIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_top_1));
            } else if (position == 1) {
                binding.rankIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_top_2));
                binding.rankBackground.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_gradient_bg_top2));
            } else if (position == 2) {
                binding.rankIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_top_3));
                binding.rankBackground.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_gradient_bg_top3));
            } else {
                binding.rankText.setText(position + 1 + "");
            }
            binding.executePendingBindings();
            String gameName = item.getGameName();
            binding.setGameHandler(id -> {
                // Unlike the top branch, this passes sourceTag as the fourth tracking argument.
                EventTracker.trackClassifyGameDetailsClick(gameName, id, 1, sourceTag, sourceId);
                GameInfoActivity.jump(activity, id, GrowingData.Companion.createClassifyData(sourceTag, sourceId));
            });
        }
    }

    @NonNull @Override
    public ClassSubVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored; the binding kind comes only from tabType.
        if (tabType == -1001) {
            ItemClassLayoutTopBinding binding =
                    ItemClassLayoutTopBinding.inflate(LayoutInflater.from(activity),
                            parent, false);
            ClassSubVH vh = new ClassSubVH(binding);
            return vh;
        }
        if (tabType == -1002) {
            ItemClassSelectedLayoutBinding binding =
                    ItemClassSelectedLayoutBinding.inflate(LayoutInflater.from(activity),
                            parent, false);
            // The player is tied to the activity's lifecycle once, when the holder is created, not
            // on every bind.
            binding.playerView.setLifecycleOwner(activity);
            ClassSubVH vh = new ClassSubVH(binding);
            return vh;
        }
        ItemClassLayoutBinding binding =
                ItemClassLayoutBinding.inflate(LayoutInflater.from(activity),
                        parent, false);
        ClassSubVH vh = new ClassSubVH(binding);
        return vh;
    }

    @Override public void onViewDetachedFromWindow(@NonNull ClassSubVH holder) {
        super.onViewDetachedFromWindow(holder);
        // Only the selected layout is expected to hold a DkPlayerView under dkVideo. The
        // instanceof check covers null and any view of another type.
        View playerView = holder.itemView.findViewById(R.id.dkVideo);
        if (playerView instanceof DkPlayerView) {
            ((DkPlayerView) playerView).pauseOrRelease();
        }
    }
}
