/*
 * A download button built from a progress bar under a status text, inflated from
 * view_download_button. Callers set the state, text and progress. Each setter stores its value and
 * calls refresh, which copies the text and the progress onto the two child views. The state is
 * only stored and returned: refresh draws nothing from it.
 */
package app.base.core.download.button.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yuewan.sfgdt01.R;

/**
 * 下载按钮：底下一条进度条（0-100），上面一行文字。
 * 状态（见 DownloadButtonBinder 的状态表）、文字和进度由外部设置。
 */
public class DownloadButtonView extends FrameLayout {

    public ProgressBar progressBar;
    public TextView statusText;

    private int state;
    private int progress;
    private CharSequence currentText;

    public DownloadButtonView(Context context) {
        this(context, null);
    }

    public DownloadButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_download_button, this, true);
        progressBar = findViewById(R.id.download_progress_bar);
        statusText = findViewById(R.id.download_status_text);
        // Starting values are read back from the inflated layout, so a refresh before any setter
        // keeps the layout's own text and progress.
        currentText = statusText.getText();
        progress = progressBar.getProgress();
    }

    public void setState(int state) {
        this.state = state;
        refresh();
    }

    /**
     * 同时设置状态和文字
     */
    public void setState(int state, String text) {
        this.state = state;
        this.currentText = text;
        refresh();
    }

    public int getState() {
        return state;
    }

    public void setCurrentText(String text) {
        this.currentText = text;
        refresh();
    }

    public CharSequence getCurrentText() {
        return currentText;
    }

    /**
     * @param progress 百分比，0-100
     */
    public void setProgress(long progress) {
        // Clamped to 0..100 before the int cast, so e.g. 150 shows 100, -5 shows 0, and a huge
        // long cannot wrap round when cast.
        this.progress = (int) Math.max(0, Math.min(100, progress));
        refresh();
    }

    public int getProgress() {
        return progress;
    }

    /**
     * 把状态、文字和进度画到子视图上
     */
    protected void refresh() {
        statusText.setText(currentText);
        progressBar.setProgress(progress);
    }
}
