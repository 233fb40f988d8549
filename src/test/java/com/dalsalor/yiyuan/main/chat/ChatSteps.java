package com.dalsalor.yiyuan.main.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import app.common.JumpKit;

import com.dalsalor.yiyuan.AppStart;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.main.chat.activity.ChartRoomActivity;
import com.yuewan.sfgdt01.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Steps of the group-chat tests (chat and web pages that share into a group): entering a room and reading it. */
public final class ChatSteps {

    private ChatSteps() {
    }

    /** The user entered the group before (the server's enterRoom), so entering takes the member path. */
    public static void joinedBefore(String tid) {
        Map<String, Object> params = new HashMap<>();
        params.put("tid", tid);
        assertEquals(0, BTApp.getInstances().getHttpServer().enterRoom(BasePresenter.setPostParams(params)).blockingFirst().getCode());
    }

    /**
     * From the main screen: a group link of a page or message ("type=4&gameid=101", JumpKit.handleLink), which checks
     * the room and enters it. (Not the game detail's chat entry: its header blur reads the
     * pixels of the decoded header image, which Robolectric's legacy graphics does not hold.)
     */
    public static ActivityController<ChartRoomActivity> openChat(Activity main, int game) {
        assertTrue(JumpKit.handleLink("https://app.example/type=4&gameid=" + game, main, false));
        return enterRoom(main);
    }

    /** Starts the chat room the activity started, and lets it load. */
    public static ActivityController<ChartRoomActivity> enterRoom(Activity from) {
        Intent next = AppStart.nextIntent(from);
        assertEquals(ChartRoomActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<ChartRoomActivity> room = Robolectric.buildActivity(ChartRoomActivity.class, next).setup().visible();
        // The history is loaded once the recent sessions answer, or 5 s after entering.
        AppStart.run(Duration.ofSeconds(6));
        return room;
    }

    /** Runs the app until the activity starts one of the given type, and starts it. */
    public static <T extends Activity> T followTo(Activity from, Class<T> type) {
        Intent[] next = new Intent[1];
        AppStart.waitFor(() -> {
            Intent started = shadowOf(from).getNextStartedActivity();
            if (started != null && type.getName().equals(started.getComponent().getClassName())) next[0] = started;
            return next[0] != null;
        });
        return type.cast(AppStart.start(next[0]));
    }

    /** A view of the room's title bar, which the room adds to the window manager. */
    public static View titleView(Activity room, int id) {
        WindowManager windows = (WindowManager) room.getSystemService(Context.WINDOW_SERVICE);
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
            View found = view.findViewById(id);
            if (found != null) return found;
        }
        throw new AssertionError("no title bar view " + id);
    }

    /** The texts of the activity's window, laid out on a 1080x1920 screen. */
    public static List<String> texts(Activity activity) {
        return laidOutTexts(activity.getWindow().getDecorView());
    }

    /** The texts of the message rows on screen. */
    public static List<String> rowTexts(ChartRoomActivity activity) {
        return laidOutTexts(activity.findViewById(R.id.message_list_view));
    }

    private static List<String> laidOutTexts(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return AppStart.texts(root);
    }
}
