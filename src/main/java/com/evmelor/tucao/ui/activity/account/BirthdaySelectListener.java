/*
 * Writes a picked date as the birthday of the activity's user, redraws the profile, then saves it
 * through the presenter.
 */
package com.evmelor.tucao.ui.activity.account;

class BirthdaySelectListener implements com.bruce.pickerview.popwindow.DatePickerPopWin.OnDatePickedListener {
  final PersonalDataActivity activity;

  BirthdaySelectListener(PersonalDataActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDatePickCompleted(int year, int month, int day, String selectedDate) {
    // For example 1990, 5, 3 becomes 1990年5月3日; the picker's selectedDate string is not used.
    activity.user.setBirthday(year + "年" + month + "月" + day +
            "日");
    activity.showUserInfo(activity.user);
    activity.userPresenter.updateUserInfo(activity.user);
  }
}
