/*
 * Maps a download entity's numeric status to the label and state shown on a DownloadButtonView.
 * bindState first re-reads the entity by game id from DownloadDatabase and falls back to the
 * passed entity when no row exists. It then switches on the status to set the label and the view
 * state, plus a progress value for downloading or paused entries. The canStartGame flag, read on
 * each call, changes the label for finished and installed entries.
 */
package app.download.button;

import android.content.Context;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.main.download.ADownloadAdapter;

import app.base.core.download.button.view.DownloadButtonView;
import app.util.Logger;
import app.util.StringUtils;

import java.text.DecimalFormat;

/**
 * <p>
 * 下载按钮视图根据状态绑定数据类
 */
public class DownloadButtonBinder {
    public Context context;
    public String tag = DownloadButtonBinder.class.getSimpleName();
    /**
     * Read by bindState for statuses 2 and 3; false shows the install or open label, true shows
     * the start-game label instead.
     */
    public boolean canStartGame = false;

    public DownloadButtonBinder(Context context) {
        this.context = context;
    }

    /**
     * 绑定数据
     *
     * @param downloadButtonView Button
     * @param gamePo             下载实体
     */
    public void bindState(DownloadButtonView downloadButtonView, DownloadEntity gamePo, ADownloadAdapter.Position position, String specialText) {
        // A null view or entity leaves the button untouched.
        if (downloadButtonView == null || gamePo == null) {
            return;
        }
        //从数据库内查询最新的数据
        DownloadEntity gameFromDb = DownloadDatabase.getInstance(context).getDownloadEntity(gamePo.getGameId());
        if (gameFromDb == null) {
            gameFromDb = gamePo;
        }
        int status = gameFromDb.getStatus();
        long offset = gameFromDb.getOffset();
        long total = gameFromDb.getTotal();
        // Several statuses share one view state: 0, 4 and 12 all render as download state 0, and
        // 5, 14 and 15 all render as retry state 5.
        switch (status) {
            case 0:
            case 4:
            case 12:
                // When no database row was found, gameFromDb is the caller's gamePo, so the caller
                // sees this flag change.
                gameFromDb.setIsGame(1);
                // The specialText suffix is added only at the GAME_INFO_AC position and only when
                // the text is non-empty.
                if (position == ADownloadAdapter.Position.GAME_INFO_AC && !StringUtils.isEmpty(specialText)) {
                    downloadButtonView.setState(0);
                    downloadButtonView.setCurrentText("下载" + "(" + specialText + ")");
                } else {
                    downloadButtonView.setCurrentText("下载");
                    downloadButtonView.setState(0);
                }
                break;
            case 1://下载中
                // A zero total would divide by zero below, so a fixed 0.00% label is shown and no
                // progress is set.
                if (total == 0) {
                    Logger.d(tag, "download-->" + total);
                    downloadButtonView.setCurrentText("0.00%");
                } else {
                    // The bar gets an integer percent while the label keeps two decimals. For
                    // example, offset 512 of total 2048 gives percent 25 and the text "25.00%",
                    // because the percent pattern multiplies the 0.25 fraction by 100.
                    long percent = (offset * 100) / total;
                    DecimalFormat decimalFormat = new DecimalFormat("0.00%");
                    downloadButtonView.setProgress(percent);
                    String progress = decimalFormat.format(offset * 1.0f / total);
                    downloadButtonView.setCurrentText(progress);
                }
                downloadButtonView.setState(1);
                break;
            case 2://下载完成
                if (canStartGame) {
                    downloadButtonView.setCurrentText("开始游戏");
                } else {
                    downloadButtonView.setCurrentText("安装");
                }
                downloadButtonView.setState(2);
                break;
            case 3://已安装
                if (canStartGame) {
                    downloadButtonView.setCurrentText("开始游戏");
                } else {
                    downloadButtonView.setCurrentText("打开");
                }
                downloadButtonView.setState(3);
                break;
            case 5:
            case 14:
            case 15:
                downloadButtonView.setState(5);
                downloadButtonView.setCurrentText("重试");
                break;
            case 6://等待中
                downloadButtonView.setCurrentText("等待");
                downloadButtonView.setState(6);
                break;
            case 7://暂停中
                // Same zero-total guard as the downloading case; progress is only set when the
                // total is known.
                if (total != 0) {
                    downloadButtonView.setProgress((offset * 100) / total);
                }
                downloadButtonView.setCurrentText("暂停");
                downloadButtonView.setState(7);
                break;
            case 8://在线玩
                gameFromDb.setIsGame(3);
                downloadButtonView.setState(8);
                downloadButtonView.setCurrentText("直接玩");
                break;
            case 9://预约
                downloadButtonView.setState(9);
                downloadButtonView.setCurrentText("预约");
                break;
            case 10://已预约
                downloadButtonView.setState(10);
                downloadButtonView.setCurrentText("已预约");
                break;
            case 13:
                downloadButtonView.setState(13);
                downloadButtonView.setCurrentText("等待中");
                break;
            default:
                // An unlisted status shows its raw number as the label, with the normal download
                // state 0.
                downloadButtonView.setCurrentText(gameFromDb.getStatus() + "");
                downloadButtonView.setState(0);
                break;
        }
    }

}
