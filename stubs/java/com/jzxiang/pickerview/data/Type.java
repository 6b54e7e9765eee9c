// Stand-in for the com.jzxiang.pickerview time picker's Type: the fields the picker offers; the app uses only
// year, month and day.
package com.jzxiang.pickerview.data;

public enum Type {
    YEAR_MONTH_DAY
}
