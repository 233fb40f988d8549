/*
 * Declares the views and bindable variables of the comment image item and inflates its layout
 * through data binding. Subclasses implement the two setters, which store the image URL and the
 * add-icon flag for the next rebind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.yuewan.sfgdt01.R;

public abstract class ItemCommentAddImgBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView roundImage;

  @NonNull
  public final ImageView primaryIcon;

  @NonNull
  public final ImageView secondaryIcon;

  /**
   * Read by the subclass's executeBindings when it loads the rounded image.
   */
  @Bindable
  public String mImageUrl;

  /**
   * A null value is passed on as is. How it is unboxed is up to the subclass.
   */
  @Bindable
  public Boolean mShowAddIcon;

  public ItemCommentAddImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView roundImage, ImageView primaryIcon, ImageView secondaryIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundImage = roundImage;
    this.primaryIcon = primaryIcon;
    this.secondaryIcon = secondaryIcon;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  public abstract void setShowAddIcon(@Nullable Boolean showAddIcon);

  @NonNull
  public static ItemCommentAddImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentAddImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_comment_add_img and returns its binding cast to this type.
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ItemCommentAddImgBinding>inflateInternal(inflater, R.layout.item_comment_add_img, root, attachToRoot, component);
  }
}
