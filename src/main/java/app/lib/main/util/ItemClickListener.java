package app.lib.main.util;

import android.view.View;

/**
 * Told which item of a list was tapped, e.g. a related topic on the game page. (The bindings' coded
 * click handler app.base.common.ui.mine.handler.ItemClickListener is a different callback: one code,
 * no view.)
 */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}
