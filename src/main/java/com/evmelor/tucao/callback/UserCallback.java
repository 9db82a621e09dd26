package com.evmelor.tucao.callback;

import com.evmelor.tucao.model.account.AccountInfo;
import com.evmelor.tucao.model.user.UserInfo;

public interface UserCallback extends Callback {

    void onResult(AccountInfo account);

    void onResult(UserInfo user);

}
