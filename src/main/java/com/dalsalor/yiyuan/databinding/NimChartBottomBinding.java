package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel;

/**
 * Binding for nim_chart_bottom, the panel under the chat input bar that holds the kit grid and
 * the emoji pager as included layouts. NimChartBottomBindingImpl names the two includes
 * kitBinding and emojiBinding; ChartInputModel reads the same bindings as nimChartKit and
 * nimChartEmoji.
 */
public abstract class NimChartBottomBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final NimChartEmojiBinding emojiBinding;

  @NonNull
  public final NimChartKitBinding kitBinding;

  protected NimChartBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, NimChartEmojiBinding emojiBinding, NimChartKitBinding kitBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.emojiBinding = emojiBinding;
    setContainedBinding(this.emojiBinding);
    this.kitBinding = kitBinding;
    setContainedBinding(this.kitBinding);
  }

  @NonNull
  public NimChartEmojiBinding getNimChartEmoji() {
    return emojiBinding;
  }

  @NonNull
  public NimChartKitBinding getNimChartKit() {
    return kitBinding;
  }

  public abstract void setChartViewModel(@Nullable ChartRoomViewModel chartViewModel);
}
