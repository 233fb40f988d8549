/*
 * Bindings come either from DataBindingUtil on a plain Activity's inflater or from adapters
 * attached to a RecyclerView by show. Their views are read back through binding, which takes the
 * MVVMBaseViewHolder at a position, and texts, which walks a view tree depth first. The
 * application is a plain Application, not BTApp. Binding writes are deferred until
 * executePendingBindings runs, so each check comes after that call.
 */
package com.dalsalor.yiyuan.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.base.MVVMBaseViewHolder;
import com.dalsalor.yiyuan.bean.details.GameCommentBean;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.bean.personal.PersonalDetailResult;
import com.dalsalor.yiyuan.bean.voucher.SmallAccountBean;
import com.dalsalor.yiyuan.bean.welfare.RoleBean;
import com.dalsalor.yiyuan.main.game.adapter.GameVipPriceAdapter;
import com.dalsalor.yiyuan.main.user.adapter.AccountSelectAdapter;
import com.dalsalor.yiyuan.main.welfare.adapter.RoleSelectAdapter;
import com.yuewan.sfgdt01.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's data-binding mapper at work: an activity's and a dialog's layouts inflated through DataBindingUtil, and
 * rows of three item layouts, inflated by the adapters that show them, with a bean set: the texts
 * the bindings write are read back from the row views.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ItemBindingsTest {

    /** The app's mapper hands the activity's and the dialog's layouts their bindings; the variables set reach the views. */
    @Test
    public void screenAndDialogLayoutsBindThroughTheAppMapper() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityMainBinding main = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.activity_main, null, false);
        // One variable drives both icons in opposite ways: true shows welfareActivityIcon and
        // makes welfareIcon INVISIBLE, not GONE, so it keeps its space.
        main.setWelfareIconVisible(true);
        main.executePendingBindings();
        assertEquals(View.VISIBLE, main.welfareActivityIcon.getVisibility());
        assertEquals(View.INVISIBLE, main.welfareIcon.getVisibility());

        DialogCommonAlertBinding alert =
                DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dialog_common_alert, null, false);
        alert.setTitle("提示");
        alert.setContent("确定删除吗？");
        alert.executePendingBindings();
        // Only the first two texts in tree order are compared, because the dialog layout may hold
        // more texts after title and content; subList throws if there are fewer than two.
        assertEquals(List.of("提示", "确定删除吗？"), texts(alert.getRoot()).subList(0, 2));
    }

    /** An already bound comment row hides its reply area when the adapter sets showReply to false. */
    @Test
    public void aBoundCommentHidesItsRepliesOnShowReplyFalse() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ItemGameinfoCommentBinding row = ItemGameinfoCommentBinding.inflate(activity.getLayoutInflater(), null, false);
        GameCommentBean.Data.DataPage.Result comment = new GameCommentBean.Data.DataPage.Result();
        // A single empty reply gives the reply area content, so its visibility follows showReply
        // alone.
        comment.replyList = List.of(new GameCommentBean.Data.DataPage.Result());
        row.setShowReply(true);
        row.setData(comment);
        row.executePendingBindings();
        assertEquals(View.VISIBLE, row.replyListLayout.getVisibility());
        // Only showReply changes here; the data already bound stays, and the next execute
        // re-evaluates the visibility to GONE.
        row.setShowReply(false);
        row.executePendingBindings();
        assertEquals(View.GONE, row.replyListLayout.getVisibility());
    }

    /** The personal page's top bar takes its personalDetail by the id the page's own binding gives it (107). */
    @Test
    public void variablesSetByIdReachTheViews() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PersonalCenterTopBarBinding topBar =
                DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.personal_center_top_bar, null, false);
        PersonalDetailResult detail = new PersonalDetailResult();
        detail.nickname = "小鱼";
        // setVariable returns false for an id the layout declares no variable for, so true shows
        // this binding accepts 107.
        assertTrue(topBar.setVariable(107, detail));
        topBar.executePendingBindings();
        // Only titleInfo is walked, so other texts in the top bar do not affect the list.
        assertEquals(List.of("小鱼"), texts(topBar.titleInfo));
    }

    @Test
    public void accountRowsShowNicknameAndAccountAndMarkTheSelectedOne() {
        // Each row shows exactly two texts, nickname then account (the second and first
        // constructor values); the other values give no non-empty TextView text.
        SmallAccountBean first = new SmallAccountBean("xh_1001", "小号一", "1001", 1, true);
        SmallAccountBean second = new SmallAccountBean("xh_1002", "小号二", "1002", 0, false);
        ArrayList<SmallAccountBean> data = new ArrayList<>();
        data.add(first);
        data.add(second);

        RecyclerView list = show(new AccountSelectAdapter(data));

        ItemAccountSelectBinding row0 = binding(list, 0);
        assertEquals(List.of("小号一", "xh_1001"), texts(row0.getRoot()));
        assertEquals(View.VISIBLE, row0.selectMark.getVisibility());
        ItemAccountSelectBinding row1 = binding(list, 1);
        assertEquals(List.of("小号二", "xh_1002"), texts(row1.getRoot()));
        assertEquals(View.INVISIBLE, row1.selectMark.getVisibility());
    }

    @Test
    public void roleRowShowsRoleAndServer() {
        ArrayList<RoleBean> data = new ArrayList<>();
        data.add(new RoleBean("剑客", "双线一区", false));

        RecyclerView list = show(new RoleSelectAdapter(data));

        ItemRoleSelectBinding row = binding(list, 0);
        assertEquals(List.of("剑客", "双线一区"), texts(row.getRoot()));
    }

    @Test
    public void vipRowsShowLevelAndConditionAndKnowTheHead() {
        ArrayList<GameInfoResult.DataBean.VipListBean> data = new ArrayList<>();
        // The header is an ordinary data item; it differs from the other rows only by standing at
        // position 0.
        data.add(vip("VIP等级", "累计充值"));
        data.add(vip("VIP1", "6元"));

        RecyclerView list = show(new GameVipPriceAdapter(data));

        ItemVipPriceBinding head = binding(list, 0);
        head.executePendingBindings();
        assertEquals("VIP等级", head.nameText.getText().toString());
        assertEquals("累计充值", head.priceText.getText().toString());
        // isFirst is set from the row's position, so it is true only for position 0.
        assertTrue(head.getIsFirst());
        ItemVipPriceBinding row = binding(list, 1);
        row.executePendingBindings();
        assertEquals("VIP1", row.nameText.getText().toString());
        assertEquals("6元", row.priceText.getText().toString());
        assertFalse(row.getIsFirst());
    }

    private static GameInfoResult.DataBean.VipListBean vip(String level, String condition) {
        GameInfoResult.DataBean.VipListBean bean = new GameInfoResult.DataBean.VipListBean();
        bean.setLevel(level);
        bean.setCondition(condition);
        return bean;
    }

    /**
     * Each call builds a fresh activity and list. The exact 1080×1920 measure and layout make the
     * LinearLayoutManager create holders for the positions that fit.
     * findViewHolderForAdapterPosition finds only holders that were created.
     */
    private static RecyclerView show(RecyclerView.Adapter<?> adapter) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Attaching the list as the content view gives it a window, as it would have on a real
        // screen.
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @SuppressWarnings("unchecked")
    private static <B extends ViewDataBinding> B binding(RecyclerView list, int position) {
        MVVMBaseViewHolder<B> holder =
                (MVVMBaseViewHolder<B>) list.findViewHolderForAdapterPosition(position);
        // Flushing here makes the texts set by the adapter's bind visible before the caller reads
        // them.
        holder.binding.executePendingBindings();
        return holder.binding;
    }

    /** The non-empty texts of the row's TextViews, in layout order. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /**
     * Pre-order traversal keeps layout order. Subclasses of TextView such as Button count too,
     * null or empty texts are skipped, and views that are neither TextView nor ViewGroup are
     * ignored.
     */
    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
