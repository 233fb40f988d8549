/*
 * This view binding holds the game page's views. inflate builds the layout without attaching it
 * and adds it to the parent only if asked, then hands the root to bind. bind looks up each
 * required view by id in a fixed order and wraps each included layout in its own binding. It
 * throws NullPointerException naming the first id it cannot find. getRoot returns the FrameLayout
 * that bind was given.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.yiyuan.custom.ScrollableViewPager;
import com.dalsalor.yiyuan.custom.tabs.TabLayout;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.google.android.material.appbar.AppBarLayout;
import com.yuewan.sfgdt01.R;

/**
 * View binding for activity_game_info_v2. The game page: a collapsing header (the game card) over
 * the tabs and their pages, the title bar and status bar strip fading in over it as it collapses,
 * the bottom bar (review, chat entry, download or play-in-browser) with its hint bubbles, the float
 * balls, and a loading cover until the game has loaded.
 */
public final class ActivityGameInfoV2Binding implements ViewBinding {
  /**
   * bind casts the view it receives to FrameLayout, so a layout whose root has another type fails
   * with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Comes from DataBindingUtil.bind on the included view, because the header is a data-binding
   * layout and not a plain view binding like chatHint.
   */
  @NonNull
  public final GameinfoInfoV2Binding header;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Space headerSpace;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ScrollableViewPager viewPager;

  @NonNull
  public final TextView commentButton;

  @NonNull
  public final LinearLayout chatEntry;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final TextView chatText;

  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final TextView playH5;

  @NonNull
  public final View statusBar;

  /**
   * Like header, it is obtained through DataBindingUtil, so its variables are set on this binding
   * object and not on the raw view.
   */
  @NonNull
  public final GameinfoTopBarV2Binding titleBar;

  /**
   * chatHint, newFish and oldFish are wrapped by their own static bind methods, which work on the
   * included view's subtree.
   */
  @NonNull
  public final LayoutChatEntryHintBinding chatHint;

  @NonNull
  public final TextView giftTip;

  @NonNull
  public final LayoutNewFishFloatBinding newFish;

  @NonNull
  public final LayoutOldFishFloatBinding oldFish;

  @NonNull
  public final FrameLayout loadingLayout;

  /**
   * Private, so every instance comes from bind after all of its lookups have succeeded.
   */
  private ActivityGameInfoV2Binding(@NonNull FrameLayout rootView,
      @NonNull CoordinatorLayout content, @NonNull AppBarLayout appBar,
      @NonNull GameinfoInfoV2Binding header, @NonNull Toolbar toolbar, @NonNull Space headerSpace,
      @NonNull TabLayout tabLayout, @NonNull ScrollableViewPager viewPager,
      @NonNull TextView commentButton, @NonNull LinearLayout chatEntry, @NonNull ImageView chatIcon,
      @NonNull TextView chatText, @NonNull DownloadButton downloadButton, @NonNull TextView playH5,
      @NonNull View statusBar, @NonNull GameinfoTopBarV2Binding titleBar,
      @NonNull LayoutChatEntryHintBinding chatHint, @NonNull TextView giftTip,
      @NonNull LayoutNewFishFloatBinding newFish, @NonNull LayoutOldFishFloatBinding oldFish,
      @NonNull FrameLayout loadingLayout) {
    this.rootView = rootView;
    this.content = content;
    this.appBar = appBar;
    this.header = header;
    this.toolbar = toolbar;
    this.headerSpace = headerSpace;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.commentButton = commentButton;
    this.chatEntry = chatEntry;
    this.chatIcon = chatIcon;
    this.chatText = chatText;
    this.downloadButton = downloadButton;
    this.playH5 = playH5;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.chatHint = chatHint;
    this.giftTip = giftTip;
    this.newFish = newFish;
    this.oldFish = oldFish;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater reads no layout params for the root from a parent, and the
    // caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root's layout params are resolved, but never attaches it
    // here. If attachToParent is true while parent is null, addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_game_info_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind path serves both attached and detached roots, so the lookups and the
    // missing-view error behave the same either way.
    return bind(root);
  }

  @NonNull
  public static ActivityGameInfoV2Binding bind(@NonNull View rootView) {
    // Each step overwrites this before its lookup, so after a break it still holds the id of the
    // view that was missing.
    int id;
    // The first view not found leaves the block with its id, named in the exception.
    missingId: {
      id = R.id.content;
      CoordinatorLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View because its type comes from the included layout's root; only the
      // binding made from it is stored.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // A data-binding layout: the mapper builds its binding from the root tag.
      GameinfoInfoV2Binding binding_header = DataBindingUtil.bind(header);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.header_space;
      Space headerSpace = rootView.findViewById(id);
      if (headerSpace == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ScrollableViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.comment_button;
      TextView commentButton = rootView.findViewById(id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.chat_entry;
      LinearLayout chatEntry = rootView.findViewById(id);
      if (chatEntry == null) {
        break missingId;
      }

      id = R.id.chat_icon;
      ImageView chatIcon = rootView.findViewById(id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.chat_text;
      TextView chatText = rootView.findViewById(id);
      if (chatText == null) {
        break missingId;
      }

      id = R.id.download_button;
      DownloadButton downloadButton = rootView.findViewById(id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.play_h5;
      TextView playH5 = rootView.findViewById(id);
      if (playH5 == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // A data-binding layout: the mapper builds its binding from the root tag.
      GameinfoTopBarV2Binding binding_titleBar = DataBindingUtil.bind(titleBar);

      id = R.id.chat_hint;
      View chatHint = rootView.findViewById(id);
      if (chatHint == null) {
        break missingId;
      }
      // Unlike header and titleBar, this binding is built by its class's own bind, with no data
      // binding mapper involved.
      LayoutChatEntryHintBinding binding_chatHint = LayoutChatEntryHintBinding.bind(chatHint);

      id = R.id.gift_tip;
      TextView giftTip = rootView.findViewById(id);
      if (giftTip == null) {
        break missingId;
      }

      id = R.id.new_fish;
      View newFish = rootView.findViewById(id);
      if (newFish == null) {
        break missingId;
      }
      LayoutNewFishFloatBinding binding_newFish = LayoutNewFishFloatBinding.bind(newFish);

      id = R.id.old_fish;
      View oldFish = rootView.findViewById(id);
      if (oldFish == null) {
        break missingId;
      }
      LayoutOldFishFloatBinding binding_oldFish = LayoutOldFishFloatBinding.bind(oldFish);

      id = R.id.loading_layout;
      FrameLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view; the root is cast to FrameLayout here.
      return new ActivityGameInfoV2Binding((FrameLayout) rootView, content, appBar, binding_header,
          toolbar, headerSpace, tabLayout, viewPager, commentButton, chatEntry, chatIcon, chatText,
          downloadButton, playH5, statusBar, binding_titleBar, binding_chatHint, giftTip,
          binding_newFish, binding_oldFish, loadingLayout);
    }
    // getResourceName gives the qualified form package:id/entry, so a missing gift_tip is reported
    // by its full name and not as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
