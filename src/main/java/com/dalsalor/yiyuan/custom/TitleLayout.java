package com.dalsalor.yiyuan.custom;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean;
import com.dalsalor.yiyuan.bean.web.WebLeftTitleStyle;
import com.yuewan.sfgdt01.R;

import com.dalsalor.yiyuan.databinding.LayoutTitleBarBinding;

/**
 * A screen's title bar: back icon, centred title and up to two buttons on the right (the first an
 * icon or a text, the second a text). Taps are reported to the OnTitleListener.
 */
public class TitleLayout extends FrameLayout {

    public interface OnTitleListener {
        void onClickBack();

        default void onClickRight1() {
        }

        default void onClickRight2() {
        }
    }

    private final LayoutTitleBarBinding layoutTitleBinding;

    private OnTitleListener onTitleListener;

    public TitleLayout(Context context) {
        this(context, null);
    }

    public TitleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        layoutTitleBinding = LayoutTitleBarBinding.inflate(LayoutInflater.from(context), this, true);
        layoutTitleBinding.ivBack.setOnClickListener(v -> {
            if (onTitleListener != null) onTitleListener.onClickBack();
        });
        View.OnClickListener right1 = v -> {
            if (onTitleListener != null) onTitleListener.onClickRight1();
        };
        layoutTitleBinding.ivRight1.setOnClickListener(right1);
        layoutTitleBinding.tvRight1.setOnClickListener(right1);
        layoutTitleBinding.tvRight2.setOnClickListener(v -> {
            if (onTitleListener != null) onTitleListener.onClickRight2();
        });
    }

    public LayoutTitleBarBinding getLayoutTitleBinding() {
        return layoutTitleBinding;
    }

    public void setOnTitleListener(OnTitleListener listener) {
        onTitleListener = listener;
    }

    /** The back icon closes the activity that holds this bar. */
    public void setup() {
        setOnTitleListener(() -> {
            Context context = getContext();
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        });
    }

    public String getTitleText() {
        return layoutTitleBinding.tvTitle.getText().toString();
    }

    public void setTitleText(String text) {
        layoutTitleBinding.tvTitle.setText(text);
    }

    /**
     * The first right button: the icon iconRes when it is not 0, else the text; an empty text with
     * no icon hides it.
     */
    public void setRightButton(int iconRes, String text) {
        if (iconRes != 0) {
            layoutTitleBinding.ivRight1.setImageResource(iconRes);
            layoutTitleBinding.ivRight1.setVisibility(VISIBLE);
            layoutTitleBinding.tvRight1.setVisibility(GONE);
        } else {
            layoutTitleBinding.ivRight1.setVisibility(GONE);
            layoutTitleBinding.tvRight1.setText(text);
            layoutTitleBinding.tvRight1.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        }
    }

    /** Text of the right button at index 0 (the first, reported as right 1) or 1 (the second). */
    public void setRightText(int index, String text) {
        if (index == 0) {
            setRightButton(0, text);
        } else {
            layoutTitleBinding.tvRight2.setText(text);
            layoutTitleBinding.tvRight2.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        }
    }

    public void setRightTextColor(int color) {
        layoutTitleBinding.tvRight1.setTextColor(color);
        layoutTitleBinding.tvRight2.setTextColor(color);
    }

    public void setRightTitleBgColor(int color) {
        layoutTitleBinding.tvRight1.setBackgroundColor(color);
    }

    /**
     * The left title a web page sets (JsApi setLeftTittleStyle): with status 1 the page's title and
     * its label (on labelBgColor) stand left next to the back icon in place of the centred title;
     * any other status brings the centred title back.
     */
    public void setTittleStyle(WebLeftTitleStyle style) {
        View root = layoutTitleBinding.getRoot();
        View leftTitle = root.findViewById(R.id.ll_left_title);
        if (style == null || style.getStatus() != 1) {
            leftTitle.setVisibility(GONE);
            layoutTitleBinding.tvTitle.setVisibility(VISIBLE);
            return;
        }
        root.findViewById(R.id.iv_left_icon).setVisibility(GONE);
        root.findViewById(R.id.tv_left_label2).setVisibility(GONE);
        ((TextView) root.findViewById(R.id.tv_left_title)).setText(style.getTitle());
        showLabel(root.findViewById(R.id.tv_left_label), style.getLabel(), style.getLabelBgColor());
        layoutTitleBinding.tvTitle.setVisibility(GONE);
        leftTitle.setVisibility(VISIBLE);
    }

    /**
     * The title of a page opened for a promoted game: its icon and name stand left next to the back
     * icon with the game's two tips, in place of the centred title.
     */
    public void setShowDownTitleStyle(SingleSpreadGameBean bean) {
        View root = layoutTitleBinding.getRoot();
        ImageView icon = root.findViewById(R.id.iv_left_icon);
        if (TextUtils.isEmpty(bean.gameIcon)) {
            icon.setVisibility(GONE);
        } else {
            icon.setVisibility(VISIBLE);
            Glide.with(icon).load(bean.gameIcon).into(icon);
        }
        ((TextView) root.findViewById(R.id.tv_left_title)).setText(bean.gameName);
        showLabel(root.findViewById(R.id.tv_left_label), bean.getFirstTips(), "#FF3C7BF6");
        showLabel(root.findViewById(R.id.tv_left_label2), bean.getSecondips(), "#FFFF8A00");
        layoutTitleBinding.tvTitle.setVisibility(GONE);
        root.findViewById(R.id.ll_left_title).setVisibility(VISIBLE);
    }

    /** A label with text on the colour bgColor (#RRGGBB or #AARRGGBB); an empty text hides it. */
    private static void showLabel(TextView label, String text, String bgColor) {
        if (TextUtils.isEmpty(text)) {
            label.setVisibility(GONE);
            return;
        }
        label.setText(text);
        if (!TextUtils.isEmpty(bgColor)) {
            try {
                label.setBackgroundColor(android.graphics.Color.parseColor(bgColor));
            } catch (IllegalArgumentException ignored) {
                // a colour the page wrote wrong keeps the label's current background
            }
        }
        label.setVisibility(VISIBLE);
    }
}
