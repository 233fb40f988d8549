package app.gift.presenter;

import com.dalsalor.yiyuan.bean.gift.GiftEntity;

/**
 * Actions of a gift row: a tap on the row opens the gift, a tap on its button claims it.
 */
public interface GiftPresenter {
    void onGiftClick(GiftEntity gift);

    void onReceiveClick(GiftEntity gift);
}
