/*
 * Abstract binding base for the chat input bar. It holds typed references to the bar's views, plus
 * the two bindable variables: the chart view model and the input listener. The generated subclass
 * finds the views, passes them to this constructor in the declared parameter order, and implements
 * the two setters that mark the binding dirty.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.main.chat.model.ChartInputModel;
import com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel;

public abstract class NimChartInputBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView sendText;

  @NonNull
  public final ConstraintLayout replyLayout;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final FrameLayout emojiFrame;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView emojiIcon;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final ImageView voiceIcon;

  @NonNull
  public final LinearLayout quickBarLayout;

  @NonNull
  public final RecyclerView operatorRecyclerView;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View divider;

  @NonNull
  public final View bottomDivider;

  /**
   * Both variables are public. Writing them directly skips the subclass setters, so no dirty bit
   * is set and no rebind is requested.
   */
  @Bindable
  public ChartRoomViewModel chartViewModel;

  @Bindable
  public ChartInputModel.InputBarListener inputModel;

  /**
   * Arguments are matched by position, so a subclass that passes them out of order puts the wrong
   * view into a field of the same type without any error.
   */
  public NimChartInputBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sendText, ConstraintLayout ll_quick_bar, ConstraintLayout replyLayout,
      EditText inputEdit, FrameLayout emojiFrame, ImageView iv_close, ImageView iv_emoji,
      ImageView imageIcon, ImageView cameraIcon, ImageView voiceIcon, LinearLayout quickBarLayout,
      RecyclerView recyclerView_operator_bar, TextView replyText, TextView nameText,
      TextView timeText, View divider, View bottom_divider) {
    // _localFieldCount is the number of observable fields the subclass registers; the input-bar
    // implementation passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.sendText = sendText;
    this.replyLayout = replyLayout;
    this.inputEdit = inputEdit;
    this.emojiFrame = emojiFrame;
    // closeIcon, emojiIcon and operatorRecyclerView are filled from parameters named after the
    // layout IDs iv_close, iv_emoji and recyclerView_operator_bar.
    this.closeIcon = iv_close;
    this.emojiIcon = iv_emoji;
    this.imageIcon = imageIcon;
    this.cameraIcon = cameraIcon;
    this.voiceIcon = voiceIcon;
    this.quickBarLayout = quickBarLayout;
    this.operatorRecyclerView = recyclerView_operator_bar;
    this.replyText = replyText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.divider = divider;
    this.bottomDivider = bottom_divider;
  }

  /**
   * Implementations store the model, set its dirty bit and request a rebind.
   */
  public abstract void setChartViewModel(@Nullable ChartRoomViewModel chartViewModel);

  public abstract void setInputModel(@Nullable ChartInputModel.InputBarListener inputModel);
}
