/*
 * Parcelable creator for BaseData: createFromParcel rebuilds an instance through BaseData's Parcel
 * constructor, while newArray returns an array of the requested size whose slots are all null.
 */
package com.alteza.gallery.biz.base;

import android.os.Parcel;
import android.os.Parcelable;

final class BaseDataCreator
  implements Parcelable.Creator<BaseData>
{
  @Override
  public BaseData createFromParcel(Parcel paramParcel)
  {
    return createBaseData(paramParcel);
  }

  @Override
  public BaseData[] newArray(int paramInt)
  {
    return createBaseDataArray(paramInt);
  }

  public BaseData createBaseData(Parcel paramParcel)
  {
    return new BaseData(paramParcel);
  }

  public BaseData[] createBaseDataArray(int paramInt)
  {
    return new BaseData[paramInt];
  }
}
