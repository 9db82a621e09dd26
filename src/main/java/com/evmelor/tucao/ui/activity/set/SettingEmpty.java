/*
 * Declares an empty public class with no fields or methods.
 */
package com.evmelor.tucao.ui.activity.set;

public class SettingEmpty
{
}
