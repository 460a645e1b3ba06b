/*
 * Date-set listener that forwards the picked date to closure.onBirthdaySet. The month is passed on
 * as DatePicker reports it, counting from 0 (January is 0), so any change to a calendar month is
 * left to the closure.
 */
package kr.co.talvatix.android.couple.feature.register;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class RegisterProfileActivityLambda1x2 implements DatePickerDialog.OnDateSetListener {
    private final RegisterProfileActivityClosure closure;

    private RegisterProfileActivityLambda1x2(RegisterProfileActivityClosure closure) {
        this.closure = closure;
    }

    public static DatePickerDialog.OnDateSetListener create(RegisterProfileActivityClosure closure) {
        return new RegisterProfileActivityLambda1x2(closure);
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        this.closure.onBirthdaySet(datePicker, year, month, dayOfMonth);
    }
}
