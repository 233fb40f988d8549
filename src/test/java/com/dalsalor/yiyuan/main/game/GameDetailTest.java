package com.dalsalor.yiyuan.main.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalsalor.yiyuan.AppStart;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.custom.SourceView;
import com.dalsalor.yiyuan.dialog.PriceProtectRulesDialog;
import com.dalsalor.yiyuan.dialog.ReportDialog;
import com.dalsalor.yiyuan.main.game.activity.GameCommentActivity;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.game.activity.ViewBigImageActivity;
import com.dalsalor.yiyuan.main.game.adapter.CommentAdapter;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.yuewan.sfgdt01.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/**
 * The game detail reached from the app's start, its comment tab, writing a review and viewing review
 * pictures, price protection and reporting a review, against the server stand-in. In native graphics
 * (on x86_64 and aarch64 alike), since game 103's header picture is cropped and blurred from its pixels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BTApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameDetailTest {

    @Before
    public void start() {
        StandInServer.start();
    }

    @After
    public void stop() {
        AppStart.end();
    }

    /**
     * The header shows the game and its header picture, with the picture's bottom strip blurred behind the card; a
     * follow made on the detail is still shown when the detail is opened again.
     */
    @Test
    public void followSurvivesReopeningTheDetail() {
        AppStart.logIn("13912340077");
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        GameInfoActivity detail = GameSteps.openDetail(main, 103);
        assertEquals("三国霸业", detail.binding.header.gameName.getText().toString());
        assertEquals("9820", detail.binding.header.playersNum.getText().toString());
        AppStart.waitFor(() -> detail.binding.header.headerBlur.getBackground() instanceof BitmapDrawable);
        assertEquals(View.VISIBLE, detail.binding.header.headerImage.getVisibility());
        Bitmap blurred = ((BitmapDrawable) detail.binding.header.headerBlur.getBackground()).getBitmap();
        assertTrue(blurred.getWidth() < 320); // the served picture is 320 px wide, the strip scaled to 12%
        int grey = blurred.getPixel(blurred.getWidth() / 2, blurred.getHeight() / 2); // the picture is grey
        assertTrue(Integer.toHexString(grey), Color.alpha(grey) == 255 && Color.red(grey) > 0 && Color.red(grey) == Color.blue(grey));
        assertFalse(followed(detail));

        detail.binding.titleBar.follow.performClick();
        AppStart.waitFor(() -> "关注成功".equals(AppStart.toast()));
        AppStart.waitFor(() -> followed(detail));
        detail.binding.titleBar.back.performClick();
        assertTrue(detail.isFinishing());

        GameInfoActivity reopened = GameSteps.openDetail(main, 103);
        assertTrue(followed(reopened));
    }

    /**
     * A review of 14 characters is refused on the write screen; one of 20 is saved, the write screen
     * closes, and the review is listed in the detail's comment tab with its stars.
     */
    @Test
    public void reviewOf14CharactersIsRefusedAndOneOf20IsShownInTheCommentTab() {
        AppStart.logIn("13800000001"); // player01 has played game 101
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        GameInfoActivity detail = GameSteps.openDetail(main, 101);
        detail.binding.commentButton.performClick();
        GameCommentActivity write = (GameCommentActivity) AppStart.follow(detail);
        assertNotNull("the write-review screen did not open", write);
        AppStart.run(java.time.Duration.ofSeconds(1));

        tapLastStar(write.findViewById(R.id.score_view));
        EditText text = write.findViewById(R.id.et_comment);
        text.setText("十四个字的评价十四个字的评价");
        write.findViewById(R.id.tv_commit).performClick();
        assertEquals("评论至少15个字", AppStart.toast());
        assertFalse(write.isFinishing());

        String review = "这款游戏画面精美剧情丰富值得一玩推荐大家";
        text.setText(review);
        write.findViewById(R.id.tv_commit).performClick();
        AppStart.waitFor(write::isFinishing);
        assertEquals("发表成功", AppStart.toast());

        detail.binding.tabLayout.getTabAt(1).view.performClick();
        RecyclerView list = detail.commentFragment.getView().findViewById(R.id.rv_comment);
        AppStart.waitFor(() -> list.getAdapter().getItemCount() > 1 && AppStart.findText(list, review) != null);
        CommentAdapter.CommentHolder first = (CommentAdapter.CommentHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals(review, first.getBinding().tvContent.getText().toString());
        assertEquals(5f, first.getBinding().starView.getRealSource(), 0f);
    }

    /** The author of a review rated 4.5 stars opens it again to edit; it shows 4.5 stars and is saved with them. */
    @Test
    public void editedReviewKeepsItsHalfStar() {
        GameSteps.logInAs("player02", "secret02"); // player02 rated game 101 with 9 of 10
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        GameInfoActivity detail = GameSteps.openDetail(main, 101);
        detail.binding.commentButton.performClick();
        GameCommentActivity write = (GameCommentActivity) AppStart.follow(detail);
        assertNotNull("the write-review screen did not open", write);
        EditText text = write.findViewById(R.id.et_comment);
        AppStart.waitFor(() -> text.length() > 0);
        assertEquals(4.5f, ((SourceView) write.findViewById(R.id.score_view)).getRealSource(), 0f);

        write.findViewById(R.id.tv_commit).performClick();
        AppStart.waitFor(write::isFinishing);
        assertEquals(9, GameSteps.commentOnServer(1).data.starNum);
    }

    /**
     * In the comment tab the author likes and deletes their own review, which is then gone from the
     * server; reporting it is refused as reporting oneself.
     */
    @Test
    public void commentTabLikesReportsAndDeletes() {
        GameSteps.logInAs("player02", "secret02"); // player02 wrote the review of game 101
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        GameInfoActivity detail = GameSteps.openDetail(main, 101);
        detail.binding.tabLayout.getTabAt(1).view.performClick();
        RecyclerView list = detail.commentFragment.getView().findViewById(R.id.rv_comment);
        String own = "画面很精致，舰队战斗很爽，就是前期有点肝。";
        AppStart.waitFor(() -> AppStart.findText(list, own) != null);
        CommentAdapter.CommentHolder row = (CommentAdapter.CommentHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("0", row.getBinding().tvAgreeNum.getText().toString());

        row.getBinding().likeLayout.performClick();
        AppStart.waitFor(() -> "1".contentEquals(row.getBinding().tvAgreeNum.getText()));
        assertEquals(ContextCompat.getColor(detail, R.color.appColor), row.getBinding().tvAgreeNum.getCurrentTextColor());

        row.getBinding().headImage.performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        assertTrue(report instanceof ReportDialog);
        report.findViewById(R.id.submit_button).performClick();
        assertEquals(detail.getString(R.string.report_cannot_mind), AppStart.toast());
        assertFalse(report.isShowing());
        assertTrue(shadowOf(detail).getNextStartedActivity() == null);

        AppStart.click(row.getBinding().selfActionLayout, "删除");
        AppStart.waitFor(() -> "删除成功".equals(AppStart.toast()));
        AppStart.waitFor(() -> AppStart.findText(list, own) == null);
        assertEquals(1, list.getAdapter().getItemCount()); // only the footer is left
        assertTrue(GameSteps.commentOnServer(1).code != 0);
    }

    /** A logged-in player reports another player's review through the report page. */
    @Test
    public void reportingAnotherPlayersReviewOpensTheReportPage() {
        AppStart.logIn("13800000001");
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        GameInfoActivity detail = GameSteps.openDetail(main, 101);
        detail.binding.tabLayout.getTabAt(1).view.performClick();
        RecyclerView list = detail.commentFragment.getView().findViewById(R.id.rv_comment);
        GameSteps.waitForText(list, "画面很精致，舰队战斗很爽，就是前期有点肝。");
        CommentAdapter.CommentHolder row = (CommentAdapter.CommentHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals(View.GONE, row.getBinding().selfActionLayout.getVisibility()); // no delete on another's review

        row.getBinding().nicknameText.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit_button).performClick();
        Intent page = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://report.example/inform?beWhistleBlowingUserid=2&sourceType=1&sourceId=1",
                page.getStringExtra("url"));
    }

    /** The pictures of a review open in the picture viewer, on the picture tapped. */
    @Test
    public void reviewPicturesOpenInTheViewer() {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        GameInfoActivity detail = GameSteps.openDetail(main, 102);
        detail.binding.tabLayout.getTabAt(1).view.performClick();
        RecyclerView list = detail.commentFragment.getView().findViewById(R.id.rv_comment);
        GameSteps.waitForText(list, "打击感一流，剧情也不错。");
        RecyclerView pictures = ((CommentAdapter.CommentHolder) list.findViewHolderForAdapterPosition(0)).getBinding().rvPicList;
        AppStart.waitFor(() -> pictures.getChildCount() == 2);

        pictures.getChildAt(1).findViewById(R.id.image_view).performClick();
        ViewBigImageActivity viewer = (ViewBigImageActivity) AppStart.follow(detail);
        ViewPager pager = viewer.findViewById(R.id.image_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/2", ((TextView) viewer.findViewById(R.id.position_text)).getText().toString());
        pager.getChildAt(0).performClick();
        assertTrue(viewer.isFinishing());
    }

    /** A price-protected game's label shows the rules; agreeing opens the protection page with a fresh token. */
    @Test
    public void priceProtectionOpensItsPageWithAToken() {
        AppStart.logIn("13800000001");
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        GameInfoActivity detail = GameSteps.openDetail(main, 102);
        detail.binding.header.discountLabel.getRoot().performClick();
        Dialog rules = ShadowDialog.getLatestDialog();
        assertTrue(rules instanceof PriceProtectRulesDialog);

        rules.findViewById(R.id.close_view).performClick();
        AppStart.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent page = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        String url = page.getStringExtra("url");
        assertTrue(url, url.matches("https://service\\.example/price/protection\\?token=[0-9a-f]{32}&platformId=.+"));
    }

    private static boolean followed(GameInfoActivity detail) {
        return detail.binding.titleBar.follow.getDrawable().getConstantState()
                == ContextCompat.getDrawable(detail, R.drawable.icon_followed).getConstantState();
    }

    /** Touches the rating view at its right end: all five stars. */
    private static void tapLastStar(SourceView stars) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, stars.getWidth() - 1, 5, 0);
        stars.dispatchTouchEvent(down);
        assertEquals(5f, stars.getRealSource(), 0f);
    }
}
