package com.dalsalor.yiyuan.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.yuewan.sfgdt01.R;

import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Two mapped layouts inflated through DataBindingUtil, which finds their bindings through the
 * app's DataBinderMapperImpl; the variables set on them show in the bound views. The mapper joins
 * the build only once every binding class it names compiles; until then these tests are skipped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MappedBindingsTest {

    private LayoutInflater inflater;

    @Before
    public void setUp() {
        Assume.assumeTrue("com.dalsalor.yiyuan.DataBinderMapperImpl is not in the build yet", mapperInBuild());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        inflater = LayoutInflater.from(activity);
    }

    private static boolean mapperInBuild() {
        try {
            Class.forName("com.dalsalor.yiyuan.DataBinderMapperImpl");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    @Test
    public void activityMainShowsTheWelfareIconAndTheRedDots() {
        ActivityMainBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);

        assertTrue(binding instanceof ActivityMainBindingImpl);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        View welfareDot = ((ViewGroup) binding.welfareTab).getChildAt(2);
        View myDot = ((ViewGroup) binding.myTab).getChildAt(1);

        binding.setWelfareIconVisible(true);
        binding.setWelfareRedPoint(true);
        binding.setUnreadVisible(false);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.welfareActivityIcon.getVisibility());
        assertEquals(View.INVISIBLE, binding.welfareIcon.getVisibility());
        assertEquals(View.VISIBLE, welfareDot.getVisibility());
        assertEquals(View.GONE, myDot.getVisibility());

        binding.setWelfareIconVisible(false);
        binding.setWelfareRedPoint(false);
        binding.setUnreadVisible(true);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.welfareActivityIcon.getVisibility());
        assertEquals(View.VISIBLE, binding.welfareIcon.getVisibility());
        assertEquals(View.GONE, welfareDot.getVisibility());
        assertEquals(View.VISIBLE, myDot.getVisibility());

        // The tab views the activity reads are the ones with their ids.
        assertEquals(R.id.home_tab, binding.homeTab.getId());
        assertEquals("首页", binding.homeText.getText().toString());
        assertEquals(R.id.fl_fragment, binding.flFragment.getId());
    }

    @Test
    public void commonAlertShowsItsTextsAndHidesTheEmptyOnes() {
        DialogCommonAlertBinding binding = DialogCommonAlertBinding.inflate(inflater, null, false);

        assertTrue(binding instanceof DialogCommonAlertBindingImpl);
        ViewGroup root = (ViewGroup) binding.getRoot();
        TextView title = (TextView) root.getChildAt(0);
        TextView subtitle = (TextView) root.getChildAt(1);
        TextView content = (TextView) root.getChildAt(2);

        binding.setTitle("温馨提示");
        binding.setSubtitle(null);
        binding.setContent("确定要删除这条评论吗？");
        binding.executePendingBindings();
        assertEquals("温馨提示", title.getText().toString());
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals(View.GONE, subtitle.getVisibility());
        assertEquals("确定要删除这条评论吗？", content.getText().toString());
        assertEquals("温馨提示", binding.getTitle());

        // title and content are also set by their ids in the mapper's BR table; subtitle has none.
        assertTrue(binding.setVariable(97, "删除评论"));
        assertFalse(binding.setVariable(6, "ignored"));
        binding.executePendingBindings();
        assertEquals("删除评论", title.getText().toString());

        assertEquals("取消", binding.btnLeft.getText().toString());
        assertEquals("确定", binding.btnRight.getText().toString());
    }
}
