/*
 * Wraps the item_money_week layout, whose root is a LinearLayout, and holds its eight child views
 * as final fields. Callers either inflate the layout through an inflate overload or pass an
 * already inflated view to bind. Both routes end in bind, which looks up each view by id and fails
 * fast if any is absent, so a binding only exists when every field is non-null.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yuewan.sfgdt01.R;

public final class ItemMoneyWeekBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cardNum;

  @NonNull
  public final ImageView cardNumAaa;

  @NonNull
  public final TextView cardvalue;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView go;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView rawPrice;

  @NonNull
  public final TextView tip1;

  public ItemMoneyWeekBinding(@NonNull LinearLayout rootView, @NonNull TextView cardNum,
      @NonNull ImageView cardNumAaa, @NonNull TextView cardvalue, @NonNull TextView content,
      @NonNull TextView go, @NonNull TextView price, @NonNull TextView rawPrice,
      @NonNull TextView tip1) {
    this.rootView = rootView;
    this.cardNum = cardNum;
    this.cardNumAaa = cardNumAaa;
    this.cardvalue = cardvalue;
    this.content = content;
    this.go = go;
    this.price = price;
    this.rawPrice = rawPrice;
    this.tip1 = tip1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemMoneyWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the returned view is this layout's own root rather than the
    // parent. Attaching is done separately below, so bind still receives the item root.
    View root = inflater.inflate(R.layout.item_money_week, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyWeekBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found. Only a full pass reaches the return.
    missingId: {
      id = R.id.card_num;
      TextView cardNum = rootView.findViewById(id);
      if (cardNum == null) {
        break missingId;
      }

      id = R.id.card_num_aaa;
      ImageView cardNumAaa = rootView.findViewById(id);
      if (cardNumAaa == null) {
        break missingId;
      }

      id = R.id.cardvalue;
      TextView cardvalue = rootView.findViewById(id);
      if (cardvalue == null) {
        break missingId;
      }

      // The content id is read from the wendu.dsbridge R class, not from the app's own R like the
      // other ids.
      id = wendu.dsbridge.R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.go;
      TextView go = rootView.findViewById(id);
      if (go == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.raw_price;
      TextView rawPrice = rootView.findViewById(id);
      if (rawPrice == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = rootView.findViewById(id);
      if (tip1 == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new ItemMoneyWeekBinding((LinearLayout) rootView, cardNum, cardNumAaa, cardvalue,
          content, go, price, rawPrice, tip1);
    }
    // Reached only after a break. For example, if card_num is found but card_num_aaa is not, the
    // message names card_num_aaa.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
