/*
 * Maps a placeholder type to a drawable: 1 gives the home image placeholder, and any other value
 * gives the generic loading one.
 */
package app.common;

import com.yuewan.sfgdt01.R;

public class PlaceholderIcons {

    public static int getPlaceholder(int placeholderType) {

        switch (placeholderType){
            case 1:
                return R.drawable.ic_home_load_placeholder_image;
            default:
                return R.drawable.ic_loading_placeholder;
        }
    }
}
