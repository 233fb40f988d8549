package app.core.main.util.update

/**
 * Whether the version check of this run has answered. The main screen checks on resume until it
 * has; the home page waits for it before showing its launch dialog.
 */
object UpdateSettings {

    private var hasCheckedUpdate = false

    fun setHasCheckedUpdate(checked: Boolean) {
        hasCheckedUpdate = checked
    }

    fun isUpdateChecked(): Boolean = hasCheckedUpdate

    fun needsUpdateCheck(): Boolean = !hasCheckedUpdate
}
