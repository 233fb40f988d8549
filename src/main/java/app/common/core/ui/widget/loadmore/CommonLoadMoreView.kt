package app.common.core.ui.widget.loadmore

import app.common.base.ui.widget.loadmore.LoadMoreView

/** The app's load-more footer for the personal page lists; the same footer as LoadMoreView. */
class CommonLoadMoreView : LoadMoreView()
