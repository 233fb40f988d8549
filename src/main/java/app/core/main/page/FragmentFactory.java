package app.core.main.page;

import com.dalsalor.yiyuan.base.BTBaseFragment;
import com.dalsalor.yiyuan.main.home.fragment.ClassFragment;
import com.dalsalor.yiyuan.main.home.fragment.MyFragment;
import com.dalsalor.yiyuan.main.home.fragment.RecommendMainFragment;
import com.dalsalor.yiyuan.main.home.fragment.WebFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes and keeps the pages of the main screen's bottom tabs, one per tab: 0 home
 * (RecommendMainFragment), 1 game centre (ClassFragment), 2 welfare centre (the welfare H5 in a
 * WebFragment), 3 mine (MyFragment). A page is made the first time its tab asks for it.
 */
public class FragmentFactory {

    /** The welfare centre's H5 page, on the app's H5 host. */
    public static final String WELFARE_CENTER_URL = "https://app.example/welfare/center";

    private static FragmentFactory instance;

    private final Map<Integer, BTBaseFragment> fragments = new HashMap<>();

    public static synchronized FragmentFactory getInstance() {
        if (instance == null) {
            instance = new FragmentFactory();
        }
        return instance;
    }

    /** The page of tab index (0 to 3), made on the first call. */
    public BTBaseFragment getFragment(int index) {
        BTBaseFragment fragment = fragments.get(index);
        if (fragment == null) {
            switch (index) {
                case 0:
                    fragment = RecommendMainFragment.Companion.newInstance();
                    break;
                case 1:
                    fragment = ClassFragment.newInstance();
                    break;
                case 2:
                    fragment = WebFragment.newInstance(WELFARE_CENTER_URL, 0);
                    break;
                case 3:
                    fragment = MyFragment.Companion.newInstance();
                    break;
                default:
                    throw new IllegalArgumentException("no tab " + index);
            }
            fragments.put(index, fragment);
        }
        return fragment;
    }

    /** The pages made so far, by tab. */
    public Map<Integer, BTBaseFragment> getFragments() {
        return fragments;
    }

    /** Forgets the pages made so far. */
    public void clearCache() {
        fragments.clear();
    }

    /** Drops the shared factory; the next getInstance makes a new one. */
    public void destroy() {
        synchronized (FragmentFactory.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
