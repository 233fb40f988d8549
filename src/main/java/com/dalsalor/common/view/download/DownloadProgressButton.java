/*
 * Download button that restyles its progress bar and status text every time it refreshes. After
 * the base refresh, the current state, progress and button text go either to the caller's
 * StyleUpdater or, when none is set, to a DownloadProgressStyler that is created on first use.
 * Setting or clearing the updater refreshes at once, so the change shows without waiting for the
 * next state change.
 */
package com.dalsalor.common.view.download;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.base.core.download.button.view.DownloadButtonView;
import app.download.ui.DownloadProgressStyler;

/**
 * 按状态换样式的下载按钮。样式默认按 {@link DownloadProgressStyler}（按钮自己的状态样式），
 * 用 {@link #setOnCustomStyle} 可换成调用方的样式。
 */
public class DownloadProgressButton extends DownloadButtonView {

    /**
     * 状态样式：按状态设置进度条和文字
     */
    public interface StyleUpdater {
        void apply(int state, int progress, ProgressBar pbPercent, TextView tvNotice, CharSequence buttonText);
    }

    /**
     * Null means the built-in DownloadProgressStyler is used; passing null to setOnCustomStyle
     * switches back to it.
     */
    private StyleUpdater styleUpdater;
    private DownloadProgressStyler stateStyler;

    public DownloadProgressButton(Context context) {
        super(context);
    }

    public DownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DownloadProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCustomStyle(StyleUpdater styleUpdater) {
        this.styleUpdater = styleUpdater;
        // Re-applies the style right away with the current state, instead of waiting for the next
        // refresh.
        refresh();
    }

    /**
     * 按钮自己的状态样式
     */
    public void applyStateStyle(int state) {
        // Created lazily and then reused, so only the first call pays for building the styler.
        if (stateStyler == null) {
            stateStyler = new DownloadProgressStyler(getContext());
        }
        stateStyler.apply(state, getProgress(), progressBar, statusText, getCurrentText());
    }

    /**
     * @param drawableRes 进度条的 drawable
     * @param colorRes    文字颜色
     */
    public void setButtonStyle(int drawableRes, int colorRes) {
        // Both ids are resolved through the button's context, and an id that doesn't exist throws
        // Resources.NotFoundException.
        progressBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), drawableRes));
        statusText.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    @Override
    protected void refresh() {
        // Styling runs after the base refresh, so whatever it sets on progressBar and statusText
        // is applied last.
        super.refresh();
        if (styleUpdater != null) {
            styleUpdater.apply(getState(), getProgress(), progressBar, statusText, getCurrentText());
        } else {
            applyStateStyle(getState());
        }
    }
}
