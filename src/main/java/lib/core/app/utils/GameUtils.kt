package lib.core.app.utils

import app.util.SpUtil

/**
 * The game of the chat room last entered, kept in the preferences.
 */
object GameUtils {

    private const val KEY_GAME_ID = "chat_game_id"

    fun saveGameId(gameId: String?) {
        SpUtil.putString(KEY_GAME_ID, gameId.orEmpty())
    }
}
