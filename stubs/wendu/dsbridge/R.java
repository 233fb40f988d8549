/*
 * Stand-in for DSBridge 3 (wendu.dsbridge, not served here): the library's R. Its ids are the app's, as in a
 * merged Android build.
 */
package wendu.dsbridge;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int content = com.yuewan.sfgdt01.R.id.content;
    }
}
