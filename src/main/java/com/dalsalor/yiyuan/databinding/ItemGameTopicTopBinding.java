package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.base.common.ui.mine.handler.ItemClickListener;
import com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX.ContentListBean.DataBean;

/**
 * Binding for item_game_topic_top, the game card that act_topic_parent pins under its title bar:
 * the icon and name of data, and tvScore and tvTag, which GameTopicActivity fills. A tap on the
 * card reports 0 to onGameClick.
 */
public abstract class ItemGameTopicTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTag;

  @Bindable
  protected DataBean mData;

  @Bindable
  protected ItemClickListener mOnGameClick;

  protected ItemGameTopicTopBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvScore, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvScore = tvScore;
    this.tvTag = tvTag;
  }

  public abstract void setData(@Nullable DataBean data);

  @Nullable
  public DataBean getData() {
    return mData;
  }

  public abstract void setOnGameClick(@Nullable ItemClickListener onGameClick);

  @Nullable
  public ItemClickListener getOnGameClick() {
    return mOnGameClick;
  }
}
