package com.dalsalor.yiyuan.main.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.util.AppUtil;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.details.GameCommentBean;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.bean.login.LoginBean;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.main.game.activity.ViewBigImageActivity;
import com.dalsalor.yiyuan.main.game.viewmodel.GameDetailInfoVM;
import com.dalsalor.yiyuan.main.game.viewmodel.GameInfoVM;
import com.yuewan.sfgdt01.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * The game page's requests, made by the view models its screens use, against the server stand-in: a
 * review of 14 characters is refused and one of 20 is saved and listed first among the newest reviews;
 * a follow is still there when the detail is loaded again. The picture viewer opens on the picture
 * it is given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BTApp.class)
public class GameReviewAndFollowTest {

    @Before
    public void start() {
        StandInServer.start();
    }

    @After
    public void stop() {
        AppUtil.clearUserData(BTApp.getContext());
        StandInServer.stop();
    }

    @Test
    public void reviewOf14CharactersIsRefusedAndOneOf20IsSaved() {
        // player01 has played game 101, so may review it.
        logInWithPhoneCode("13800000001");
        GameInfoVM vm = new GameInfoVM();
        ArrayList<String> noPictures = new ArrayList<>(Collections.singletonList(""));

        vm.sendComment("十四个字的评价十四个字的评价", 101, noPictures, 8, -1);
        waitFor(() -> vm.getSendCommentLiveData().getValue() != null);
        assertEquals(4, vm.getSendCommentLiveData().getValue().code);

        String review = "这款游戏画面精美剧情丰富值得一玩推荐大家";
        assertEquals(20, review.length());
        vm.getSendCommentLiveData().setValue(null);
        vm.sendComment(review, 101, noPictures, 8, -1);
        waitFor(() -> vm.getSendCommentLiveData().getValue() != null);
        assertEquals(0, vm.getSendCommentLiveData().getValue().code);

        // The comment tab's first page, newest first.
        vm.loadGameCommentsByOrder(101, true, 0);
        waitFor(() -> vm.getDetailLiveData().getValue() != null);
        GameCommentBean comments = vm.getDetailLiveData().getValue();
        assertEquals(0, comments.code);
        GameCommentBean.Data.DataPage.Result first = comments.getData().getDataPage().getResult().get(0);
        assertEquals(review, first.getComment());
        assertEquals(8, first.getStarNum());
    }

    @Test
    public void followSurvivesReopeningTheDetail() {
        logInWithPhoneCode("13912340077");
        GameDetailInfoVM page = new GameDetailInfoVM();
        page.fetchGameDetail(null, 103);
        waitFor(() -> page.getData().getValue() != null);
        assertEquals(0, page.getData().getValue().getData().getFollow());

        page.followGame(msg -> { }, 103);
        waitFor(() -> page.getFollowTypeResult().getValue() != null);
        assertEquals(1, (int) page.getFollowTypeResult().getValue());

        GameDetailInfoVM reopened = new GameDetailInfoVM();
        reopened.fetchGameDetail(null, 103);
        waitFor(() -> reopened.getData().getValue() != null);
        GameInfoResult detail = reopened.getData().getValue();
        assertEquals(0, detail.getCode());
        assertEquals(1, detail.getData().getFollow());
    }

    @Test
    public void pictureViewerOpensOnTheGivenPicture() {
        ArrayList<String> pictures = new ArrayList<>();
        pictures.add("https://img.example/a.png");
        pictures.add("https://img.example/b.png");
        pictures.add("https://img.example/c.png");
        Intent intent = new Intent(BTApp.getContext(), ViewBigImageActivity.class)
                .putExtra("selet", 2).putExtra("code", 1).putStringArrayListExtra("imageuri", pictures);
        ViewBigImageActivity activity = Robolectric.buildActivity(ViewBigImageActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.image_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", ((TextView) activity.findViewById(R.id.position_text)).getText().toString());

        pager.setCurrentItem(2);
        assertEquals("3/3", ((TextView) activity.findViewById(R.id.position_text)).getText().toString());
        ((View) pager.getChildAt(0)).performClick();
        assertTrue(activity.isFinishing());
    }

    /** Logs in as the login screen does: code, login, then the member's data. */
    private void logInWithPhoneCode(String mobile) {
        Map<String, Object> phone = new HashMap<>();
        phone.put("mobile", mobile);
        assertEquals(0, BTApp.getInstances().getHttpServer().getLoginSmsCode(BasePresenter.setPostParams(phone)).blockingFirst().code);
        phone.put("code", StandInServer.lastSmsCode(mobile));
        LoginBean login = BTApp.getInstances().getHttpServer().loginByMobile(BasePresenter.setPostParams(phone)).blockingFirst();
        assertEquals(0, login.code);
        assertNotNull(login.data.yyToken);
        AppUtil.saveLoginData(BTApp.getContext(), login.data);
        BaseDataModel<UserData> member = BTApp.getInstances().getHttpServer().getMemberInfo(BasePresenter.setPostParams(new HashMap<>())).blockingFirst();
        assertEquals(0, member.code);
        AppUtil.saveUserData(member.data);
    }

    /** Runs the main looper until the condition holds (the requests run on other threads). */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
