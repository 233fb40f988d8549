/*
 * Keeps the row's claim button view and the gift bound into it; setGift is abstract, and getGift
 * returns whatever the gift field last received, possibly null.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.gift.GiftEntity;

/**
 * Gift row with a name, the gift's content and a claim button (actionView).
 */
public abstract class ItemGift1Binding extends ViewDataBinding {
  @NonNull
  public final TextView actionView;

  @Bindable
  protected GiftEntity gift;

  /**
   * actionView is stored as given, after ViewDataBinding has set up the root.
   */
  protected ItemGift1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
  }

  public abstract void setGift(@Nullable GiftEntity gift);

  @Nullable
  public GiftEntity getGift() {
    return gift;
  }
}
