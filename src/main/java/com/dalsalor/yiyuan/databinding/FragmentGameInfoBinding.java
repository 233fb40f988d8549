/*
 * Collects the views of the game details tab into one holder, so the tab's code reaches each list,
 * text, bar and section by field. inflate creates the NestedScrollView tree, bind looks up every
 * id in a fixed order and fails on the first one absent, and the constructor stores them all. The
 * two more rows use one small layout included twice, so each is wrapped in its own
 * LayoutGameInfoMoreBinding. Every field is final and non-null, set once in the private
 * constructor that only bind calls.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yuewan.sfgdt01.R;

/**
 * View binding for fragment_game_info. The details tab of a game page: type tags, screenshots and
 * video, the description (two lines until expanded) and version, the welfare and VIP price lists
 * (cut off with a "show more" row), the score breakdown with the top reviews, related articles and
 * related games.
 */
public final class FragmentGameInfoBinding implements ViewBinding {
  /**
   * The layout root: getRoot returns it, and it is the view to add to a container.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView typeTagList;

  /**
   * Despite its name this is a RecyclerView, not a LinearLayout.
   */
  @NonNull
  public final RecyclerView horizontalLayout;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final LinearLayout introLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout welfareLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final RecyclerView welfareContentList;

  /**
   * A binding of the included more row below the welfare list, not a plain view; the row's own
   * views are reached through it.
   */
  @NonNull
  public final LayoutGameInfoMoreBinding welfareMore;

  @NonNull
  public final LinearLayout vipPriceLayout;

  @NonNull
  public final RecyclerView vipPriceList;

  /**
   * The same row layout as welfareMore, bound separately so the two copies do not share views.
   */
  @NonNull
  public final LayoutGameInfoMoreBinding vipMore;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView btTitleText;

  /**
   * The first of five bars of the score breakdown. The five are separate fields, not a list, so
   * code that fills them handles each by name.
   */
  @NonNull
  public final ProgressBar progressBarNo1;

  @NonNull
  public final ProgressBar progressBarNo2;

  @NonNull
  public final ProgressBar progressBarNo3;

  @NonNull
  public final ProgressBar progressBarNo4;

  @NonNull
  public final ProgressBar progressBarNo5;

  @NonNull
  public final RecyclerView listComment;

  @NonNull
  public final LinearLayout informationLayout;

  /**
   * Also a RecyclerView despite the layout-style name.
   */
  @NonNull
  public final RecyclerView horizontalLayoutInformation;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final RecyclerView topicList;

