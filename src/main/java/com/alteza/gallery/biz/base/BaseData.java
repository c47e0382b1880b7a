/*
 * Carries one Serializable payload plus the count inherited from BaseHolder, and can travel
 * through a Parcel. writeToParcel writes count then data, and the Parcel constructor reads them
 * back in that order, so both must change together.
 */
package com.alteza.gallery.biz.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * description:业务数据基类，保存任意可序列化的数据
 */

public class BaseData extends BaseHolder implements Parcelable {

  public Serializable data;

  public BaseData() {

  }

  public BaseData(Parcel source) {
    count = source.readInt();
    data = source.readSerializable();
  }


  public static final Creator CREATOR = new BaseDataCreator();

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(count);
    dest.writeSerializable(data);
  }

  @Override
  public String toString() {
    return "BaseData [mData=" + data + "]";
  }
}
