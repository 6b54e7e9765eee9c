package com.bellato.project.app.util;

import android.app.Activity;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

/**
 * Date pickers shown with show(getSupportFragmentManager(), tag).
 */
public class DatePickerUtil {

    /**
     * Picks a day from the last hundred years up to today, starting at today. The listener gets the picked
     * day's start in milliseconds.
     */
    public static TimePickerDialog birthdayPicker(Activity activity, OnDateSetListener listener, Type type) {
        long now = System.currentTimeMillis();
        Calendar min = Calendar.getInstance();
        min.add(Calendar.YEAR, -100);
        return new TimePickerDialog.Builder()
                .setCallBack(listener)
                .setType(type)
                .setTitleStringId("选择日期")
                .setMinMillseconds(min.getTimeInMillis())
                .setMaxMillseconds(now)
                .setCurrentMillseconds(now)
                .build();
    }
}
