/*
 * Finds and holds the views of the phone login layout, including a nested binding for the service
 * and privacy protocol row. inflate creates the layout without attaching it, adds the root to the
 * parent only on request and passes it to bind. bind looks up each required id in turn and either
 * builds the holder or throws an exception naming the first id it could not find. No field changes
 * after construction.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.yiyuan.custom.PhoneCodeView;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.yuewan.sfgdt01.R;

public final class ActivityPhoneLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView accountLogin;

  @NonNull
  public final ImageView clearPhone;

  @NonNull
  public final TextView getSms;

  @NonNull
  public final TextView getVoice;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View line;

  /**
   * This is not a view but the binding of the protocol row, which bind builds from the view with
   * id ll_protocol.
   */
  @NonNull
  public final LayoutServicePrivacyProtocolBinding protocol;

  @NonNull
  public final TextView oneKeyLogin;

  @NonNull
  public final EditText phone;

  @NonNull
  public final PhoneCodeView phoneCode;

  @NonNull
  public final TitleLayout titleLayout;

  public ActivityPhoneLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountLogin, @NonNull ImageView clearPhone, @NonNull TextView getSms,
      @NonNull TextView getVoice, @NonNull ImageView icon, @NonNull View line,
      @NonNull LayoutServicePrivacyProtocolBinding protocol, @NonNull TextView oneKeyLogin,
      @NonNull EditText phone, @NonNull PhoneCodeView phoneCode,
      @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.accountLogin = accountLogin;
    this.clearPhone = clearPhone;
    this.getSms = getSms;
    this.getVoice = getVoice;
    this.icon = icon;
    this.line = line;
    this.protocol = protocol;
    this.oneKeyLogin = oneKeyLogin;
    this.phone = phone;
    this.phoneCode = phoneCode;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so bind always receives this layout's own root and not the
    // parent; the root is added by hand below when requested.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and stop at the first miss. id always holds the id tried last,
    // which is the missing one when the block is left.
    missingId: {
      id = R.id.account_login;
      TextView accountLogin = rootView.findViewById(id);
      if (accountLogin == null) {
        break missingId;
      }

      id = R.id.clear_phone;
      ImageView clearPhone = rootView.findViewById(id);
      if (clearPhone == null) {
        break missingId;
      }

      id = R.id.get_sms;
      TextView getSms = rootView.findViewById(id);
      if (getSms == null) {
        break missingId;
      }

      id = R.id.get_voice;
      TextView getVoice = rootView.findViewById(id);
      if (getVoice == null) {
        break missingId;
      }

      id = androidx.work.R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      View protocol = rootView.findViewById(id);
      if (protocol == null) {
        break missingId;
      }
      // The row view is wrapped in its own binding here, so the protocol field holds that binding
      // rather than the raw view.
      LayoutServicePrivacyProtocolBinding protocolBinding = LayoutServicePrivacyProtocolBinding.bind(protocol);

      id = R.id.one_key_login;
      TextView oneKeyLogin = rootView.findViewById(id);
      if (oneKeyLogin == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_code;
      PhoneCodeView phoneCode = rootView.findViewById(id);
      if (phoneCode == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      TitleLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // Every lookup succeeded at this point. The root is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new ActivityPhoneLoginBinding((ConstraintLayout) rootView, accountLogin, clearPhone,
          getSms, getVoice, icon, line, protocolBinding, oneKeyLogin, phone, phoneCode,
          titleLayout);
    }
    // Reached only through break, with id set to the missing view's id; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
