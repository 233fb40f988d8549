package app.core.main.module.home.view;

import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.bean.details.RecommendListResult;
import com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean;

/**
 * What RecommendPresenter hands its results to: the top of a recommend page (banners, topics, key
 * game), its first page of cards, each further page, and the promoted game.
 */
public interface RecommendView {

    void onRecommendTop(RecomTopResult recomTopResult);

    /** The first page of cards. */
    void onRecommendList(RecommendListResult result);

    /** A further page of cards. */
    void onLoadMore(RecommendListResult result);

    /** A further page failed: the list may ask for more again. */
    void resetLoadMore();

    void onSingleSpreadGame(SingleSpreadGameBean spreadGameBean);

    void showErrorMsg(String msg);
}
