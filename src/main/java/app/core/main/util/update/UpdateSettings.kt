package app.core.main.util.update

/**
 * 版本更新检查的状态
 *
 * The update check runs once per launch of the app: after an answer of the check, the flag stays
 * set until the process ends.
 */
object UpdateSettings {

    @Volatile
    private var hasCheckedUpdate = false

    fun setHasCheckedUpdate(checked: Boolean) {
        hasCheckedUpdate = checked
    }

    fun isUpdateChecked(): Boolean = hasCheckedUpdate

    fun needsUpdateCheck(): Boolean = !hasCheckedUpdate
}
