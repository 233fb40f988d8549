package com.dalsalor.yiyuan.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.welfare.RoleBean;
import com.dalsalor.yiyuan.dialog.welfare.SelectRoleDialog;
import com.dalsalor.yiyuan.main.login.fragment.BindGameAccountFinishFragment;
import com.dalsalor.yiyuan.main.user.activity.UserInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.simple.eventbus.EventBus;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.databinding.ActivityUserinfoBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogSelectRoleBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRoleSelectBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemTitleDialogBottomBindingImpl;
import com.yuewan.sfgdt01.R;

import java.lang.reflect.Field;
import java.util.ArrayList;

import server.StandInServer;

/**
 * First-commit screens opened through the base classes: an activity on BaseBindingActivity/BaseActivity (binding as
 * content, on the event bus while alive), a fragment on BTBaseFragment, a dialog on BaseFullScreenDialog and its
 * list on MVVMBaseQuickAdapter (rows bound from the items, a row click reaches the dialog).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BTApp.class)
public class BaseClassesTest {

    /**
     * Until com.dalsalor.yiyuan.DataBinderMapperImpl is in the build, data binding finds no binding
     * for these layouts; this mapper answers for the four used here and nothing else.
     */
    @BeforeClass
    public static void mapTheLayoutsWhenTheAppMapperIsMissing() throws Exception {
        try {
            Class.forName("com.dalsalor.yiyuan.DataBinderMapperImpl");
            return;
        } catch (ClassNotFoundException absent) {
            // fall through to the test mapper
        }
        Field field = DataBindingUtil.class.getDeclaredField("sMapper");
        field.setAccessible(true);
        ((MergedDataBinderMapper) field.get(null)).addMapper(new LayoutsMapper());
    }

    @Before
    public void start() {
        StandInServer.start();
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void bindingActivityShowsItsBindingAndHearsTheBusWhileAlive() {
        ActivityController<UserInfoActivity> controller = Robolectric.buildActivity(UserInfoActivity.class).setup();
        UserInfoActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(activity.binding.getRoot(), content.getChildAt(0));
        assertEquals(android.graphics.Color.WHITE, activity.getWindow().getStatusBarColor());

        EventBus.getDefault().post("", "login_out");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("registered while alive: login_out closes it", activity.isFinishing());

        ActivityController<UserInfoActivity> second = Robolectric.buildActivity(UserInfoActivity.class).setup();
        second.pause().stop().destroy();
        EventBus.getDefault().post("", "login_out");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("unregistered once destroyed", second.get().isFinishing());
        controller.destroy();
    }

    @Test
    public void fragmentShowsItsViewAndFinishesTheFlow() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = BindGameAccountFinishFragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        View button = fragment.requireView().findViewById(R.id.btn_finish);
        assertTrue(button.isShown());
        button.performClick();
        assertTrue(host.isFinishing());
    }

    @Test
    public void fullScreenDialogListsTheRolesAndHandsBackTheClickedOne() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ArrayList<RoleBean> roles = new ArrayList<>();
        roles.add(new RoleBean("Lin", "S1", true));
        roles.add(new RoleBean("Mo", "S2", false));
        RoleBean[] picked = new RoleBean[1];
        SelectRoleDialog dialog = new SelectRoleDialog(host, roles, role -> {
            picked[0] = role;
            return kotlin.Unit.INSTANCE;
        });
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(dialog.getBinding().getRoot(), ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(Gravity.BOTTOM, dialog.getWindow().getAttributes().gravity);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, dialog.getWindow().getAttributes().width);

        RecyclerView list = dialog.getBinding().recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getChildCount());
        LinearLayout row = (LinearLayout) list.getChildAt(1);
        assertEquals("Mo", ((TextView) row.getChildAt(0)).getText().toString());
        assertEquals("S2", ((TextView) row.getChildAt(1)).getText().toString());

        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(roles.get(1), picked[0]);
        assertTrue(roles.get(1).isSelect());
        assertFalse(roles.get(0).isSelect());
        assertFalse(dialog.isShowing());
    }

    private static final class LayoutsMapper extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            if (layoutId == R.layout.activity_userinfo) {
                return new ActivityUserinfoBindingImpl(component, view);
            }
            if (layoutId == R.layout.dialog_select_role) {
                return new DialogSelectRoleBindingImpl(component, view);
            }
            if (layoutId == R.layout.item_title_dialog_bottom) {
                return new ItemTitleDialogBottomBindingImpl(component, view);
            }
            if (layoutId == R.layout.item_role_select) {
                return new ItemRoleSelectBindingImpl(component, view);
            }
            return null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            return 0;
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }
}
