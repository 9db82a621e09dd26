package com.evmelor.tucao.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.evmelor.tucao.model.entity.PraiseUser;

public final class PraiseUserCreator implements Parcelable.Creator<PraiseUser> {
  @Override
  public PraiseUser createFromParcel(Parcel source) {
    // Delegates to PraiseUser's parcel constructor, which must mirror the order PraiseUser writes.
    return new PraiseUser(source);
  }

  @Override
  public PraiseUser[] newArray(int size) {
    return new PraiseUser[size];
  }
}
