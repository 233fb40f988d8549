/*
 * Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview, not served here): picks a date and time. The
 * layout's wheels stand, in order, for the fields setType turns on (year, month, day, hour, minute, second); extra
 * wheels are hidden. Year, month and day stay within the range set with setRangDate (default 1900 to 2100); the
 * fields without a wheel keep the values of the date set with setDate (default now).
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int YEAR = 0;
    private static final int MONTH = 1;
    private static final int DAY = 2;
    private static final int HOUR = 3;
    private static final int MINUTE = 4;
    private static final int SECOND = 5;

    /** Year, month (1-12), day, hour, minute, second. */
    private final int[] values = new int[6];
    /** The wheel of each field, or null. */
    private final NumberPicker[] fieldWheels = new NumberPicker[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        values[YEAR] = date.get(Calendar.YEAR);
        values[MONTH] = date.get(Calendar.MONTH) + 1;
        values[DAY] = date.get(Calendar.DAY_OF_MONTH);
        values[HOUR] = date.get(Calendar.HOUR_OF_DAY);
        values[MINUTE] = date.get(Calendar.MINUTE);
        values[SECOND] = date.get(Calendar.SECOND);
        start = options.startDate != null ? options.startDate : dayOf(1900, 1, 1);
        end = options.endDate != null ? options.endDate : dayOf(2100, 12, 31);

        int next = 0;
        for (int field = YEAR; field <= SECOND; field++) {
            if (!options.type[field] || next >= wheels.size()) continue;
            final NumberPicker wheel = wheels.get(next++);
            final int f = field;
            fieldWheels[field] = wheel;
            wheel.setWrapSelectorWheel(false);
            if (options.labels != null && options.labels[field] != null) {
                final String label = options.labels[field];
                wheel.setFormatter(value -> value + label);
            }
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                values[f] = newVal;
                refresh();
            });
        }
        for (int i = next; i < wheels.size(); i++) {
            wheels.get(i).setVisibility(View.GONE);
        }
        setRange(HOUR, 0, 23);
        setRange(MINUTE, 0, 59);
        setRange(SECOND, 0, 59);
        refresh();
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener == null) return;
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(values[YEAR], values[MONTH] - 1, values[DAY], values[HOUR], values[MINUTE], values[SECOND]);
        mPickerOptions.timeSelectListener.onTimeSelect(picked.getTime(), null);
    }

    /** Narrows year, month and day to the range, keeping each value inside its bounds. */
    private void refresh() {
        int startYear = start.get(Calendar.YEAR);
        int endYear = end.get(Calendar.YEAR);
        int startMonth = start.get(Calendar.MONTH) + 1;
        int endMonth = end.get(Calendar.MONTH) + 1;
        setRange(YEAR, startYear, endYear);

        int y = values[YEAR];
        setRange(MONTH, y == startYear ? startMonth : 1, y == endYear ? endMonth : 12);

        int m = values[MONTH];
        Calendar month = dayOf(y, m, 1);
        int minDay = y == startYear && m == startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (y == endYear && m == endMonth) maxDay = Math.min(maxDay, end.get(Calendar.DAY_OF_MONTH));
        setRange(DAY, minDay, maxDay);
    }

    private void setRange(int field, int min, int max) {
        if (max < min) max = min;
        values[field] = Math.max(min, Math.min(max, values[field]));
        NumberPicker wheel = fieldWheels[field];
        if (wheel == null) return;
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(values[field]);
    }

    private static Calendar dayOf(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c;
    }
}
