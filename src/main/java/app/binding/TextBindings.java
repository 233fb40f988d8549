/*
 * Data-binding adapters for TextView styling: a discount text colour and fake bold text set from a
 * boolean attribute.
 */
package app.binding;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.dalsalor.yiyuan.app.BTApp;
import com.yuewan.sfgdt01.R;

public class TextBindings {

    @BindingAdapter("text_discount")
    public static void setDiscountTextColor(TextView textView, Boolean discount) {
        if (textView == null) return;
        // The colour is resolved with the application context, not the view's context. A true
        // value gives the red discount colour and a false one gives white.
        textView.setTextColor(ContextCompat.getColor(BTApp.getContext(), discount ? R.color.color_FFFF7575 : R.color.white));
    }

    /**
     * 控制是否加粗 使用示例<br/>
     * <pre>
     * &lt;TextView
     *    app:fake_bold="@{isBold}"/&gt;
     * </pre>
     *
     * @param textView：TextView对象
     * @param bold：是否加粗
     */
    public static void applyFakeBold(TextView textView, Boolean bold) {
        if (textView != null && textView.getPaint() != null) {
            // The Boolean is unboxed here, so it must be non-null.
            textView.getPaint().setFakeBoldText(bold);
        }
    }


    //app:fake_bold="@{isBold}"

    @BindingAdapter(value = {"fake_bold"})
    public static void bindFakeBold(TextView textView, Boolean bold) {
        // The only fake_bold binding entry point. It delegates so that code can also call
        // applyFakeBold directly.
        applyFakeBold(textView, bold);
    }

}
