// Stand-in for the com.jzxiang.pickerview TimePickerDialog: a support DialogFragment in which the user picks a
// year, month and day (an android DatePicker) between the builder's bounds; OK hands the picked day's start, in
// milliseconds, to the callback.
package com.jzxiang.pickerview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {
    private Builder mBuilder;

    /**
     * The library's builder also sets button texts, unit texts, theme colour and cyclic wheels;
     * this stub has only these setters and fixed button labels.
     */
    public static class Builder {
        private OnDateSetListener mCallBack;
        private Type mType = Type.YEAR_MONTH_DAY;
        private String mTitle;
        private long mMinMillseconds;
        private long mMaxMillseconds;
        private long mCurrentMillseconds;

        public Builder setCallBack(OnDateSetListener callBack) {
            mCallBack = callBack;
            return this;
        }

        /** The fields to pick; YEAR_MONTH_DAY, the only one, picks a day. */
        public Builder setType(Type type) {
            // The type is stored but never read in this stub, which always shows year, month and
            // day, whereas the library shows only the wheels the type names.
            mType = type;
            return this;
        }

        public Builder setTitleStringId(String title) {
            mTitle = title;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            mMinMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            mMaxMillseconds = millseconds;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            mCurrentMillseconds = millseconds;
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.mBuilder = this;
            return dialog;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (mBuilder == null) {
            // re-created by the system without its builder: nothing to pick for
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        final DatePicker picker = new DatePicker(getActivity());
        picker.setMinDate(mBuilder.mMinMillseconds);
        picker.setMaxDate(mBuilder.mMaxMillseconds);
        Calendar current = Calendar.getInstance();
        current.setTimeInMillis(mBuilder.mCurrentMillseconds);
        picker.updateDate(current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH));
        return new AlertDialog.Builder(getActivity())
                .setTitle(mBuilder.mTitle)
                .setView(picker)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    Calendar picked = Calendar.getInstance();
                    picked.clear();
                    picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                    mBuilder.mCallBack.onDateSet(this, picked.getTimeInMillis());
                })
                .create();
    }
}
