/*
 * Declares the shape of a card binding: a root RelativeLayout, a text view, and three bindable
 * values (text, image URL and a visibility flag), whose setters a subclass implements. The static
 * inflate methods inflate the card layout through the data binding library, which returns the
 * concrete binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yuewan.sfgdt01.R;

public abstract class ItemNewGameCardBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView textView;

  /**
   * The setters in the concrete class assign these fields and then flag a rebind. Assigning a
   * field directly changes no view until a rebind runs for some other reason.
   */
  @Bindable
  public String text;

  @Bindable
  public String imageUrl;

  @Bindable
  public boolean visible;

  public ItemNewGameCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  public abstract void setText(@Nullable String text);

  public abstract void setImageUrl(@Nullable String imageUrl);

  public abstract void setVisible(boolean visible);

  @NonNull
  public static ItemNewGameCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewGameCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemNewGameCardBinding>inflateInternal(inflater, R.layout.item_new_game_card, root, attachToRoot, component);
  }
}