  /**
   * Parameters come in bind's lookup order. Only bind calls this, so each argument has already
   * been checked non-null.
   */
  private FragmentGameInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView typeTagList, @NonNull RecyclerView horizontalLayout,
      @NonNull TextView expandableText, @NonNull LinearLayout introLayout,
      @NonNull TextView hintText, @NonNull LinearLayout welfareLayout, @NonNull TextView text,
      @NonNull RecyclerView welfareContentList, @NonNull LayoutGameInfoMoreBinding welfareMore,
      @NonNull LinearLayout vipPriceLayout, @NonNull RecyclerView vipPriceList,
      @NonNull LayoutGameInfoMoreBinding vipMore, @NonNull LinearLayout commentLayout,
      @NonNull TextView commentText, @NonNull TextView btTitleText,
      @NonNull ProgressBar progressBarNo1, @NonNull ProgressBar progressBarNo2,
      @NonNull ProgressBar progressBarNo3, @NonNull ProgressBar progressBarNo4,
      @NonNull ProgressBar progressBarNo5, @NonNull RecyclerView listComment,
      @NonNull LinearLayout informationLayout, @NonNull RecyclerView horizontalLayoutInformation,
      @NonNull LinearLayout moreLayout, @NonNull RecyclerView topicList) {
    // Each view is stored as given. The fields are final, so a new tree needs a new bind.
    this.rootView = rootView;
    this.typeTagList = typeTagList;
    this.horizontalLayout = horizontalLayout;
    this.expandableText = expandableText;
    this.introLayout = introLayout;
    this.hintText = hintText;
    this.welfareLayout = welfareLayout;
    this.text = text;
    this.welfareContentList = welfareContentList;
    this.welfareMore = welfareMore;
    this.vipPriceLayout = vipPriceLayout;
    this.vipPriceList = vipPriceList;
    this.vipMore = vipMore;
    this.commentLayout = commentLayout;
    this.commentText = commentText;
    this.btTitleText = btTitleText;
    this.progressBarNo1 = progressBarNo1;
    this.progressBarNo2 = progressBarNo2;
    this.progressBarNo3 = progressBarNo3;
    this.progressBarNo4 = progressBarNo4;
    this.progressBarNo5 = progressBarNo5;
    this.listComment = listComment;
    this.informationLayout = informationLayout;
    this.horizontalLayoutInformation = horizontalLayoutInformation;
    this.moreLayout = moreLayout;
    this.topicList = topicList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is added below when attachToParent is set,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_game_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameInfoBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found leaves the block with its id, named in the exception.
    missingId: {
      // Lookups run in layout order and only the first missing id is reported. For example, if
      // hint_text and topic_list are both absent, the message names hint_text and topic_list is
      // never searched.
      id = R.id.type_tag_list;
      // findViewById searches the whole tree under the root and returns the first match, so an id
      // used twice in the layout binds to the first view found.
      RecyclerView typeTagList = rootView.findViewById(id);
      if (typeTagList == null) {
        break missingId;
      }

      id = R.id.horizontal_layout;
      RecyclerView horizontalLayout = rootView.findViewById(id);
      if (horizontalLayout == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = rootView.findViewById(id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.intro_layout;
      LinearLayout introLayout = rootView.findViewById(id);
      if (introLayout == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.welfare_layout;
      LinearLayout welfareLayout = rootView.findViewById(id);
      if (welfareLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.welfare_content_list;
      RecyclerView welfareContentList = rootView.findViewById(id);
      if (welfareContentList == null) {
        break missingId;
      }

      id = R.id.welfare_more;
      // The include is fetched as a plain View because its root type belongs to the included
      // layout. A missing include id stops here like any other view.
      View welfareMore = rootView.findViewById(id);
      if (welfareMore == null) {
        break missingId;
      }
      // Wraps the include starting from its own root, so lookups inside stay within this copy of
      // the row.
      LayoutGameInfoMoreBinding binding_welfareMore = LayoutGameInfoMoreBinding.bind(welfareMore);

      id = R.id.vip_price_layout;
      LinearLayout vipPriceLayout = rootView.findViewById(id);
      if (vipPriceLayout == null) {
        break missingId;
      }

      id = R.id.vip_price_list;
      RecyclerView vipPriceList = rootView.findViewById(id);
      if (vipPriceList == null) {
        break missingId;
      }

      id = R.id.vip_more;
      View vipMore = rootView.findViewById(id);
      if (vipMore == null) {
        break missingId;
      }
      // Same row layout as welfareMore. Binding from vipMore's root keeps its inner views apart
      // from the first copy, whose inner ids are the same.
      LayoutGameInfoMoreBinding binding_vipMore = LayoutGameInfoMoreBinding.bind(vipMore);

      id = R.id.comment_layout;
      LinearLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.comment_text;
      TextView commentText = rootView.findViewById(id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.bt_title_text;
      TextView btTitleText = rootView.findViewById(id);
      if (btTitleText == null) {
        break missingId;
      }

      // Five bars of the score breakdown, looked up one by one; any missing bar aborts the whole
      // bind.
      id = R.id.progress_bar_no1;
      ProgressBar progressBarNo1 = rootView.findViewById(id);
      if (progressBarNo1 == null) {
        break missingId;
      }

      id = R.id.progress_bar_no2;
      ProgressBar progressBarNo2 = rootView.findViewById(id);
      if (progressBarNo2 == null) {
        break missingId;
      }

      id = R.id.progress_bar_no3;
      ProgressBar progressBarNo3 = rootView.findViewById(id);
      if (progressBarNo3 == null) {
        break missingId;
      }

      id = R.id.progress_bar_no4;
      ProgressBar progressBarNo4 = rootView.findViewById(id);
      if (progressBarNo4 == null) {
        break missingId;
      }

      id = R.id.progress_bar_no5;
      ProgressBar progressBarNo5 = rootView.findViewById(id);
      if (progressBarNo5 == null) {
        break missingId;
      }

      id = R.id.list_comment;
      RecyclerView listComment = rootView.findViewById(id);
      if (listComment == null) {
        break missingId;
      }

      id = R.id.information_layout;
      LinearLayout informationLayout = rootView.findViewById(id);
      if (informationLayout == null) {
        break missingId;
      }

      id = R.id.horizontal_layout_information;
      RecyclerView horizontalLayoutInformation = rootView.findViewById(id);
      if (horizontalLayoutInformation == null) {
        break missingId;
      }

      id = R.id.more_layout;
      LinearLayout moreLayout = rootView.findViewById(id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.topic_list;
      RecyclerView topicList = rootView.findViewById(id);
      if (topicList == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded. The root must be a NestedScrollView, or the
      // cast throws ClassCastException.
      return new FragmentGameInfoBinding((NestedScrollView) rootView, typeTagList, horizontalLayout,
          expandableText, introLayout, hintText, welfareLayout, text, welfareContentList,
          binding_welfareMore, vipPriceLayout, vipPriceList, binding_vipMore, commentLayout,
          commentText, btTitleText, progressBarNo1, progressBarNo2, progressBarNo3, progressBarNo4,
          progressBarNo5, listComment, informationLayout, horizontalLayoutInformation, moreLayout,
          topicList);
    }
    // getResourceName turns the int id into a readable name such as package:id/hint_text. The
    // exception type is NullPointerException, so callers that catch that type also catch a missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
