package com.valsavia.uiabout.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valsavia.uiabout.R;
import com.valsavia.uiabout.base.BaseAboutFragment;
import com.valsavia.uiabout.entity.AboutFragmentStyle;
import com.xml.engineeringcamera.AboutClickListener;
import com.xml.engineeringcamera.AboutConfigProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class PreviewFragmentTest {
    /**
     * ROWS[i] is the row whose tap toasts ACTIONS[i]. CELLS holds the grid labels in the same
     * order, looked up by indexOf.
     */
    private static final List<String> ACTIONS = Arrays.asList("用户中心", "qq客服", "微信客服", "长辈模式", "邮箱反馈",
            "意见反馈", "机器码", "检查更新", "隐私政策", "用户协议", "收集清单", "共享清单");
    private static final int[] ROWS = {R.id.cl_grzx, R.id.cl_kfqq, R.id.cl_kfwx, R.id.cl_zbms, R.id.cl_yxfk, R.id.cl_yjfk,
            R.id.cl_jqm, R.id.cl_jcgx, R.id.cl_yszc, R.id.cl_yhxy, R.id.cl_sjqd, R.id.cl_gxqd};
    private static final List<String> CELLS = Arrays.asList("个人中心", "QQ客服", "微信客服", "长辈模式", "邮件反馈",
            "意见反馈", "机器码", "检查更新", "隐私政策", "用户协议", "用户信息\n收集清单", "三方信息\n共享清单");

    /**
     * Commits now and idles the main looper, so the fragment's views and the work it posts are in
     * place on return.
     */
    private static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Idles after the click so the handler's toast or dialog is already shown.
     */
    private static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachStyleRendersAndSendsEveryRowToItsHandler() {
        PreviewFragment preview = new PreviewFragment();
        host(preview);
        // styles[s] is the picker entry that must show pages[s].
        String[] styles = {"样式一", "样式二", "样式三", "样式四", "样式五", "样式六"};
        Class<?>[] pages = {AboutFragment_one.class, AboutFragment_tow.class, AboutFragment_three.class,
                AboutFragment_four.class, AboutFragment_five.class, AboutFragment_six.class};
        for (int s = 0; s < styles.length; s++) {
            // The picker is reopened each round, since choosing a style closes it.
            tap(preview.requireView().findViewById(R.id.fb_skin));
            Dialog picker = ShadowDialog.getLatestDialog();
            RecyclerView list = picker.findViewById(R.id.recyclerView);
            tap(findByText(list, styles[s]));
            Fragment page = preview.getChildFragmentManager().findFragmentById(R.id.container);
            assertEquals(pages[s], page.getClass());
            View root = page.requireView();
            assertEquals("版本: 23.01.17", ((TextView) root.findViewById(R.id.tv_version)).getText().toString());
            TreeSet<String> reached = new TreeSet<>();
            for (int i = 0; i < ROWS.length; i++) {
                View row = root.findViewById(ROWS[i]);
                // A style may lack a row. Its action must then be reached through the grid.
                if (row != null) {
                    tap(row);
                    assertEquals(ACTIONS.get(i), ShadowToast.getTextOfLatestToast());
                    reached.add(ACTIONS.get(i));
                }
            }
            RecyclerView grid = root.findViewById(R.id.recyclerView);
            // Styles without a grid have none. Only the laid-out cells are visited.
            for (int i = 0; grid != null && i < grid.getChildCount(); i++) {
                View cell = grid.getChildAt(i);
                String name = ((TextView) cell.findViewById(R.id.tv_name)).getText().toString();
                tap(cell);
                // A label missing from CELLS gives indexOf -1, and get(-1) throws, so an unknown
                // cell fails the test.
                assertEquals(ACTIONS.get(CELLS.indexOf(name)), ShadowToast.getTextOfLatestToast());
                reached.add(ACTIONS.get(CELLS.indexOf(name)));
            }
            // Every action must be reached in every style, through rows or cells. The style name
            // is the failure message.
            assertEquals(styles[s], new TreeSet<>(ACTIONS), reached);
        }
    }

    @Test
    public void styleOneTintsEveryRowIcon() {
        AboutFragmentStyle style = new AboutFragmentStyle.Builder().setIconTintColor(0xff112233).build();
        AppCompatActivity activity = host(BaseAboutFragment.createAboutFragment(new AboutConfigProvider() {
            public BaseAboutFragment createFragment() {
                return new AboutFragment_one();
            }

            public AboutFragmentStyle getStyle() {
                return style;
            }

            public AboutClickListener getClickListener() {
                return null;
            }
        }));
        View root = activity.findViewById(R.id.scrollView);
        for (int id : new int[]{R.id.iv_grzx, R.id.iv_qq, R.id.iv_wechat, R.id.iv_zbms, R.id.iv_yxfk, R.id.iv_yjfk,
                R.id.iv_jiqima, R.id.iv_jcgx, R.id.iv_yszc, R.id.iv_yhxy, R.id.iv_sjqd, R.id.iv_gxqd}) {
            ColorStateList tint = ((ImageView) root.findViewById(id)).getImageTintList();
            // The resource name in the message shows which icon has no tint.
            assertNotNull(root.getResources().getResourceEntryName(id), tint);
            assertEquals(0xff112233, tint.getDefaultColor());
        }
    }

    /**
     * Returns the child whose text_view holds exactly the text. Fails if there is none.
     */
    private static View findByText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            TextView tv = child.findViewById(R.id.text_view);
            if (tv != null && text.equals(tv.getText().toString())) return child;
        }
        throw new AssertionError("no " + text);
    }
}
