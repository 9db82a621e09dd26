package com.evmelor.tucao.util;

import android.text.TextUtils;

import java.util.Collection;
import java.util.regex.Pattern;

public final class ListUtils {

    /**
     * 11 digits starting with 13 to 19: a mainland China mobile number.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    private ListUtils() {
    }

    /**
     * True for null or an empty collection.
     */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * 手机号校验：11 位大陆手机号
     */
    public static boolean isValidPhone(CharSequence phone) {
        return !TextUtils.isEmpty(phone) && PHONE.matcher(phone).matches();
    }
}
