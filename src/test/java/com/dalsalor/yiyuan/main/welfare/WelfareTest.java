/*
 * Tests the welfare tab, the welfare pages reached from a game's page and the one-yuan rebate
 * applications, with the server started before each test and the app ended after it. Screens are
 * reached by taps from the main screen that Player.start returns, AppStart.next picks up each
 * started activity, and openWelfare and openApplication are the shared paths in.
 * PaidCards.payInGame records what a small account has paid before the screens load. apply and
 * applications go through the app's API via Player.api to create and count applications on the
 * server without the UI. text reads a TextView by id, and find walks a view tree depth-first for
 * the first view of a given type.
 */
package com.dalsalor.yiyuan.main.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.main.page.FragmentFactory;

import com.dalsalor.yiyuan.AppStart;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.welfare.RebateListResult;
import com.dalsalor.yiyuan.dialog.welfare.SelectRoleDialog;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.home.fragment.WebFragment;
import com.dalsalor.yiyuan.main.user.Player;
import com.dalsalor.yiyuan.main.web.JsApi;
import com.dalsalor.yiyuan.main.welfare.activity.ApplyWelfareDetailActivity;
import com.dalsalor.yiyuan.main.welfare.activity.ApplyWelfareListActivity;
import com.dalsalor.yiyuan.main.welfare.activity.CommitWelfareActivity;
import com.dalsalor.yiyuan.main.welfare.activity.WelfareDetailActivity;
import com.dalsalor.yiyuan.main.welfare.activity.WelfareListActivity;
import com.dalsalor.yiyuan.main.welfare.dialog.ConfirmDialog;
import com.yuewan.sfgdt01.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import server.PaidCards;
import server.StandInServer;

