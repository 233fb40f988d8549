/*
 * Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview, not served here): what a builder hands to the picker
 * it builds.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {

    public Context context;
    public int layoutRes;
    public CustomListener customListener;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    /** Wheel text size, in sp. */
    public int textSizeContent = 18;
    /** Whether a touch outside the picker (or Back) closes it. */
    public boolean cancelable = true;

    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    /** Which of year, month, day, hour, minute, second get a wheel. */
    public boolean[] type = {true, true, true, false, false, false};
    /** Labels of year, month, day, hour, minute, second, shown after each value; null shows bare numbers. */
    public String[] labels;
}
