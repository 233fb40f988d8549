package app.core.common.presenter.game

/**
 * Click handler of a game row, set on the row's binding. The layouts call it with the row's game
 * id, some as onGameClick and some as follow; both reach the one handler the row was given.
 */
fun interface FollowPresenter {
    fun onGameClick(gameId: Int)

    fun follow(gameId: Int) {
        onGameClick(gameId)
    }
}