/**
 * The welfare centre tab and the one-yuan rebates: a game's welfare list and detail from the game page, applying (an
 * application without a role is refused before it is sent, a complete one is sent and shown), my applications by state
 * from the 我的 tab and an application's detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BTApp.class)
public class WelfareTest {

    @Before
    public void start() {
        StandInServer.start();
    }

    @After
    public void stop() {
        AppStart.end();
    }

    @Test
    public void theWelfareTabShowsTheCentresPageWhoseLinksOpenAWelfareDetail() throws Exception {
        MainActivity main = Player.start(Player.PLAYER01);
        main.findViewById(R.id.welfare_tab).performClick();
        AppStart.run(Duration.ofMillis(500));
        // Position 2 in FragmentFactory holds the welfare page, and the cast fails if another
        // fragment is there.
        WebFragment centre = (WebFragment) FragmentFactory.getInstance().getFragment(2);
        assertTrue(centre.isVisible());
        WebView page = find(centre.requireView(), WebView.class);
        // The WebView found inside the fragment must have loaded WELFARE_CENTER_URL.
        assertEquals(FragmentFactory.WELFARE_CENTER_URL, shadowOf(page).getLastLoadedUrl());

        // The page's link to an activity goes through the app's JS bridge.
        Field bridge = WebFragment.class.getDeclaredField("jsApi");
        bridge.setAccessible(true);
        JSONObject params = new JSONObject().put("welfareId", 2).put("gameId", 102).put("gameName", "剑影江湖");
        ((JsApi) bridge.get(centre)).redirectPage(new JSONObject().put("name", "welfare_detail").put("params", params.toString()));
        Activity detail = AppStart.next(main);
        assertTrue(detail instanceof WelfareDetailActivity);
        AppStart.waitFor(() -> "剑影江湖 首充福利".equals(text(detail, R.id.tv_welfare_title)));
    }

    @Test
    public void aGamesWelfareListLeadsToTheDetailAndItsApplication() {
        Activity list = openWelfare(Player.start(Player.PLAYER01), 102);
        assertTrue(list instanceof WelfareListActivity);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Game 102 is expected to list exactly one welfare.
        AppStart.waitFor(() -> rows.getChildCount() == 1);
        assertEquals("剑影江湖 首充福利", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        rows.getChildAt(0).performClick();
        Activity detail = AppStart.next(list);
        assertTrue(detail instanceof WelfareDetailActivity);
        AppStart.waitFor(() -> "剑影江湖 首充福利".equals(text(detail, R.id.tv_welfare_title)));
        detail.findViewById(R.id.btn_welfare_apply).performClick();
        Activity apply = AppStart.next(detail);
        assertTrue(apply instanceof CommitWelfareActivity);
        // The application page shows the small account as its name followed by its id in brackets.
        AppStart.waitFor(() -> "江湖小号(xh_102_a)".equals(text(apply, R.id.tv_account)));
    }

    @Test
    public void anApplicationWithoutARoleIsRefusedBeforeItIsSentAndACompleteOneIsShown() {
        // The payment of 128 for xh_102_a is recorded before the page opens, so it is in place
        // when the page loads.
        PaidCards.payInGame(Player.PLAYER01, "xh_102_a", 128);
        CommitWelfareActivity apply = openApplication(Player.start(Player.PLAYER01));
        View commit = apply.findViewById(R.id.tv_commit);
        // After a second of loading, the commit button is still off and the server lists no
        // application, so nothing has been sent.
        AppStart.run(Duration.ofSeconds(1));
        assertFalse(commit.isEnabled());
        // A status of -1 counts applications in every state.
        assertEquals(0, applications(-1));

        apply.findViewById(R.id.tv_select_role).performClick();
        AppStart.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SelectRoleDialog);
        RecyclerView roles = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        AppStart.waitFor(() -> roles.getChildCount() == 1);
        // Choosing the only role fills both the role and server fields and turns commit on.
        roles.getChildAt(0).performClick();
        assertEquals("白衣剑客", text(apply, R.id.et_role));
        assertEquals("江湖 S3", text(apply, R.id.et_server));
        assertTrue(commit.isEnabled());

        // Commit first shows ConfirmDialog; only its confirm button sends the application and
        // opens the sent application's detail.
        commit.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof ConfirmDialog);
        assertEquals("角色：白衣剑客", ((TextView) confirm.findViewById(R.id.tv_role)).getText().toString());
        confirm.findViewById(R.id.tv_confirm).performClick();
        Activity sent = AppStart.next(apply);
        assertTrue(sent instanceof ApplyWelfareDetailActivity);
        assertEquals("申请已提交", ShadowToast.getTextOfLatestToast());
        // This activity sends by itself: the application is granted at once.
        AppStart.waitFor(() -> "已通过".equals(text(sent, R.id.tv_status)));
        assertTrue(text(sent, R.id.tv_info).contains("角色：白衣剑客"));
        // Exactly one application now exists on the server.
        assertEquals(1, applications(-1));
    }

    @Test
    public void anAccountBelowTheMinimumCannotApply() {
        // Activity 1 of game 101 asks 100 yuan paid; player01's first small account there paid 30.
        PaidCards.payInGame(Player.PLAYER01, "xh_101_a", 30);
        MainActivity main = Player.start(Player.PLAYER01);
        // Opens activity 1's application page directly from the main screen, without going through
        // the welfare detail.
        CommitWelfareActivity.Companion.start(main, 1);
        Activity apply = AppStart.next(main);
        // The commit button's text turns into the shortfall message, and the button stays off.
        AppStart.waitFor(() -> "充值金额未达到100元".equals(text(apply, R.id.tv_commit)));
        assertFalse(apply.findViewById(R.id.tv_commit).isEnabled());
    }

    @Test
    public void myApplicationsShowEachUnderItsStateAndOpenTheirDetail() throws Exception {
        AppStart.logIn(Player.PLAYER01);
        // Two applications are made through the API before any screen opens: activity 1 for game
        // 101 and activity 2 for game 102, the second with no remark or screenshot.
        apply(1, "xh_101_a", "星际旅人", "双线 S12", "请尽快处理", "https://img.example/shot.png");
        apply(2, "xh_102_a", "白衣剑客", "江湖 S3", "", "");

        Activity records = Player.openFromMyTab(Player.start(Player.PLAYER01), "一元福利");
        assertTrue(records instanceof ApplyWelfareListActivity);
        // Under 审核中 only the game 101 application shows; the game 102 one appears only under 已发放.
        AppStart.click(records.getWindow().getDecorView(), "审核中");
        AppStart.waitFor(() -> AppStart.findText(records.getWindow().getDecorView(), "星海远征") != null);
        assertTrue(AppStart.findText(records.getWindow().getDecorView(), "剑影江湖") == null);
        AppStart.click(records.getWindow().getDecorView(), "已发放");
        AppStart.waitFor(() -> AppStart.findText(records.getWindow().getDecorView(), "剑影江湖") != null);

        // Tapping the 剑影江湖 row opens its detail, which shows 已通过 with the prize section and the
        // apply-again button hidden.
        AppStart.click(records.getWindow().getDecorView(), "剑影江湖");
        Activity detail = AppStart.next(records);
        assertTrue(detail instanceof ApplyWelfareDetailActivity);
        AppStart.waitFor(() -> "已通过".equals(text(detail, R.id.tv_status)));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_prize).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_apply_again).getVisibility());
    }

    /** Opens the game's page as the app does, then its welfare entry. */
    private static Activity openWelfare(MainActivity main, int gameId) {
        GameInfoActivity.jump(main, gameId);
        Activity game = AppStart.next(main);
        View entry = game.findViewById(R.id.welfare);
        // The welfare entry gets its click listener only after the game page has loaded.
        AppStart.waitFor(entry::hasOnClickListeners);
        entry.performClick();
        return AppStart.next(game);
    }

    /** The application page of game 102's activity, from its welfare detail as the welfare centre links it. */
    private static CommitWelfareActivity openApplication(MainActivity main) {
        // Welfare 2, of game 102, named 剑影江湖.
        WelfareDetailActivity.jump(main, 2, "剑影江湖", 102);
        Activity detail = AppStart.next(main);
        detail.findViewById(R.id.btn_welfare_apply).performClick();
        CommitWelfareActivity apply = (CommitWelfareActivity) AppStart.next(detail);
        // Returns only once the small account has been shown, so callers find the page already
        // loaded.
        AppStart.waitFor(() -> "江湖小号(xh_102_a)".equals(text(apply, R.id.tv_account)));
        return apply;
    }

    /** Applies through the server as the application page does. */
    private static void apply(int activityId, String account, String role, String server, String remark, String shot) {
        Map<String, Object> params = new HashMap<>();
        params.put("activityId", activityId);
        params.put("account", account);
        params.put("role", role);
        params.put("server", server);
        params.put("playerMsg", remark);
        params.put("screenshotUrls", shot);
        // Fields the page would leave blank are sent as empty strings, including both time fields.
        params.put("chargeTime", "");
        params.put("openserverTime", "");
        // Parameters are built with setPostParams, and a code of 0 means the server accepted the
        // application.
        assertEquals(0, Player.api().applyWelfare(BasePresenter.setPostParams(params)).blockingFirst().code);
    }

    /** How many applications of the logged-in user the server lists under the status (-1 all). */
    private static int applications(int status) {
        Map<String, Object> params = new HashMap<>();
        params.put("status", status);
        params.put("pageNo", 1);
        // Only page 1 is requested, so the count covers the results on that page.
        RebateListResult page = Player.api().getRebateApplyPage(BasePresenter.setGetParams(params)).blockingFirst();
        assertEquals(0, page.code);
        return page.dataPage.result.size();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static <T extends View> T find(View root, Class<T> type) {
        // The root itself counts as a match; otherwise its children are searched in order,
        // returning the first match, or null if there is none.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
