/*
 * Looks up the eight child views of a money-card item by id and holds them together with the
 * FrameLayout root. inflate builds the layout from R.layout.item_gopay_card and passes the result
 * to bind. bind checks each id in a fixed order and fails on the first one it cannot find. Callers
 * set text, visibility and backgrounds through the public fields; this class writes nothing to the
 * views itself.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yuewan.sfgdt01.R;

/**
 * View binding for item_gopay_card. One money card to buy: its price (and the struck-through full
 * price when discounted), its value and the coins it returns, on the card's own background. The
 * selected card shows a check and a highlighted frame.
 */
public final class ItemGopayCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout selectedBackground;

  @NonNull
  public final RelativeLayout cardBackground;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView cardValueText;

  @NonNull
  public final TextView returnPtbText;

  @NonNull
  public final ImageView checkIcon;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemGopayCardBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout selectedBackground, @NonNull RelativeLayout cardBackground,
      @NonNull TextView priceText, @NonNull LinearLayout discountLayout,
      @NonNull TextView originalPriceText, @NonNull TextView cardValueText,
      @NonNull TextView returnPtbText, @NonNull ImageView checkIcon) {
    this.rootView = rootView;
    this.selectedBackground = selectedBackground;
    this.cardBackground = cardBackground;
    this.priceText = priceText;
    this.discountLayout = discountLayout;
    this.originalPriceText = originalPriceText;
    this.cardValueText = cardValueText;
    this.returnPtbText = returnPtbText;
    this.checkIcon = checkIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGopayCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the view gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGopayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; the view is
    // added by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gopay_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGopayCardBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // The first view not found leaves the block with its id, named in the exception.
    missingId: {
      id = R.id.selected_background;
      // findViewById searches the whole subtree under rootView, rootView included.
      RelativeLayout selectedBackground = rootView.findViewById(id);
      if (selectedBackground == null) {
        break missingId;
      }

      id = R.id.card_background;
      RelativeLayout cardBackground = rootView.findViewById(id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.discount_layout;
      LinearLayout discountLayout = rootView.findViewById(id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.original_price_text;
      TextView originalPriceText = rootView.findViewById(id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.card_value_text;
      TextView cardValueText = rootView.findViewById(id);
      if (cardValueText == null) {
        break missingId;
      }

      id = R.id.return_ptb_text;
      TextView returnPtbText = rootView.findViewById(id);
      if (returnPtbText == null) {
        break missingId;
      }

      id = R.id.check_icon;
      ImageView checkIcon = rootView.findViewById(id);
      if (checkIcon == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ItemGopayCardBinding((FrameLayout) rootView, selectedBackground, cardBackground,
          priceText, discountLayout, originalPriceText, cardValueText, returnPtbText, checkIcon);
    }
    // getResourceName gives the id's full resource name, e.g. one ending in :id/check_icon when
    // the check icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so callers always get either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
