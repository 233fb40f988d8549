/*
 * Abstract data-binding base for the not-join-game dialog, exposing its content and acknowledge
 * TextViews. The generated implementation passes binding slots 1 and 2 to the constructor, and
 * inflate builds that implementation through inflateInternal with the default component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yuewan.sfgdt01.R;

public abstract class DialogNotJoinGameBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView iKnowView;

  public DialogNotJoinGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvIKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = tvContent;
    this.iKnowView = tvIKnow;
  }

  @NonNull
  public static DialogNotJoinGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNotJoinGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialogNotJoinGameBinding>inflateInternal(inflater, R.layout.dialog_not_join_game, null, false, component);
  }
}
