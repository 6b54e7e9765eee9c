// Stand-in for the com.jzxiang.pickerview time picker's OnDateSetListener.
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {
    /** millseconds: the picked day's start, in the default time zone. */
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
