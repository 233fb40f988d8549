/*
 * Declares a top bar binding with four views, back, report, title block and follow, and four
 * bindable values. The subclass reads those values in its rebind pass. The three float values
 * drive view alpha, and personalDetail supplies the head image URL and the nickname text. The
 * getters return the last stored value: 0f for the floats and null for personalDetail until set.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.personal.PersonalDetailResult;

/**
 * Binding for personal_center_top_bar, the title bar of PersonalCenterActivity: back and report
 * buttons, and the user's head image and nickname with the follow button, which fade in
 * (titleAlpha, titleProgress) as the page scrolls under the bar.
 */
public abstract class PersonalCenterTopBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnReport;

  @NonNull
  public final LinearLayout titleInfo;

  @NonNull
  public final TextView topFollow;

  @Bindable
  protected float mBackAlpha;

  @Bindable
  protected PersonalDetailResult mPersonalDetail;

  @Bindable
  protected float mTitleAlpha;

  @Bindable
  protected float mTitleProgress;

  /**
   * The four views arrive from the subclass's mapped binding array, in the order the constructor
   * lists them.
   */
  protected PersonalCenterTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, ImageView btnReport, LinearLayout titleInfo, TextView topFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnReport = btnReport;
    this.titleInfo = titleInfo;
    this.topFollow = topFollow;
  }

  /**
   * In the subclass, backAlpha becomes btnBack's alpha on the next rebind.
   */
  public abstract void setBackAlpha(float backAlpha);

  public float getBackAlpha() {
    return mBackAlpha;
  }

  public abstract void setPersonalDetail(@Nullable PersonalDetailResult personalDetail);

  @Nullable
  public PersonalDetailResult getPersonalDetail() {
    return mPersonalDetail;
  }

  /**
   * In the subclass, titleAlpha becomes titleInfo's alpha.
   */
  public abstract void setTitleAlpha(float titleAlpha);

  public float getTitleAlpha() {
    return mTitleAlpha;
  }

  /**
   * In the subclass, titleProgress becomes topFollow's alpha, not titleInfo's.
   */
  public abstract void setTitleProgress(float titleProgress);

  public float getTitleProgress() {
    return mTitleProgress;
  }
}
