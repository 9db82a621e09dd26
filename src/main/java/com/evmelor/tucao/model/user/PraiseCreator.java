package com.evmelor.tucao.model.user;

import android.os.Parcel;
import android.os.Parcelable;

final class PraiseCreator implements Parcelable.Creator<Praise> {
  @Override
  public Praise createFromParcel(Parcel source) {
    // Delegates to Praise's parcel constructor, which must mirror the order Praise writes.
    return new Praise(source);
  }

  @Override
  public Praise[] newArray(int size) {
    return new Praise[size];
  }
}
