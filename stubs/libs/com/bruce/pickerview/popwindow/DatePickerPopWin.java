// Stand-in for PickView's DatePickerPopWin (com.brucetoo.pickview:library), which no registry
// serves. The app uses only its listener interface. It is not the library.
package com.bruce.pickerview.popwindow;

public class DatePickerPopWin {
    private DatePickerPopWin() {
    }

    public interface OnDatePickedListener {
        void onDatePickCompleted(int year, int month, int day, String dateDesc);
    }
}
