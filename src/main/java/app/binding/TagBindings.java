/*
 * Data-binding adapters that fill OrderLayout or OrderDirectionLayout containers with small tag
 * TextViews, one per list entry. Every adapter follows the same order: clear the container, build
 * each tag with createTagView, apply padding with applyTagPadding, then add it. Some adapters
 * restyle the tag in between. In each list the first entry is created as selected and uses the app
 * colour; the others are grey.
 */
package app.binding;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.dalsalor.common.view.OrderDirectionLayout;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.bean.details.TabBean;
import com.dalsalor.yiyuan.bean.main.GameTagListBean;
import com.yuewan.sfgdt01.R;

import app.util.DensityUtil;

import java.util.List;

public class TagBindings {

    /**
     * 通用标签创建方法
     *
     * @param context    上下文
     * @param isSelected 是否选中
     * @param tagText    标签文本
     * @return 配置好的TextView
     */
    public static TextView createTagView(Context context, boolean isSelected, String tagText) {
        // The background and text colour both follow isSelected, so a tag is either fully
        // app-coloured or fully grey.
        TextView tabView = new TextView(context);
        tabView.setBackgroundResource(isSelected ? R.drawable.bg_round_game_tag_app_color :
                R.drawable.bg_round_game_tag_color_8a8a8f);
        tabView.setTextColor(context.getResources().getColor(isSelected ? R.color.appColor : R.color.color_FF8A8A8F));
        tabView.setIncludeFontPadding(false);
        tabView.setGravity(Gravity.CENTER);
        tabView.setText(tagText);
        // TextView.setTextSize(float) reads its value as sp, so this is 10sp.
        tabView.setTextSize(10);
        return tabView;
    }

    /**
     * 应用标签内边距
     */
    public static void applyTagPadding(TextView tabView) {
        // 2dp top and bottom and 3dp left and right, converted to pixels using the view's own
        // context.
        int verticalPadding = DensityUtil.dpToPx(2, tabView.getContext());
        int horizontalPadding = DensityUtil.dpToPx(3, tabView.getContext());
        tabView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    /**
     * 颜色标签Banner
     */
    @BindingAdapter("tagview_color_banner")
    public static void bindColorBannerTags(OrderLayout orderLayout, List<GameTagListBean> tabs) {
        if (orderLayout == null || tabs == null) return;
        // Clearing first makes a rebind replace the old tags instead of appending to them. An
        // empty list leaves the container empty.
        orderLayout.removeAllViews();

        for (int i = 0; i < tabs.size(); i++) {
            GameTagListBean tabBean = tabs.get(i);
            TextView tabView = createTagView(orderLayout.getContext(), i == 0, tabBean.getName());

            // Banner特殊背景处理
            tabView.setBackgroundResource(R.drawable.bg_round_game_tag_color_white_cfffffff);
            tabView.setTextColor(orderLayout.getResources().getColor(R.color.white_cfffffff));
            applyTagPadding(tabView);

            orderLayout.addView(tabView);
        }
    }

    /**
     * 白色标签绑定适配器
     * TODO 这里有些无用的判断，都可以直接用上面提取的方法
     */
    @BindingAdapter(value = {"tagview_1", "isWhite"}, requireAll = false)
    public static void bindWhiteTags(OrderLayout orderLayout, List<TabBean> tabs, Boolean isWhite) {
        // A null list returns before clearing, so the previous tags stay visible.
        if (orderLayout == null || tabs == null) return;
        orderLayout.removeAllViews();

        for (int i = 0; i < tabs.size(); i++) {
            TabBean tabBean = tabs.get(i);
            TextView tabView = createTagView(orderLayout.getContext(), i == 0, tabBean.getTag());

            // 白色特殊处理
            if (isWhite == null) {
                applyTagPadding(tabView);
            } else if (isWhite) {
                // The white style replaces both the background and the text colour for every tag,
                // including the first.
                tabView.setBackgroundResource(R.drawable.bg_normal_white_tag);
                tabView.setTextColor(ContextCompat.getColor(orderLayout.getContext(), R.color.white));
                applyTagPadding(tabView);
            } else {
                applyTagPadding(tabView);
            }

            orderLayout.addView(tabView);
        }
    }

    /**
     * 颜色标签适配器
     */
    @BindingAdapter("tagview_color")
    public static void bindColorTags(OrderLayout orderLayout, List<TabBean> tabs) {
        if (orderLayout == null || tabs == null) return;
        orderLayout.removeAllViews();

        for (int i = 0; i < tabs.size(); i++) {
            TabBean tabBean = tabs.get(i);
            TextView tabView = createTagView(orderLayout.getContext(), i == 0, tabBean.getTag());
            applyTagPadding(tabView);
            orderLayout.addView(tabView);
        }
    }

    /**
     * / 方向标签适配器
     * TODO 这里和通用的有什么区别
     */
    @BindingAdapter("tagview_color_direct_tag")
    public static void bindDirectTags(OrderDirectionLayout orderLayout, List<GameTagListBean> tabs) {
        // The same steps as bindDefaultTags, but the target is an OrderDirectionLayout.
        if (orderLayout == null || tabs == null) return;
        orderLayout.removeAllViews();

        for (int i = 0; i < tabs.size(); i++) {
            GameTagListBean tabBean = tabs.get(i);
            TextView tabView = createTagView(orderLayout.getContext(), i == 0, tabBean.getName());
            applyTagPadding(tabView);
            orderLayout.addView(tabView);
        }
    }

    /**
     * 默认标签适配器
     */
    @BindingAdapter("tagview_color_default")
    public static void bindDefaultTags(OrderLayout orderLayout, List<GameTagListBean> tabs) {
        if (orderLayout == null || tabs == null) return;
        orderLayout.removeAllViews();

        for (int i = 0; i < tabs.size(); i++) {
            GameTagListBean tabBean = tabs.get(i);
            TextView tabView = createTagView(orderLayout.getContext(), i == 0, tabBean.getName());
            applyTagPadding(tabView);
            orderLayout.addView(tabView);
        }
    }

}
