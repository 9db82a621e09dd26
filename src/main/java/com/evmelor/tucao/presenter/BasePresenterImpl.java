/*
 * Extends BasePresenter without adding or overriding any members.
 */
package com.evmelor.tucao.presenter;

public class BasePresenterImpl extends BasePresenter {
}
