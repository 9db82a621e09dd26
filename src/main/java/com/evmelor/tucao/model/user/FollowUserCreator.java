/*
 * Rebuilds FollowUser objects from a Parcel through its protected constructor, and makes typed
 * arrays on request.
 */
package com.evmelor.tucao.model.user;

import android.os.Parcel;
import android.os.Parcelable;

final class FollowUserCreator implements Parcelable.Creator<FollowUser> {
  @Override
  public FollowUser createFromParcel(Parcel source) {
    return new FollowUser(source);
  }

  @Override
  public FollowUser[] newArray(int size) {
    return new FollowUser[size];
  }
}
