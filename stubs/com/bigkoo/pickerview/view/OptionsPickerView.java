/*
 * Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview, not served here): picks one item of a list on the
 * layout's first wheel. Further wheels of the layout (second and third levels) are hidden: nothing fills them.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final List<T> items = new ArrayList<>();
    private int selected;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        for (int i = 1; i < wheels.size(); i++) {
            wheels.get(i).setVisibility(View.GONE);
        }
        NumberPicker wheel = wheel();
        if (wheel != null) {
            wheel.setWrapSelectorWheel(false);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> selected = newVal);
        }
    }

    public void setPicker(List<T> optionsItems) {
        items.clear();
        if (optionsItems != null) items.addAll(optionsItems);
        selected = 0;
        NumberPicker wheel = wheel();
        if (wheel == null) return;
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, texts.length - 1));
        if (texts.length > 0) wheel.setDisplayedValues(texts);
        wheel.setValue(0);
    }

    /** Selects the item at that index of the list given to setPicker. */
    public void setSelectOptions(int option1) {
        if (option1 < 0 || option1 >= items.size()) return;
        selected = option1;
        NumberPicker wheel = wheel();
        if (wheel != null) wheel.setValue(option1);
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(selected, 0, 0, null);
        }
    }

    private NumberPicker wheel() {
        return wheels.isEmpty() ? null : wheels.get(0);
    }
}
