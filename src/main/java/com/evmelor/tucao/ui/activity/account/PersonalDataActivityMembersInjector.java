/*
 * Fills the injected fields of the personal data screen: the base activity's members first, then
 * its user preferences and user presenter, each taken from its provider on every injection call.
 * The static create method only wraps the constructor.
 */
package com.evmelor.tucao.ui.activity.account;

import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.evmelor.tucao.presenter.UserPresenter;
import com.evmelor.tucao.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalDataActivityMembersInjector implements MembersInjector<PersonalDataActivity> {
  private final MembersInjector<BaseActivity> baseInjector;

  private final Provider<UserPrefs> helperProvider;
  private final Provider<UserPresenter> dataProvider;
  public PersonalDataActivityMembersInjector(
      MembersInjector<BaseActivity> baseInjector,
      Provider<UserPrefs> helperProvider,
      Provider<UserPresenter> dataProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider surfaces
    // later as a NullPointerException inside injectMembers.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  @Override
  public void injectMembers(PersonalDataActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members go in first so the BaseActivity fields are set before this subclass's own
    // fields.
    baseInjector.injectMembers(instance);
    instance.userPrefs = helperProvider.get();
    instance.userPresenter = dataProvider.get();
  }

  public static MembersInjector<PersonalDataActivity> create(
      MembersInjector<BaseActivity> baseInjector,
      Provider<UserPrefs> helperProvider,
      Provider<UserPresenter> dataProvider) {
    return new PersonalDataActivityMembersInjector(baseInjector, helperProvider, dataProvider);
  }
}
