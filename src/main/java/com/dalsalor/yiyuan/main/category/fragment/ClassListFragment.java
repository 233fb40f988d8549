/*
 * Builds the category screen: a vertical tag list beside a ViewPager holding one
 * ClassSubListFragment per tag. initData creates TagListViewModel, observes its data and starts
 * loading. onTagsLoaded then builds the tag list, with an extra "精选" tag (id -1002) first unless
 * the demand result is true, along with the pages, the pager adapter and the tag adapter.
 * Selecting a tag, whether by tapping or through selectTag(tagId), keeps three things in step by
 * index: the select flags, the active page fragment and the pager's current page. An EventBus
 * "slect_class" event retries loading if nothing has arrived yet.
 */
package com.dalsalor.yiyuan.main.category.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalsalor.yiyuan.base.BaseFragment;
import com.dalsalor.yiyuan.bean.base.BaseDataListModel;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.category.GameTagBean;
import com.dalsalor.yiyuan.databinding.FClassLayoutBinding;
import com.dalsalor.yiyuan.main.category.adapter.ClassSubAdapter;
import com.dalsalor.yiyuan.main.category.adapter.TagAdapter;
import com.dalsalor.yiyuan.main.category.viewmodel.TagListViewModel;
import com.dalsalor.yiyuan.manager.DemandManager;
import com.dalsalor.yiyuan.utils.TaskUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import app.common.EventTracker;
import app.common.ListUtils;
import app.common.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ClassListFragment extends BaseFragment {
    public FClassLayoutBinding binding;
    public List<GameTagBean> tags = new ArrayList<>();
    /**
     * Static, so it is shared by every instance. It holds only the server's tags, never the
     * prepended "精选" tag.
     */
    public static List<GameTagBean> allTags = new ArrayList<>();
    public TagListViewModel viewModel;
    /**
     * Matches tags index for index; showSubFragment and the pager both depend on that.
     */
    public List<ClassSubListFragment> subFragments = new ArrayList<>();
    public TagAdapter tagAdapter;
    public ClassSubAdapter pagerAdapter;
    public boolean inited = false; //是否初始化completed, viewModel isnot null
    public boolean dataGeted = false; //接口是否已经拿到过数据

    /**
     * Reads binding.viewPager, so it needs the view to exist when the event arrives.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "slect_class")
    private void selectClass(String status) {
        // Retries only after initData has run and no data has been received, e.g. when the first
        // load failed.
        if (inited && tags != null && tags.size() == 0 && !dataGeted && viewModel != null) {
            viewModel.loadTags(this);
        }
        // Page 0 announces itself on each selection event, which mirrors what the tag listener
        // does for position 0.
        if (binding.viewPager.getCurrentItem()==0) {
            EventBus.getDefault().post("","class_select_page_view");
        }
    }

    public static ClassListFragment newInstance() {
        ClassListFragment fragment = new ClassListFragment();
        return fragment;
    }

    @Override public void initViewProperty() {
    }

    @Override public void initData() {
        viewModel = new ViewModelProvider(this).get(TagListViewModel.class);
        // Must run after onCreateView, because getViewLifecycleOwner throws before a view exists.
        viewModel.getData().observe(getViewLifecycleOwner(), this::onTagsLoaded);
        viewModel.loadTags(this);
        // Set only after the first load is issued, which lets selectClass retry from then on.
        inited = true;
    }

    @Override public View onCreateView(LayoutInflater inflater,
        ViewGroup container, Bundle savedInstanceState) {
        binding = FClassLayoutBinding.inflate(inflater,container,false);
        return super.wrapRootView(binding.getRoot());
    }

    public void onTagsLoaded(BaseDataListModel<GameTagBean> v) {
        {
            // The loading layout is hidden on every callback, including a null or empty result,
            // which leaves the tags unchanged.
            binding.loadingLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.loadingLayout,View.GONE);
        };
        if (v != null && v.getDataList() != null && v.getDataList().size() > 0) {
            dataGeted = true;
            tags.clear();
            allTags.clear();
            //add精选
            BaseDataModel<Boolean> value =
                DemandManager.Companion.getSharedInstance().getResult().getValue();
            // When the demand result is true, no extra tag is added and the first server tag
            // starts selected. Otherwise a selected "精选" tag with id -1002 goes first. For
            // example, a server list [A, B] with demand false gives tags [精选, A, B], three pages,
            // and allTags [A, B].
            if (value != null && value.getData() != null && value.getData()) {
                if (!v.getDataList().isEmpty()) {
                    v.getDataList().get(0).setSelect(1);
                }
            } else {
                GameTagBean selected = new GameTagBean();
                selected.setTagId(-1002);
                selected.setTagName("精选");
                selected.setSelect(1);
                selected.setWeight(0);
                tags.add(selected);
            }
            allTags.addAll(v.getDataList());
            tags.addAll(v.getDataList());

            // Each page gets its type from mapTagIdToType, and only page 0 receives true as its
            // last argument.
            for (int i = 0; i < tags.size(); i++) {
                GameTagBean tag = tags.get(i);
                ClassSubListFragment tagFragment =
                    ClassSubListFragment.newInstance(tag.getTagId(), tag.getTagName()
                        , mapTagIdToType(tag.getTagId()), i == 0);
                subFragments.add(tagFragment);
            }
            // A limit equal to the tag count keeps every page alive, so switching tabs does not
            // recreate pages.
            binding.viewPager.setOffscreenPageLimit(tags.size());
            pagerAdapter = new ClassSubAdapter(getChildFragmentManager(), subFragments, 1);
            binding.viewPager.setAdapter(pagerAdapter);
            //默认展示第一个fragment
            subFragments.get(0).setActive(true);
            // On a tap the order is: track the view, activate the matching page fragment, jump to
            // that page without animation, and post the page-view event for position 0.
            tagAdapter = new TagAdapter(getContext(), tags, (tagId,position,name) -> {
                EventTracker.trackClassifyLabelView(name,tagId);
                showSubFragment(position);
                binding.viewPager.setCurrentItem(position,false);
                if (position==0)
                {
                    EventBus.getDefault().post("","class_select_page_view");
                }
            });
            if (ListUtils.safeGet(tags,0).isFound())
            {
                EventTracker.trackClassifyLabelView(tags.get(0).getTagName(),tags.get(0).getTagId());
            }
            // LinearLayoutManager defaults to vertical, which gives a single tag column.
            binding.tagList.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.tagList.setAdapter(tagAdapter);
            tagAdapter.notifyDataSetChanged();

        }
    }

    @Override public void showErrorMsg(String msg) {
        {
            binding.loadingLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.loadingLayout,View.GONE);
        };
        // Concatenating with "" turns a null message into the text "null".
        ToastUtils.showToast(getContext(), msg + "");
    }

    /**
     * Marks the tag whose id equals tagId and clears the rest. If several tags share the id, all
     * of them are marked and selectIndex ends at the last one. The redraw and page switch happen
     * only when some tag matched.
     */
    public final void selectTag(int tagId) {
        boolean selectChanged = false;
        List<GameTagBean> newList = new ArrayList<>();
        int selectIndex = 0;
        if (tags != null && tags.size() > 0) {
            for (GameTagBean tagBean : tags) {
                if (tagBean.getTagId() == tagId) {
                    tagBean.setSelect(1);
                    selectIndex = tags.indexOf(tagBean);
                    selectChanged = true;
                } else {
                    tagBean.setSelect(0);
                }
                newList.add(tagBean);
            }
            //手动刷新tag颜色
            if (selectChanged) {
                tags.clear();
                tags.addAll(newList);
                if (tagAdapter != null) {
                    tagAdapter.notifyDataSetChanged();
                }
                if (binding.viewPager != null) {
                    showSubFragment(selectIndex);
                    binding.viewPager.setCurrentItem(selectIndex, false);
                }
            }

        }
    }

    /**
     * -1001 and -1002 pass through and every other id becomes -1000; these are the values
     * ClassSubListAdapter checks as tabType.
     */
    public final int mapTagIdToType(int tagId) {
        switch (tagId) {
            case -1001:
                return -1001;
            case -1002:
                return -1002;
            default:
                return -1000;
        }
    }

    /**
     * If no tags are loaded yet, the delay given to TaskUtils is 2000 ms, giving onTagsLoaded time
     * to fill them; otherwise it is 1 ms.
     */
    public void selectTagDelayed(int tagId) {
        long d = 2000L;
        if (tags != null && tags.size() > 0) d = 1L;
        TaskUtils.INSTANCE.postDelayed2(() -> {
            selectTag(tagId);
        }, d);
    }

    /**
     * Exactly one page is made active. An index at or past the page count fails the loop guard, so
     * nothing changes.
     */
    public final void showSubFragment(int index) {
        for (int i = 0; i < subFragments.size() && index < subFragments.size(); i++) {
            ClassSubListFragment fragment = subFragments.get(i);
            if (i == index)
                fragment.setActive(true);
            else
                fragment.setActive(false);
        }
    }
}
