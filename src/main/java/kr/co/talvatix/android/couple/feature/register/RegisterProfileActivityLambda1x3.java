/*
 * Date-set listener that forwards the picked date to closure.onDayWeFirstMetSet. The month is
 * passed on as DatePicker reports it, counting from 0 (January is 0), so any change to a calendar
 * month is left to the closure.
 */
package kr.co.talvatix.android.couple.feature.register;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class RegisterProfileActivityLambda1x3 implements DatePickerDialog.OnDateSetListener {
    private final RegisterProfileActivityClosure closure;

    private RegisterProfileActivityLambda1x3(RegisterProfileActivityClosure closure) {
        this.closure = closure;
    }

    public static DatePickerDialog.OnDateSetListener create(RegisterProfileActivityClosure closure) {
        return new RegisterProfileActivityLambda1x3(closure);
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        this.closure.onDayWeFirstMetSet(datePicker, year, month, dayOfMonth);
    }
}
