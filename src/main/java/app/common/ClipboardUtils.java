/*
 * Puts a string on the system clipboard as an unlabelled plain-text clip, swallowing any failure.
 */
package app.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtils {

    public static void copyToClipboard(Context context,String value){
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // getSystemService may return null, in which case nothing is copied and no error is
            // raised.
            if(clipboard!=null) {
                ClipData clip = ClipData.newPlainText(null, value);
                clipboard.setPrimaryClip(clip);
                if (clipboard.hasPrimaryClip()){
                    ClipData clipData = (ClipData) clipboard.getPrimaryClip();
                    ClipData.Item item = clipData.getItemAt(0);
                    item.getText();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
