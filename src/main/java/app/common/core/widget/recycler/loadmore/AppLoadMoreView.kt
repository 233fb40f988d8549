package app.common.core.widget.recycler.loadmore

import app.common.base.ui.widget.loadmore.LoadMoreView

/** The app's load-more footer for the message lists; the same footer as LoadMoreView. */
class AppLoadMoreView : LoadMoreView()
