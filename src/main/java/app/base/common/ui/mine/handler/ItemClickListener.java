package app.base.common.ui.mine.handler;

/**
 * Receives the code of the entry that was tapped, e.g. a menu row of the "my" page or a row of the
 * account page; the layout's binding decides which code each entry sends.
 */
public interface ItemClickListener {
    void onClick(int position);
}
