package com.dalsalor.yiyuan.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.wxapi.pay.event.WxPayStateEvent;

import com.dalsalor.yiyuan.AppStart;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardMemberInfoBean;
import com.dalsalor.yiyuan.bean.recharge.RechargeData;
import com.dalsalor.yiyuan.dialog.UnAuthDialog;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.user.activity.BuyMoneyCardActivity;
import com.dalsalor.yiyuan.main.user.activity.MoneyCardActivity;
import com.dalsalor.yiyuan.main.user.activity.MoneyCardMainActivity;
import com.dalsalor.yiyuan.main.user.activity.MoneyCardRuleActivity;
import com.dalsalor.yiyuan.main.user.activity.RechargedListActivity;
import com.dalsalor.yiyuan.main.user.activity.ShowMoneyCardActivity;
import com.dalsalor.yiyuan.main.user.activity.YYRechargeActivity;
import com.yuewan.sfgdt01.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;

import server.PaidCards;
import server.StandInServer;

/**
 * Platform-coin recharge and the money card against the server stand-in, where payment stays unpaid, each from the
 * app's start: the recharge screen (我的 tab) refuses 5 coins, makes an order for 100 by either pay type whose pay page
 * shows it and which stays unpaid (the balance stays; the recharge details list it unpaid) and sends an account without
 * real name to the real-name dialog; the 我的 tab's card row and card page open the hub for a user who never had a card,
 * which offers the cards, whose orders stay unpaid; with a card that only the test's PaidCards could give,
 * the hub's sign-in page adds the day's coins once and a second claim that day is refused; the card's rule page lists
 * the games it does not cover; a failed WeChat pay result is reported; the card presentation, from the personal page of a
 * user without a card, leads to buying a week card; an owned card lists its days. The hub and the owned card, made
 * again on a rotation or after the process ended, show their pages again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BTApp.class)
public class MoneyCardPaymentTest {
    /** A phone number the stand-in's data does not know: a new user, not real-name verified, without coins or card. */
    private static final String NEW_USER = "13912340000";

    @Before
    public void start() {
        StandInServer.start();
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(BTApp.getContext().getPackageManager()).installPackage(alipay);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(BTApp.getContext().getPackageManager()).installPackage(weChat);
    }

    @After
    public void stop() {
        AppStart.end();
    }

    @Test
    public void fiveCoinsAreRefusedAndAHundredByEitherPayTypeMakeAnOrderThatStaysUnpaid() throws Exception {
        MainActivity main = Player.start(Player.PLAYER01);
        double balance = Player.member().ttbAmount;
        ActivityController<YYRechargeActivity> controller = fromMyTab(main, "充值", YYRechargeActivity.class);
        YYRechargeActivity screen = controller.get();
        EditText amount = screen.findViewById(R.id.et_ptb);

        amount.setText("5");
        screen.findViewById(R.id.tv_pay).performClick();
        assertEquals("平台币需10个起充", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.getWx_pay_orderid().isEmpty());

        amount.setText("100");
        assertEquals("支付10.0元", ((TextView) screen.findViewById(R.id.tv_pay)).getText().toString());
        assertTrue(payAndComeBack(controller).contains("支付宝支付 10.0 元"));
        screen.findViewById(R.id.ll_wx).performClick();
        assertTrue(payAndComeBack(controller).contains("微信支付 10.0 元"));
        assertEquals(balance, Player.member().ttbAmount, 0);

        // The recharge details list the order as unpaid.
        screen.findViewById(R.id.czmx).performClick();
        Activity details = AppStart.next(screen);
        assertTrue(details instanceof RechargedListActivity);
        AppStart.waitFor(() -> AppStart.findText(details.getWindow().getDecorView(), "支付宝充值100平台币（未支付）") != null);
    }

    @Test
    public void anAccountWithoutRealNameIsSentToTheRealNameDialog() {
        YYRechargeActivity screen = fromMyTab(Player.start(NEW_USER), "充值", YYRechargeActivity.class).get();
        ((EditText) screen.findViewById(R.id.et_ptb)).setText("100");
        screen.findViewById(R.id.tv_pay).performClick();
        AppStart.waitFor(() -> ShadowDialog.getLatestDialog() instanceof UnAuthDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(screen.getWx_pay_orderid().isEmpty());
    }

    @Test
    public void aFailedWeChatPayResultIsReportedAndTheScreenStays() {
        YYRechargeActivity screen = fromMyTab(Player.start(Player.PLAYER01), "充值", YYRechargeActivity.class).get();
        // What WeChat's pay-result entry posts when the payment did not go through.
        EventBus.getDefault().post(new WxPayStateEvent(-2), "wx_pay_state");
        AppStart.run(Duration.ofMillis(200));
        assertEquals("微信充值失败", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theHubOffersTheCardsToAUserWithoutOneAndTheOrderStaysUnpaid() {
        MainActivity main = Player.start(NEW_USER);
        UserSteps.openMyTab(main).getMoneyCardFragment().requireView().performClick();
        assertTrue(AppStart.next(main) instanceof MoneyCardMainActivity);
        Activity hub = Player.openFromMyTab(main, "平台币");
        assertTrue(hub instanceof MoneyCardMainActivity);
        AppStart.waitFor(() -> "未开通".equals(text(hub, R.id.tv_valid_time)) && hub.findViewById(R.id.btn_purchase) != null);

        hub.findViewById(R.id.btn_purchase).performClick();
        PopupWindow payment = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(payment.isShowing());
        payment.getContentView().findViewById(R.id.tv_pay).performClick();
        assertTrue(payPage(hub).getDataString().contains("files/pay_IC"));
        assertEquals(1, memberInfo().getUserStatus());
    }

    /** The hub of a user without a card, made again on a rotation and after the process ended, offers the cards again. */
    @Test
    public void theHubOffersTheCardsAgainWhenMadeAgain() {
        ActivityController<MoneyCardMainActivity> hub = fromMyTab(Player.start(NEW_USER), "平台币", MoneyCardMainActivity.class);
        AppStart.waitFor(() -> rows(hub.get(), R.id.rv_purchase_price) == 2);
        hub.recreate();
        AppStart.waitFor(() -> rows(hub.get(), R.id.rv_purchase_price) == 2);
        Activity again = afterProcessEnd(hub);
        AppStart.waitFor(() -> rows(again, R.id.rv_purchase_price) == 2);
        again.findViewById(R.id.btn_purchase).performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void aPaidCardGivesTheDaysCoinsOnceADay() {
        AppStart.logIn(NEW_USER);
        PaidCards.give(NEW_USER, 1);
        MoneyCardMemberInfoBean member = memberInfo();
        assertEquals(0, member.getUserStatus());
        assertEquals(1, member.getRecordVos().get(0).getStatus());
        int daily = member.getRecordVos().get(0).getPtbNum();
        double balance = Player.member().ttbAmount;

        Activity hub = Player.openFromMyTab(Player.start(NEW_USER), "平台币");
        assertTrue(hub instanceof MoneyCardMainActivity);
        AppStart.waitFor(() -> hub.findViewById(R.id.rv_sign_in) != null
                && ((RecyclerView) hub.findViewById(R.id.rv_sign_in)).findViewHolderForAdapterPosition(0) != null);
        RecyclerView days = hub.findViewById(R.id.rv_sign_in);
        days.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppStart.waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(balance + daily, Player.member().ttbAmount, 0);

        // The hub reloads: today is received and takes no more clicks; the server refuses a second claim that day.
        AppStart.waitFor(() -> {
            RecyclerView again = hub.findViewById(R.id.rv_sign_in);
            RecyclerView.ViewHolder today = again == null ? null : again.findViewHolderForAdapterPosition(0);
            return today != null && "已领取".contentEquals(((TextView) today.itemView.findViewById(R.id.tv_sign_status)).getText());
        });
        RecyclerView again = hub.findViewById(R.id.rv_sign_in);
        assertFalse(again.findViewHolderForAdapterPosition(0).itemView.hasOnClickListeners());
        RechargeData second = Player.api().receiveMoneyCardAward(BasePresenter.setPostParams(new HashMap<>())).blockingFirst();
        assertEquals("今日已领取", second.message);
        assertEquals(balance + daily, Player.member().ttbAmount, 0);
    }

    /**
     * The hub of a card holder, made again on a rotation and after the process ended, shows the card's days on its
     * sign-in page.
     */
    @Test
    public void theSignInPageOutlivesTheHubBeingMadeAgain() {
        AppStart.logIn(NEW_USER);
        PaidCards.give(NEW_USER, 1);
        ActivityController<MoneyCardMainActivity> hub = fromMyTab(Player.start(NEW_USER), "平台币", MoneyCardMainActivity.class);
        AppStart.waitFor(() -> rows(hub.get(), R.id.rv_sign_in) == 7);
        hub.recreate();
        AppStart.waitFor(() -> rows(hub.get(), R.id.rv_sign_in) == 7);
        Activity again = afterProcessEnd(hub);
        AppStart.waitFor(() -> rows(again, R.id.rv_sign_in) == 7);
    }

    @Test
    public void theRulePageListsTheGamesTheCardDoesNotCover() {
        MainActivity main = Player.start(NEW_USER);
        MoneyCardMainActivity.Companion.start(main);
        Activity hub = AppStart.next(main);
        hub.findViewById(R.id.tv_rule).performClick();
        Activity rules = AppStart.next(hub);
        assertTrue(rules instanceof MoneyCardRuleActivity);
        TextView names = rules.findViewById(R.id.tv_game_names);
        AppStart.waitFor(() -> names.getText().length() > 0);
        assertEquals("萌宠消消乐 、龙之谷传说", names.getText().toString());
        assertEquals(View.VISIBLE, rules.findViewById(R.id.tv_game_title).getVisibility());
    }

    @Test
    public void theCardPresentationLeadsToBuyingAWeekCardWhoseOrderStaysUnpaid() {
        Activity show = AppStart.next(openCardTag(Player.start(NEW_USER)));
        assertTrue(show instanceof ShowMoneyCardActivity);
        RecyclerView cards = show.findViewById(R.id.rv_card);
        AppStart.waitFor(() -> cards.getChildCount() == 2);
        assertEquals("周卡", ((TextView) cards.getChildAt(0).findViewById(R.id.card_num)).getText().toString());
        assertEquals("¥3", ((TextView) cards.getChildAt(0).findViewById(R.id.price)).getText().toString());

        cards.getChildAt(0).findViewById(R.id.go).performClick();
        Activity buy = AppStart.next(show);
        assertTrue(buy instanceof BuyMoneyCardActivity);
        AppStart.waitFor(() -> ((RecyclerView) buy.findViewById(R.id.rv_card)).getChildCount() == 2);
        buy.findViewById(R.id.okpay).performClick();
        assertTrue(payPage(buy).getDataString().contains("files/pay_IC"));
        assertEquals(1, memberInfo().getUserStatus());
        assertFalse(buy.isFinishing());
    }

    @Test
    public void anOwnedCardListsItsDaysAndTodaysCoinsAreReceivedOnce() {
        // The personal page's card tag of a user holding a card opens the owned card.
        PaidCards.give(Player.PLAYER01, 2);
        MainActivity main = Player.start(Player.PLAYER01);
        double balance = Player.member().ttbAmount;
        Activity card = AppStart.next(openCardTag(main));
        assertTrue(card instanceof MoneyCardActivity);
        // The month card started today: the first page shows its first 8 days, today first.
        AppStart.waitFor(() -> card.findViewById(R.id.recycler_view) != null
                && ((RecyclerView) card.findViewById(R.id.recycler_view)).getChildCount() == 8);
        RecyclerView days = card.findViewById(R.id.recycler_view);
        days.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppStart.waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(balance + 10, Player.member().ttbAmount, 0);
    }

    /** An owned card made again after the process ended still lists its days. */
    @Test
    public void anOwnedCardListsItsDaysAfterTheProcessEnded() {
        PaidCards.give(Player.PLAYER01, 2);
        Intent opened = AppStart.nextIntent(openCardTag(Player.start(Player.PLAYER01)));
        ActivityController<MoneyCardActivity> card = Robolectric.buildActivity(MoneyCardActivity.class, opened).setup().visible();
        AppStart.waitFor(() -> rows(card.get(), R.id.recycler_view) == 8);
        Activity again = afterProcessEnd(card);
        AppStart.waitFor(() -> rows(again, R.id.recycler_view) == 8);
    }

    /** Clicks the 我的 tab's entry and starts the screen it opened, keeping its controller (to pause and resume it). */
    private static <T extends Activity> ActivityController<T> fromMyTab(MainActivity main, String entry, Class<T> type) {
        UserSteps.openMyTab(main);
        AppStart.click(main, entry);
        Intent started = AppStart.nextIntent(main);
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().visible();
    }

    /**
     * The screen made again as after the system ended the app's process behind it: a new activity, with new view
     * models, from the state the screen saved, passed through a Parcel.
     */
    private static Activity afterProcessEnd(ActivityController<? extends Activity> screen) {
        Bundle state = new Bundle();
        screen.pause().saveInstanceState(state).stop().destroy();
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(state);
        parcel.setDataPosition(0);
        Bundle saved = parcel.readBundle(MoneyCardPaymentTest.class.getClassLoader());
        parcel.recycle();
        return Robolectric.buildActivity(screen.get().getClass(), screen.getIntent()).setup(saved).visible().get();
    }

    /** Opens the personal page from the 我的 tab and clicks its card tag; returns the personal page. */
    private static Activity openCardTag(MainActivity main) {
        Activity personal = Player.openFromMyTab(main, "个人主页");
        RecyclerView tags = personal.findViewById(R.id.rv_tag);
        AppStart.waitFor(() -> tags.getChildCount() == 1);
        tags.getChildAt(0).performClick();
        return personal;
    }

    /**
     * Pays the amount by the chosen type: the order's pay page opens and shows the order unpaid; back from it, the
     * order is asked after and, unpaid, leaves the screen open. Returns the pay page.
     */
    private static String payAndComeBack(ActivityController<YYRechargeActivity> controller) throws Exception {
        YYRechargeActivity screen = controller.get();
        screen.findViewById(R.id.tv_pay).performClick();
        AppStart.waitFor(() -> !screen.getWx_pay_orderid().isEmpty());
        String orderId = screen.getWx_pay_orderid();
        // Outside the native-SDK package the order goes to PayUtil, which views its param, the order's pay page.
        String page;
        try (InputStream in = new URL(payPage(screen).getDataString()).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(page, page.contains(orderId) && page.contains("未支付"));
        controller.pause().resume();
        AppStart.waitFor(() -> screen.getWx_pay_orderid().isEmpty());
        assertFalse(screen.isFinishing());
        return page;
    }

    /** The pay page the screen started for its order (PayUtil views the order's param). */
    private static Intent payPage(Activity screen) {
        Intent[] page = new Intent[1];
        AppStart.waitFor(() -> {
            ShadowActivity.IntentForResult started;
            while (page[0] == null && (started = shadowOf(screen).getNextStartedActivityForResult()) != null) {
                if (Intent.ACTION_VIEW.equals(started.intent.getAction())) page[0] = started.intent;
            }
            return page[0] != null;
        });
        return page[0];
    }

    private static MoneyCardMemberInfoBean memberInfo() {
        BaseDataModel<MoneyCardMemberInfoBean> info =
                Player.api().getMoneyCardMemberInfo(BasePresenter.setGetParams(new HashMap<>())).blockingFirst();
        assertEquals(0, info.code);
        assertNotNull(info.data);
        return info.data;
    }

    /** The rows the activity's list of that id shows. */
    private static int rows(Activity activity, int list) {
        RecyclerView rows = activity.findViewById(list);
        return rows == null ? 0 : rows.getChildCount();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
