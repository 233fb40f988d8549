package app.base.common.ui.mine.handler;

import android.view.View;

/**
 * Click handler of a list or page: a coded entry (onClick, the "mine" page's entries) or an item at
 * a position (onItemClick, e.g. the related topics of a game). Each user overrides the one it gets.
 */
public interface ItemClickListener {

    default void onClick(int code) {
    }

    default void onItemClick(View view, int position) {
    }
}
