/*
 * Checks that a welfareCenter deep link delivered to a running MainActivity moves the bottom tabs
 * from the home page to tab 2. It launches the main screen and confirms fragment 0 is visible and
 * fragment 2 is not. It then passes a view intent to onNewIntent, lets the app run, and checks
 * tagPosition, which fragments are visible and the tab labels' text colours.
 */
package com.dalsalor.yiyuan.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.core.main.page.FragmentFactory;

import com.dalsalor.yiyuan.AppStart;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.yuewan.sfgdt01.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import server.StandInServer;

/**
 * The bottom tabs switched through the event bus (org.simple.eventbus stand-in): the deep link /welfareCenter, handled
 * by JumpKit, posts the tag home_bottom_tap_item and the main screen shows its 福利 tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BTApp.class)
public class BottomTabBusTest {

    @Before
    public void start() {
        StandInServer.start();
    }

    @After
    public void stop() {
        AppStart.end();
    }

    @Test
    public void theWelfareCentreDeepLinkShowsTheWelfareTab() {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        FragmentFactory pages = main.mFragmentFactory;
        assertTrue(pages.getFragment(0).isVisible());
        assertFalse(pages.getFragment(2).isVisible());
        // Taken as the selected tab's label colour: the 福利 label must show it afterwards, and the
        // 首页 label must not.
        int chosen = ContextCompat.getColor(main, R.color.appColor);

        main.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("yiyuan://app/welfareCenter")));
        // Lets the app run 500 ms so the switch triggered by the link has taken effect before the
        // checks.
        AppStart.run(Duration.ofMillis(500));

        assertEquals(2, main.tagPosition);
        assertTrue(pages.getFragment(2).isVisible());
        assertFalse(pages.getFragment(0).isVisible());
        assertEquals(chosen, ((TextView) main.findViewById(R.id.welfare_text)).getCurrentTextColor());
        assertTrue(((TextView) main.findViewById(R.id.home_text)).getCurrentTextColor() != chosen);
    }
}
