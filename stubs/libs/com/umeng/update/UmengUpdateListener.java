// Stand-in for Umeng update's UmengUpdateListener (com.umeng.update), which no registry serves.
// It is not the library.
package com.umeng.update;

public interface UmengUpdateListener {
    void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
