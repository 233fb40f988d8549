/*
 * Binds the header of a game topic. The topic bean is handed to the data binding, and the header
 * image is loaded with Glide. When the image arrives, the bean is marked and rebound so the layout
 * can react to the loaded image. Video topics also get a thumbnail and start playback in the
 * header player.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.dalsalor.yiyuan.databinding.ItemGameTopicHeaderBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.dueeeke.videoplayer.util.PlayerUtils;
import com.yuewan.sfgdt01.R;

/**
 *Description:游戏专题头部
 */
public class GameTopicHeaderViewHolder extends RecyclerView.ViewHolder {

    public ItemGameTopicHeaderBinding binding;

    public GameTopicHeaderViewHolder(@NonNull ItemGameTopicHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bindData(final GameTopicBean.DataBeanX topic, Context context) {
        binding.setTopicBean(topic);
        // Marked before the image request starts, so the layout can tell a bound header from one
        // whose image has arrived.
        topic.setLoadFinish(true);
        String topicImg = topic.getPic();
        // Topics of type 5 take their header image from picExt instead of pic.
        if (topic.getType() == 5) {
            topicImg = topic.getPicExt();
        }

        Glide.with(context)
                .load(topicImg)
                .placeholder(R.drawable.ic_loading_placeholder)
                .error(R.drawable.ic_loading_placeholder)
                .into(new ImageViewTarget<Drawable>(binding.backgroundView) {
                    // Glide passes null here when a load starts, fails or is cleared, while the
                    // target draws the placeholder and error drawables itself. The flag therefore
                    // flips only for a real image.
                    @Override
                    public void setResource(@Nullable Drawable resource) {
                        if (resource != null) {
                            topic.setImgLoadingFinish(true);
                            // Rebinding the same bean lets the layout pick up the changed image
                            // flag.
                            binding.setTopicBean(topic);
                            binding.backgroundView.setImageDrawable(resource);
                        }
                    }
                });

        // 视频专题：非移动网络时自动播放
        if (topic.getSpreadType() == 2 && topic.getPic() != null) {
            // The thumbnail always comes from pic, even for type 5 topics whose header image used
            // picExt.
            binding.player.setThumbView(topic.getPic());
            binding.player.setUpAndStart(topic.getVideoPath(), PlayerUtils.getNetworkType(context) != 4);
        }
    }
}
