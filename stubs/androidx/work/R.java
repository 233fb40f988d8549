/*
 * Stand-in for the R of androidx.work (WorkManager is not part of this build): only the id the app looks up. Its
 * ids are the app's, as in a merged Android build.
 */
package androidx.work;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int icon = com.yuewan.sfgdt01.R.id.icon;
    }
}
