/*
 * Checks whether an index is valid for a list without throwing and reports the outcome in an
 * ElementResult.
 */
package app.common;

import java.util.List;

public class ListUtils {

    /**
     * found is true only for a non-null, non-empty list with 0 <= position < size. For example,
     * position 3 on a list of size 3 is missing.
     */
    public static <E> ElementResult<E> safeGet(List<E> list, int position) {

        ElementResult<E> result = new ElementResult<>();

        if (list == null) return result;

        int length = list.size();

        if (length == 0) return result;

        if (position < 0) return result;
        if (position >= length) return result;

        return new ElementResult<>(list, position);
    }

    public static class ElementResult<E> {
        /**
         * Public and mutable, so callers can change it after the check.
         */
        public boolean found;

        public boolean isMissing() {
            return !found;
        }

        public boolean isFound() {
            return found;
        }

        public ElementResult() {
            found = false;
        }

        public ElementResult(List<E> list, int position) {
            found = true;
        }

    }
}
