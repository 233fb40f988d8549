/*
 * Styles a download button's notice text and progress bar from an integer state code. The codes
 * fall into four groups, each with its own text colour and bar drawable. 0, 2, 3, 8 and 12 use the
 * finish look with a full bar. 1 and 7 show the real progress. 5 and 15 use the failed look with
 * an empty bar. 6, 9, 10 and 13 use the download drawable with an empty bar.
 */
package app.download.ui;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalsalor.common.view.download.DownloadProgressButton;
import com.yuewan.sfgdt01.R;

public class DownloadProgressStyler implements DownloadProgressButton.StyleUpdater {

    /**
     * Supplies the colours and drawables, so it must be set before apply runs.
     */
    public Context context;

    public DownloadProgressStyler(Context context) {
        this.context = context;
    }


    /**
     * A state outside the listed codes, such as 4 or 11, leaves both views as they were, because
     * both switches fall to an empty default.
     */
    @Override
    public void apply(int state, int progress, ProgressBar pbPercent, TextView tvNotice, CharSequence buttonText) {

        switch (state) { //文字颜色
            case 0:
            case 2:
            case 3:
            case 8:
            case 12:
                tvNotice.setText(buttonText);
                tvNotice.setTextColor(ContextCompat.getColor(context, R.color.btn_content_color));
                break;
            case 1:
            case 7:
                tvNotice.setText(buttonText);
                tvNotice.setTextColor(ContextCompat.getColor(context, R.color.color_download_text_downing));
                break;
            case 5:
            case 15:
                tvNotice.setText(buttonText);
                tvNotice.setTextColor(ContextCompat.getColor(context, R.color.color_download_error));
                break;
            case 6:
            case 9:
            case 10:
            case 13:
                tvNotice.setText(buttonText);
                tvNotice.setTextColor(ContextCompat.getColor(context, R.color.color_download_text_waiting));
                break;
            default:
                break;
        }

        //进度条颜色
        switch (state) {
            case 0:
            case 2:
            case 3:
            case 8:
            case 12:
                // The bar is forced to 100, whatever progress was passed.
                pbPercent.setProgressDrawable(context.getResources().getDrawable(R.drawable.game_info_finish));
                pbPercent.setProgress(100);
                break;
            case 1:
            case 7:
                pbPercent.setProgressDrawable(context.getResources().getDrawable(R.drawable.download_backgorond));
                // Only this group passes progress through; for example, state 7 with progress 42
                // shows a bar at 42.
                pbPercent.setProgress(progress);
                break;
            case 5:
            case 15:
                pbPercent.setProgressDrawable(context.getResources().getDrawable(R.drawable.game_info_faild));
                pbPercent.setProgress(0);
                break;
            case 6:
            case 9:
            case 10:
            case 13:
                pbPercent.setProgressDrawable(context.getResources().getDrawable(R.drawable.download_backgorond));
                pbPercent.setProgress(0);
                break;
            default:
                break;
        }
    }

}
