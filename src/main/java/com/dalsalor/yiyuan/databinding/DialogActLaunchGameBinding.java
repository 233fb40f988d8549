/*
 * Declares the promoted-game dialog's views and its two bindable variables; the setters are left
 * abstract so the subclass can mark its dirty bits. The included discount label arrives as its own
 * binding and is registered as contained. That way the lifecycle owner and rebinds reach it
 * through this binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.details.DiscountLabelBean;
import com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.yuewan.sfgdt01.R;
import wendu.dsbridge.DWebView;

/**
 * Binding for dialog_act_launch_game, the full-screen promoted-game dialog of LaunchGameActDialog:
 * the game header (icon, discount label and name of giftBean, labelBean), the activity page in
 * webView, the download button and the button that receives the gift.
 */
public abstract class DialogActLaunchGameBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnReceive;

  @NonNull
  public final LayoutDiscountLabelBinding discountLabel;

  @NonNull
  public final DownloadButton download;

  @NonNull
  public final LinearLayout gameDetail;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final DWebView webView;

  /**
   * Read by getGiftBean, and by executeBindings when the views are refreshed.
   */
  @Bindable
  protected SingleSpreadGameBean mGiftBean;

  @Bindable
  protected DiscountLabelBean mLabelBean;

  protected DialogActLaunchGameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnReceive, LayoutDiscountLabelBinding discountLabel, DownloadButton download, LinearLayout gameDetail, ImageView ivTip, DWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReceive = btnReceive;
    this.discountLabel = discountLabel;
    // Registers the included binding as a child, tying it to this binding's lifecycle owner and
    // rebind requests.
    setContainedBinding(this.discountLabel);
    this.download = download;
    this.gameDetail = gameDetail;
    this.ivTip = ivTip;
    this.webView = webView;
  }

  /**
   * The subclass stores the bean and schedules a rebind that refreshes the game icon and name; a
   * null bean leaves both empty.
   */
  public abstract void setGiftBean(@Nullable SingleSpreadGameBean giftBean);

  @Nullable
  public SingleSpreadGameBean getGiftBean() {
    return mGiftBean;
  }

  /**
   * The subclass passes the value on to the included discount label at the next rebind.
   */
  public abstract void setLabelBean(@Nullable DiscountLabelBean labelBean);

  @Nullable
  public DiscountLabelBean getLabelBean() {
    return mLabelBean;
  }

  @NonNull
  public static DialogActLaunchGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActLaunchGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment; the concrete class comes from the mapper for this
    // layout id.
    return ViewDataBinding.<DialogActLaunchGameBinding>inflateInternal(inflater, R.layout.dialog_act_launch_game, null, false, component);
  }
}
