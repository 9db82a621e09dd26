/*
 * Zip combiner: casts both values to List and pairs them through MarkFontPresenter.combine. It
 * keeps no state, so one shared instance serves every call.
 */
package com.evmelor.tucao.presenter;

import java.util.List;

final class MarkFontZipFunction implements rx.functions.Func2 {
    private static final MarkFontZipFunction INSTANCE = new MarkFontZipFunction();

    private MarkFontZipFunction() {
    }

    @Override
    public Object call(Object t1, Object t2) {
        return MarkFontPresenter.combine((List)t1, (List)t2);
    }

    public static rx.functions.Func2 create() {
        return INSTANCE;
    }
}
