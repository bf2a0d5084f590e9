package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Stand-in for the date picker library's picker (the library isn't served): a dialog with the
 * platform's date picker, held to the range; confirming hands the day picked (at midnight, and
 * within the range) to the listener.
 */
public class TimePickerView {

    private final AlertDialog dialog;

    public TimePickerView(Context context, final OnTimeSelectListener listener, String title, String submitText,
                          String cancelText, boolean outSideCancelable, Calendar date, Calendar start, Calendar end) {
        final DatePicker picker = new DatePicker(context);
        final Calendar first = start == null ? null : day(start);
        final Calendar last = end == null ? null : day(end);
        if (first != null) {
            picker.setMinDate(first.getTimeInMillis());
        }
        if (last != null) {
            picker.setMaxDate(last.getTimeInMillis());
        }
        Calendar shown = within(day(date), first, last);
        picker.updateDate(shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH));
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(picker)
                .setNegativeButton(cancelText, null)
                .setPositiveButton(submitText, (d, which) -> {
                    Calendar picked = Calendar.getInstance();
                    picked.clear();
                    picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                    listener.onTimeSelect(within(picked, first, last).getTime(), picker);
                })
                .create();
        dialog.setCanceledOnTouchOutside(outSideCancelable);
    }

    /** The day of a time, at midnight. */
    private static Calendar day(Calendar time) {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DAY_OF_MONTH));
        return day;
    }

    /** The day, or the first or last day of the range when it lies before or after it. */
    private static Calendar within(Calendar day, Calendar first, Calendar last) {
        if (first != null && day.before(first)) {
            return first;
        }
        if (last != null && day.after(last)) {
            return last;
        }
        return day;
    }

    public void show() {
        dialog.show();
    }
}
