package com.dalsalor.yiyuan.custom.tabs;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * The app's tab strip, after Material's TabLayout: a horizontally scrolling row of tabs with a
 * line under the selected one, which can follow a ViewPager. Unlike Material's, a tab's view
 * (a LinearLayout holding the icon at child 0 and the text at child 1) is open to the screens,
 * which add badges and icons after those two children, and a tab without a custom view answers
 * its tab view as the custom view. Reads Material's TabLayout attributes tabIndicatorColor,
 * tabIndicatorHeight, tabTextColor, tabSelectedTextColor, tabMode, tabPaddingStart and
 * tabPaddingEnd.
 */
public class TabLayout extends HorizontalScrollView {

    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    /** Told when a tab is selected, loses the selection, or is selected again. */
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    private final SlidingTabStrip strip;
    private final ArrayList<Tab> tabs = new ArrayList<>();
    private final ArrayList<OnTabSelectedListener> listeners = new ArrayList<>();
    private Tab selectedTab;

    private ColorStateList tabTextColors;
    private int tabMode;
    private int tabPaddingStart;
    private int tabPaddingEnd;

    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private final DataSetObserver pagerAdapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            populateFromPagerAdapter();
        }

        @Override
        public void onInvalidated() {
            populateFromPagerAdapter();
        }
    };
    private PageListener pageListener;
    private OnTabSelectedListener viewPagerTabListener;
    private AdapterListener adapterListener;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, com.google.android.material.R.attr.tabStyle);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new SlidingTabStrip(context);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, com.google.android.material.R.styleable.TabLayout, defStyleAttr, 0);
        try {
            strip.setIndicatorColor(a.getColor(com.google.android.material.R.styleable.TabLayout_tabIndicatorColor, Color.BLACK));
            strip.setIndicatorHeight(a.getDimensionPixelSize(com.google.android.material.R.styleable.TabLayout_tabIndicatorHeight, (int) (2 * density)));
            tabTextColors = a.getColorStateList(com.google.android.material.R.styleable.TabLayout_tabTextColor);
            if (a.hasValue(com.google.android.material.R.styleable.TabLayout_tabSelectedTextColor)) {
                int selected = a.getColor(com.google.android.material.R.styleable.TabLayout_tabSelectedTextColor, 0);
                int normal = tabTextColors != null ? tabTextColors.getDefaultColor() : Color.GRAY;
                tabTextColors = new ColorStateList(
                        new int[][]{new int[]{android.R.attr.state_selected}, new int[0]},
                        new int[]{selected, normal});
            }
            tabMode = a.getInt(com.google.android.material.R.styleable.TabLayout_tabMode, MODE_SCROLLABLE);
            tabPaddingStart = a.getDimensionPixelSize(com.google.android.material.R.styleable.TabLayout_tabPaddingStart, (int) (12 * density));
            tabPaddingEnd = a.getDimensionPixelSize(com.google.android.material.R.styleable.TabLayout_tabPaddingEnd, (int) (12 * density));
        } finally {
            a.recycle();
        }
    }

    // ---- static helpers used by the screens ----

    /** Shows a tab as selected (bold text) or not (normal text). */
    public static void updateTabStyle(Tab tab, boolean selected) {
        if (tab == null || tab.view == null) {
            return;
        }
        tab.view.textView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    /** Scales an icon of a tab to scale when selected, back to 1 otherwise. */
    public static void scaleIcon(View icon, Boolean selected, float scale) {
        if (icon == null) {
            return;
        }
        float s = Boolean.TRUE.equals(selected) ? scale : 1f;
        icon.setScaleX(s);
        icon.setScaleY(s);
    }

    /** Scales a whole tab view to scale when selected, back to 1 otherwise. */
    public static void scaleTab(Tab tab, Boolean selected, float scale) {
        if (tab != null) {
            scaleIcon(tab.view, selected, scale);
        }
    }

    /** Starts a gentle endless pulse on view, to draw the eye to something that can be claimed. */
    public static void startPulse(View view) {
        if (view == null) {
            return;
        }
        ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(view,
                android.animation.PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f),
                android.animation.PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f));
        pulse.setDuration(600);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
        pulse.start();
    }

    // ---- tabs ----

    @NonNull
    public Tab newTab() {
        Tab tab = new Tab();
        tab.parent = this;
        tab.view = new TabView(getContext(), tab);
        tab.view.setPadding(tabPaddingStart, 0, tabPaddingEnd, 0);
        return tab;
    }

    public void addTab(@NonNull Tab tab) {
        addTab(tab, tabs.isEmpty());
    }

    public void addTab(@NonNull Tab tab, boolean setSelected) {
        tab.position = tabs.size();
        tabs.add(tab);
        LinearLayout.LayoutParams lp = tabMode == MODE_FIXED
                ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        strip.addView(tab.view, lp);
        if (setSelected) {
            selectTab(tab);
        }
    }

    public void removeAllTabs() {
        strip.removeAllViews();
        for (Tab tab : tabs) {
            tab.position = -1;
        }
        tabs.clear();
        selectedTab = null;
    }

    @Nullable
    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    @Nullable
    public Tab getTab(int index) {
        return getTabAt(index);
    }

    public int getTabCount() {
        return tabs.size();
    }

    public int getSelectedTabPosition() {
        return selectedTab != null ? selectedTab.position : -1;
    }

    public void addOnTabSelectedListener(@NonNull OnTabSelectedListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnTabSelectedListener(@NonNull OnTabSelectedListener listener) {
        listeners.remove(listener);
    }

    public void selectTab(@Nullable Tab tab) {
        Tab current = selectedTab;
        if (current == tab) {
            if (current != null) {
                for (int i = listeners.size() - 1; i >= 0; i--) {
                    listeners.get(i).onTabReselected(current);
                }
            }
            return;
        }
        selectedTab = tab;
        for (Tab t : tabs) {
            t.view.setSelected(t == tab);
        }
        if (tab != null) {
            strip.moveIndicatorTo(tab.position);
            scrollToTab(tab.position);
        }
        if (current != null) {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                listeners.get(i).onTabUnselected(current);
            }
        }
        if (tab != null) {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                listeners.get(i).onTabSelected(tab);
            }
        }
    }

    private void scrollToTab(int position) {
        View child = strip.getChildAt(position);
        if (child == null || getWidth() == 0) {
            return;
        }
        smoothScrollTo(child.getLeft() + child.getWidth() / 2 - getWidth() / 2, 0);
    }

    // ---- ViewPager ----

    /**
     * Makes one tab per page of the pager's adapter, titled with the page titles, and keeps the
     * selected tab and the current page together. Null detaches from the pager.
     */
    public void setupWithViewPager(@Nullable ViewPager pager) {
        if (viewPager != null) {
            if (pageListener != null) {
                viewPager.removeOnPageChangeListener(pageListener);
            }
            if (adapterListener != null) {
                viewPager.removeOnAdapterChangeListener(adapterListener);
            }
        }
        if (viewPagerTabListener != null) {
            removeOnTabSelectedListener(viewPagerTabListener);
            viewPagerTabListener = null;
        }
        viewPager = pager;
        if (pager == null) {
            setPagerAdapter(null);
            return;
        }
        if (pageListener == null) {
            pageListener = new PageListener();
        }
        pager.addOnPageChangeListener(pageListener);
        if (adapterListener == null) {
            adapterListener = new AdapterListener();
        }
        pager.addOnAdapterChangeListener(adapterListener);
        final ViewPager target = pager;
        viewPagerTabListener = new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                target.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        };
        addOnTabSelectedListener(viewPagerTabListener);
        setPagerAdapter(pager.getAdapter());
    }

    private void setPagerAdapter(@Nullable PagerAdapter adapter) {
        if (pagerAdapter != null) {
            pagerAdapter.unregisterDataSetObserver(pagerAdapterObserver);
        }
        pagerAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(pagerAdapterObserver);
        }
        populateFromPagerAdapter();
    }

    private void populateFromPagerAdapter() {
        removeAllTabs();
        if (pagerAdapter == null) {
            return;
        }
        int count = pagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            addTab(newTab().setText(pagerAdapter.getPageTitle(i)), false);
        }
        if (viewPager != null && count > 0) {
            int current = viewPager.getCurrentItem();
            if (current != getSelectedTabPosition() && current < count) {
                selectTab(getTabAt(current));
            }
        }
    }

    private class PageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            strip.setIndicatorPosition(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            if (position != getSelectedTabPosition() && position < getTabCount()) {
                selectTab(getTabAt(position));
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    private class AdapterListener implements ViewPager.OnAdapterChangeListener {
        @Override
        public void onAdapterChanged(@NonNull ViewPager pager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
            if (pager == viewPager) {
                setPagerAdapter(newAdapter);
            }
        }
    }

    // ---- Tab ----

    /** One tab: its text, icon or custom view, and the TabView that shows it. */
    public static class Tab {
        /** The view showing this tab; screens add children after the icon and the text. */
        public TabView view;
        public TabLayout parent;
        private int position = -1;
        private CharSequence text;
        private Drawable icon;
        private View customView;
        private Object tag;

        public int getPosition() {
            return position;
        }

        @Nullable
        public CharSequence getText() {
            return text;
        }

        @NonNull
        public Tab setText(@Nullable CharSequence text) {
            this.text = text;
            if (view != null) {
                view.update();
            }
            return this;
        }

        @Nullable
        public Drawable getIcon() {
            return icon;
        }

        @NonNull
        public Tab setIcon(@Nullable Drawable icon) {
            this.icon = icon;
            if (view != null) {
                view.update();
            }
            return this;
        }

        /** The custom view set on this tab, or else the tab's own view. */
        public View getCustomView() {
            return customView != null ? customView : view;
        }

        @NonNull
        public Tab setCustomView(@Nullable View customView) {
            this.customView = customView;
            if (view != null) {
                view.update();
            }
            return this;
        }

        public TabView getTabView() {
            return view;
        }

        @Nullable
        public Object getTag() {
            return tag;
        }

        @NonNull
        public Tab setTag(@Nullable Object tag) {
            this.tag = tag;
            return this;
        }

        public boolean isSelected() {
            return parent != null && parent.selectedTab == this;
        }

        public void select() {
            if (parent != null) {
                parent.selectTab(this);
            }
        }
    }

    /** A tab's view: a LinearLayout with the icon (child 0) and the text (child 1), or the custom view. */
    public class TabView extends LinearLayout {
        public final ImageView iconView;
        public final TextView textView;
        private final Tab tab;
        private View shownCustomView;

        public TabView(Context context, Tab tab) {
            super(context);
            this.tab = tab;
            setGravity(Gravity.CENTER);
            setOrientation(HORIZONTAL);
            setClickable(true);
            iconView = new ImageView(context);
            iconView.setVisibility(GONE);
            addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine();
            if (tabTextColors != null) {
                textView.setTextColor(tabTextColors);
            }
            addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            setOnClickListener(v -> tab.select());
        }

        void update() {
            if (shownCustomView != null && shownCustomView != tab.customView) {
                removeView(shownCustomView);
                shownCustomView = null;
            }
            if (tab.customView != null) {
                if (shownCustomView == null) {
                    ViewGroup oldParent = (ViewGroup) tab.customView.getParent();
                    if (oldParent != null) {
                        oldParent.removeView(tab.customView);
                    }
                    addView(tab.customView);
                    shownCustomView = tab.customView;
                }
                iconView.setVisibility(GONE);
                textView.setVisibility(GONE);
                return;
            }
            iconView.setImageDrawable(tab.icon);
            iconView.setVisibility(tab.icon != null ? VISIBLE : GONE);
            textView.setText(tab.text);
            textView.setVisibility(VISIBLE);
        }
    }

    // ---- strip with the selection line ----

    private static class SlidingTabStrip extends LinearLayout {
        private final Paint indicatorPaint = new Paint();
        private int indicatorHeight;
        private int position;
        private float offset;

        SlidingTabStrip(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setWillNotDraw(false);
        }

        void setIndicatorColor(int color) {
            indicatorPaint.setColor(color);
            invalidate();
        }

        void setIndicatorHeight(int height) {
            indicatorHeight = height;
            invalidate();
        }

        void setIndicatorPosition(int position, float offset) {
            this.position = position;
            this.offset = offset;
            invalidate();
        }

        void moveIndicatorTo(int position) {
            setIndicatorPosition(position, 0f);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            View current = getChildAt(position);
            if (current == null || indicatorHeight <= 0) {
                return;
            }
            float left = current.getLeft();
            float right = current.getRight();
            View next = getChildAt(position + 1);
            if (next != null && offset > 0f) {
                left += (next.getLeft() - left) * offset;
                right += (next.getRight() - right) * offset;
            }
            canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
        }
    }
}
