package com.dalsalor.yiyuan.main.game;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.JumpKit;

import com.dalsalor.yiyuan.AppStart;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** Steps the game-area tests share: a user who logged in earlier, and the way the app opens a game's detail. */
public final class GameSteps {

    private GameSteps() {
    }

    /** Logs in with user name and password, as logIn does with a phone code. */
    public static void logInAs(String username, String password) {
        Map<String, Object> account = new HashMap<>();
        account.put("username", username);
        account.put("password", password);
        AppStart.keepLogin(BTApp.getInstances().getHttpServer().loginByUsername(BasePresenter.setPostParams(account)).blockingFirst());
    }

    /** The comment with its replies as the server has it now; its code is not 0 once the comment is deleted. */
    public static MessageReplayBean commentOnServer(int commentId) {
        Map<String, Object> params = new HashMap<>();
        params.put("commentId", commentId);
        return BTApp.getInstances().getHttpServer().getCommentDetail(BasePresenter.setGetParams(params)).blockingFirst();
    }

    /** Waits until a visible text view under root shows the text; on time-out the failure lists the texts shown. */
    public static TextView waitForText(View root, String text) {
        try {
            AppStart.waitFor(() -> AppStart.findText(root, text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" among " + AppStart.texts(root));
        }
        return AppStart.findText(root, text);
    }

    /** Scrolls the list down, as a person does, until one of its rows shows the text; fails when none does. */
    public static TextView scrollToText(RecyclerView list, String text) {
        AppStart.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            AppStart.run(Duration.ofMillis(200));
            TextView found = AppStart.findText(list, text);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no \"" + text + "\" in the list; it shows " + AppStart.texts(list));
    }

    /**
     * GameInfoActivity.jump drops a jump made within 500 ms of the last one on the wall clock, which Robolectric
     * leaves real: lets the app run until that much real time has passed, as between a person's taps.
     */
    public static void waitOutReClick() {
        while (System.currentTimeMillis() - GameInfoActivity.lastClickTime < 600) {
            AppStart.run(Duration.ofMillis(100));
        }
    }

    /**
     * Opens the game's detail as a game link does (JumpKit link type 2), follows the app to it and waits until the
     * detail is shown.
     */
    public static GameInfoActivity openDetail(Activity from, int gameId) {
        waitOutReClick();
        JumpKit.jump2(from, 2, String.valueOf(gameId), 0);
        GameInfoActivity detail = (GameInfoActivity) AppStart.follow(from);
        AppStart.waitFor(() -> detail.binding.loadingLayout.getVisibility() == View.GONE);
        return detail;
    }
}
