package com.dalsalor.yiyuan.main.download;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.databinding.ItemMyGameDownloadBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.download.button.DownloadController;
import app.download.button.DownloadDatabase;

import java.lang.reflect.Field;

/** The download manager lists the stored records, also after the screen and the database are opened again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadActivityTest {

    @After
    public void tearDown() throws Exception {
        DownloadDatabase db = DownloadDatabase.getInstanceOrNull();
        if (db != null) {
            db.close();
        }
        clearSingleton(DownloadDatabase.class);
        clearSingleton(DownloadController.class);
    }

    @Test
    public void listsTheStoredDownloadsAfterARestart() throws Exception {
        DownloadEntity entity = new DownloadEntity();
        entity.setGameId(9);
        entity.setGameName("测试游戏");
        entity.setUrl("http://127.0.0.1:1/game.apk");
        entity.setStatus(7);
        entity.setOffset(512);
        entity.setTotal(2048);
        DownloadDatabase.getInstance(RuntimeEnvironment.getApplication()).save(entity);

        ActivityController<DownloadActivity> first = Robolectric.buildActivity(DownloadActivity.class).setup();
        assertListed(first.get());
        first.pause().stop().destroy();

        DownloadDatabase.getInstance(RuntimeEnvironment.getApplication()).close();
        clearSingleton(DownloadDatabase.class);

        ActivityController<DownloadActivity> second = Robolectric.buildActivity(DownloadActivity.class).setup();
        assertListed(second.get());
    }

    private static void assertListed(DownloadActivity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + 5_000;
        while (activity.adapter.getItemCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        RecyclerView recyclerView = activity.recyclerView;
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);
        assertEquals(1, activity.adapter.getItemCount());
        assertEquals(View.GONE, activity.emptyView.getVisibility());
        ItemMyGameDownloadBinding row = ((DownloadActivity.DownloadListAdapter.Holder)
                recyclerView.findViewHolderForAdapterPosition(0)).binding;
        assertEquals("测试游戏", row.tvName.getText().toString());
        assertEquals("已暂停", row.tvStatus.getText().toString());
        assertEquals("25%", row.tvProgress.getText().toString());
        assertEquals("暂停", row.btnDownload.getCurrentText().toString());
    }

    private static void clearSingleton(Class<?> type) throws Exception {
        Field field = type.getDeclaredField("instance");
        field.setAccessible(true);
        field.set(null, null);
    }
}
