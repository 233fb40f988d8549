package com.dalsalor.yiyuan.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.api.AppApi;
import app.util.AppUtil;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.login.LoginBean;
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardMemberInfoBean;
import com.dalsalor.yiyuan.bean.recharge.TBBListBean;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.databinding.ItemMoneyCardSignInBindingImpl;
import com.dalsalor.yiyuan.databinding.MoneyCardSignInFragmentBindingImpl;
import com.dalsalor.yiyuan.databinding.TbbItemBindingImpl;
import com.dalsalor.yiyuan.dialog.UnAuthDialog;
import com.dalsalor.yiyuan.main.user.activity.MoneyCardRuleActivity;
import com.dalsalor.yiyuan.main.user.activity.RechargedListActivity;
import com.dalsalor.yiyuan.main.user.activity.YYRechargeActivity;
import com.dalsalor.yiyuan.main.user.fragment.MoneyCardSignInFragment;
import com.yuewan.sfgdt01.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.PaidCards;
import server.StandInServer;

/**
 * Platform-coin recharge and the money card's daily coins against the server stand-in, where payment stays unpaid:
 * the recharge screen refuses 5 coins, makes an unpaid order for 100 (the balance stays) and sends an account without
 * real name to the real-name dialog; with a card that only the test's PaidCards could give, the sign-in page adds the
 * day's coins once and a second claim that day is refused; the card's rule page lists the games it does not cover.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BTApp.class)
public class MoneyCardPaymentTest {
    /** player01 of the stand-in's data: real-name verified, 120.5 coins. */
    private static final String VERIFIED = "13800000001";
    private static final String NEW_USER = "13912340000";

    private AppApi api;

    /**
     * Until com.dalsalor.yiyuan.DataBinderMapperImpl is in the build, data binding finds no binding for the data-bound
     * layouts of these screens; this mapper answers for them and nothing else.
     */
    @BeforeClass
    public static void mapTheLayoutsWhenTheAppMapperIsMissing() throws Exception {
        try {
            Class.forName("com.dalsalor.yiyuan.DataBinderMapperImpl");
            return;
        } catch (ClassNotFoundException absent) {
            // fall through to the test mapper
        }
        Field field = DataBindingUtil.class.getDeclaredField("sMapper");
        field.setAccessible(true);
        ((MergedDataBinderMapper) field.get(null)).addMapper(new MoneyLayoutsMapper());
    }

    @Before
    public void start() {
        StandInServer.start();
        api = BTApp.getInstances().getHttpServer();
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(BTApp.getContext().getPackageManager()).installPackage(alipay);
    }

    @After
    public void stop() {
        AppUtil.clearUserData(BTApp.getContext());
        StandInServer.stop();
    }

    @Test
    public void fiveCoinsAreRefusedAndAHundredMakeAnOrderThatStaysUnpaid() throws Exception {
        logIn(VERIFIED);
        double balance = coins();
        ActivityController<YYRechargeActivity> controller = Robolectric.buildActivity(YYRechargeActivity.class).setup();
        YYRechargeActivity screen = controller.get();
        EditText amount = screen.findViewById(R.id.et_ptb);

        amount.setText("5");
        screen.findViewById(R.id.tv_pay).performClick();
        assertEquals("平台币需10个起充", ShadowToast.getTextOfLatestToast());
        assertEquals(0, records().size());

        amount.setText("100");
        assertEquals("支付10.0元", ((TextView) screen.findViewById(R.id.tv_pay)).getText().toString());
        screen.findViewById(R.id.tv_pay).performClick();
        waitUntil(() -> !screen.getWx_pay_orderid().isEmpty());
        String orderId = screen.getWx_pay_orderid();
        // Outside the native-SDK package the order goes to PayUtil, which hands its parameters to a pay page.
        Intent pay = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        assertTrue(pay.getDataString().contains(orderId));

        // Back from paying, the order is asked after; it is unpaid, so the screen stays and nothing is credited.
        controller.pause().resume();
        waitUntil(() -> screen.getWx_pay_orderid().isEmpty());
        assertFalse(screen.isFinishing());
        Map<String, Object> order = new HashMap<>();
        order.put("orderId", orderId);
        assertEquals("订单未支付", api.getTtbOrderStatus(BasePresenter.setGetParams(order)).blockingFirst().message);
        assertEquals(balance, coins(), 0);

        // The recharge details list the order as unpaid.
        RechargedListActivity details = Robolectric.buildActivity(RechargedListActivity.class).setup().get();
        RecyclerView list = details.findViewById(R.id.rv_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("支付宝充值100平台币（未支付）", records().get(0).type);
    }

    @Test
    public void anAccountWithoutRealNameIsSentToTheRealNameDialog() throws Exception {
        logIn(NEW_USER);
        YYRechargeActivity screen = Robolectric.buildActivity(YYRechargeActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_ptb)).setText("100");
        screen.findViewById(R.id.tv_pay).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof UnAuthDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(screen.getWx_pay_orderid().isEmpty());
        assertEquals(0, records().size());
    }

    @Test
    public void aPaidCardGivesTheDaysCoinsOnceADay() throws Exception {
        logIn(NEW_USER);
        MoneyCardMemberInfoBean noCard = memberInfo();
        assertEquals(1, noCard.getUserStatus());
        PaidCards.give(NEW_USER, 1);
        MoneyCardMemberInfoBean member = memberInfo();
        assertEquals(0, member.getUserStatus());
        int today = -1;
        for (int i = 0; i < member.getRecordVos().size(); i++) {
            if (member.getRecordVos().get(i).getStatus() == 1) today = i;
        }
        assertEquals(0, today);
        int daily = member.getRecordVos().get(today).getPtbNum();
        double balance = coins();

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MoneyCardSignInFragment page = MoneyCardSignInFragment.Companion.newInstance(member);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView days = page.requireView().findViewById(R.id.rv_sign_in);
        waitUntil(() -> days.findViewHolderForAdapterPosition(0) != null);
        View todayCell = days.findViewHolderForAdapterPosition(today).itemView;

        todayCell.performClick();
        waitUntil(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(balance + daily, coins(), 0);

        todayCell.performClick();
        waitUntil(() -> "今日已领取".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(balance + daily, coins(), 0);
    }

    @Test
    public void theRulePageListsTheGamesTheCardDoesNotCover() throws Exception {
        MoneyCardRuleActivity rules = Robolectric.buildActivity(MoneyCardRuleActivity.class).setup().get();
        TextView names = rules.findViewById(R.id.tv_game_names);
        waitUntil(() -> names.getText().length() > 0);
        assertEquals("萌宠消消乐 、龙之谷传说", names.getText().toString());
        assertEquals(View.VISIBLE, rules.findViewById(R.id.tv_game_title).getVisibility());
    }

    /** Logs in as the login screen does: code, login, then the member's data. */
    private void logIn(String mobile) {
        Map<String, Object> phone = new HashMap<>();
        phone.put("mobile", mobile);
        assertEquals(0, api.getLoginSmsCode(BasePresenter.setPostParams(phone)).blockingFirst().code);
        phone.put("code", StandInServer.lastSmsCode(mobile));
        LoginBean login = api.loginByMobile(BasePresenter.setPostParams(phone)).blockingFirst();
        assertEquals(0, login.code);
        AppUtil.saveLoginData(BTApp.getContext(), login.data);
        AppUtil.saveUserData(member());
    }

    private UserData member() {
        BaseDataModel<UserData> member = api.getMemberInfo(BasePresenter.setPostParams(new HashMap<>())).blockingFirst();
        assertEquals(0, member.code);
        return member.data;
    }

    private double coins() {
        return member().ttbAmount;
    }

    private MoneyCardMemberInfoBean memberInfo() {
        BaseDataModel<MoneyCardMemberInfoBean> info =
                api.getMoneyCardMemberInfo(BasePresenter.setGetParams(new HashMap<>())).blockingFirst();
        assertEquals(0, info.code);
        assertNotNull(info.data);
        return info.data;
    }

    private java.util.List<TBBListBean.DataPageBean.ResultBean> records() {
        TBBListBean list = api.getTtbList(BasePresenter.setPostParams(new HashMap<>())).blockingFirst();
        assertEquals(0, list.code);
        return list.dataPage.result;
    }

    /** Runs the main looper while the requests (on their own threads) come back, until the condition holds. */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    private static final class MoneyLayoutsMapper extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            if (layoutId == R.layout.tbb_item) {
                return new TbbItemBindingImpl(component, view);
            }
            if (layoutId == R.layout.money_card_sign_in_fragment) {
                return new MoneyCardSignInFragmentBindingImpl(component, view);
            }
            if (layoutId == R.layout.item_money_card_sign_in) {
                return new ItemMoneyCardSignInBindingImpl(component, view);
            }
            return null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            return 0;
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }
}
