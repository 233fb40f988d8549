/*
 * Both tests log in, mark the user as a member of group t101 with ChatSteps.joinedBefore, and open
 * game 101's chat room from the main screen through openChat, which keeps the room's
 * ActivityController in the room field. One test walks forward through the wiki pages with
 * ChatSteps.followTo, which returns the next activity a screen started, and then sends the share.
 * The other has a second member deliver a WikiAttachment message through NimCloud, taps the card,
 * and checks the statistics upload seen through ServerLog.watch. After each test the chat session
 * is logged out before the app ends.
 */
package com.dalsalor.yiyuan.main.web;

import static com.dalsalor.yiyuan.AppStart.bridgeCall;
import static com.dalsalor.yiyuan.main.chat.ChatSteps.followTo;
import static com.dalsalor.yiyuan.main.chat.ChatSteps.joinedBefore;
import static com.dalsalor.yiyuan.main.chat.ChatSteps.rowTexts;
import com.dalsalor.yiyuan.main.chat.ChatSteps;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.dalsalor.yiyuan.AppStart;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.main.chat.activity.ChartRoomActivity;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.manager.NimManager;
import com.yuewan.sfgdt01.R;

import app.common.JumpKit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import server.StandInServer;

import com.dalsalor.yiyuan.dialog.WikiShareDialog;
import org.json.JSONObject;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.chart.attachment.WikiAttachment;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.standin.NimCloud;

import java.util.List;

import server.ServerLog;

/**
 * The wiki pages, from the app's start: a group link into the game's room, the room's quick bar entry "百科" (the
 * wiki home), a detail page the home opens through the bridge (openWikiWebPage), then its share button: the share
 * dialog sends the page to the group, the wiki pages close and the room shows the wiki card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BTApp.class)
public class WikiPageTest {
    /**
     * The team id of game 101's group; the room the share returns to must carry it.
     */
    private static final String TID = "t101";
    private static final int GAME = 101;
    private MainActivity main;
    /**
     * Holds the chat room's controller for the length of the test.
     */
    private ActivityController<ChartRoomActivity> room;

    @Before
    public void start() {
        StandInServer.start();
        main = AppStart.launchUntil(MainActivity.class);
    }

    @After
    public void stop() {
        // The chat session is logged out while the app is still running, before AppStart.end.
        NimManager.Companion.getINSTANCE().logout2();
        AppStart.end();
    }

    @Test
    public void aWikiDetailPageIsSharedIntoTheGroup() throws Exception {
        AppStart.logIn("13800000001");
        joinedBefore(TID);
        ChartRoomActivity chat = openChat();
        // Read from StandInServer.start again; cutting out "appapi/" leaves the root that serves
        // the wiki page files.
        String root = StandInServer.start().replace("appapi/", "");

        // Opens link type 16 with the wiki home URL from the room; followTo then returns the
        // WikiWebActivity that the room started.
        JumpKit.jumpWithNotice(chat, 16, root + "files/wiki.html", 16);
        WikiWebActivity home = followTo(chat, WikiWebActivity.class);
        AppStart.run(Duration.ofMillis(300));
        // params is passed as a JSON string, not an object, and its contentcard_name is the text
        // the share dialog later shows.
        bridgeCall(home.mBinding.webView, "openWikiWebPage", new JSONObject().put("url", root + "files/wiki.html?id=31").put("key", "1")
                .put("params", "{\"contentcard_id\":\"31\",\"contentcard_name\":\"星海远征新手百科\",\"game_ID\":\"101\",\"game_name\":\"星海远征\"}"));
        WikiWebActivity detail = followTo(home, WikiWebActivity.class);
        // The 2-second run lets the detail page finish setting up before its share button is
        // tapped.
        assertEquals(View.VISIBLE, detail.mBinding.shareButton.getVisibility());
        AppStart.run(Duration.ofSeconds(2));

        detail.mBinding.shareButton.performClick();
        AppStart.waitFor(() -> ShadowDialog.getLatestDialog() instanceof WikiShareDialog);
        Dialog share = ShadowDialog.getLatestDialog();
        // The dialog fills its detail text after it shows, so the test waits for the card name
        // before sending.
        AppStart.waitFor(() -> ((TextView) share.findViewById(R.id.share_game_detail)).getText().toString().equals("星海远征新手百科"));
        share.findViewById(R.id.game_share_sent).performClick();

        // Sending must lead to the t101 room, whose message rows come to include the card name.
        ChartRoomActivity group = followTo(detail, ChartRoomActivity.class);
        assertEquals(TID, group.getIntent().getStringExtra("tid"));
        AppStart.waitFor(() -> rowTexts(group).contains("星海远征新手百科"));
    }

    @Test
    public void aWikiCardTappedInTheRoomIsRecordedWithTheGroupsName() {
        AppStart.logIn("13800000001");
        joinedBefore(TID);
        ChartRoomActivity chat = openChat();
        String root = StandInServer.start().replace("appapi/", "");

        // Another member of the group shares a wiki page into it.
        NimCloud cloud = NimCloud.get();
        // A second account is registered and added to t101 as a normal member, so the delivered
        // message comes from inside the group.
        cloud.registerAccount("im_guest_11", "token11", "百科达人", "", null);
        cloud.addTeamMember(TID, "im_guest_11", TeamMemberType.Normal, "百科达人", null);
        // createLinkMessage builds a team message that carries the WikiAttachment, and deliver
        // hands it to this user as sent by im_guest_11.
        cloud.deliver("im_guest_11", NimManager.Companion.getINSTANCE().createLinkMessage(TID, SessionTypeEnum.Team,
                new WikiAttachment("星海远征新手百科", "", "0", "星海远征百科", root + "files/wiki.html?id=31", "31")));
        AppStart.waitFor(() -> rowTexts(chat).contains("星海远征新手百科"));

        // Watching begins before the tap, so the upload the tap causes is captured.
        List<JsonObject> uploads = ServerLog.watch("statistics/uploadDataList");
        RecyclerView list = chat.findViewById(R.id.message_list_view);
        // Rows are matched by text rather than position, and the tap goes to the matching row's
        // fl_content_container.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppStart.findText(list.getChildAt(i), "星海远征新手百科") != null) {
                list.getChildAt(i).findViewById(R.id.fl_content_container).performClick();
            }
        }

        AppStart.waitFor(() -> !uploads.isEmpty());
        // The first upload's params.dataList must carry page id 31 from the attachment, along with
        // the game name and the group's name.
        JsonObject record = uploads.get(0).getAsJsonObject("params").getAsJsonObject("dataList");
        assertEquals("31", record.get("link_id").getAsString());
        assertEquals("星海远征", record.get("game_name").getAsString());
        assertEquals("星海远征 官方群", record.get("group_name").getAsString());
    }

    // ------------------------------------------------------------------------------------------------- helpers

    private ChartRoomActivity openChat() {
        room = ChatSteps.openChat(main, GAME);
        return room.get();
    }
}
