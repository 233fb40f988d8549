package app.core.common.adapter;

import com.dalsalor.common.view.OrderDirectionLayout;
import com.dalsalor.yiyuan.bean.main.GameTagListBean;

import java.util.List;

import app.binding.TagBindings;

/**
 * Helper of the data bindings for the tags of a game card.
 */
public class GameBindingAdapter {

    /**
     * Fills the layout with one tag view per game tag, the first one highlighted; a null list leaves
     * the layout as it is.
     */
    public static void setGameTags(OrderDirectionLayout layout, List<GameTagListBean> tags) {
        TagBindings.bindDirectTags(layout, tags);
    }
}
