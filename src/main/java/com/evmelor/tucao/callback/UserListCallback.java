package com.evmelor.tucao.callback;

import com.evmelor.tucao.model.user.ImageInfo;
import com.evmelor.tucao.model.user.UserInfo;

import java.util.List;

public interface UserListCallback extends Callback {

    void onResult(UserInfo user);

    void onResult(List<ImageInfo> images);

    void onResult(UserInfo user, List<ImageInfo> images);

}
