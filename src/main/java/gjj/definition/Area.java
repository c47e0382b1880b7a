/*
 * Message with final fields holding a province, city and district, each as a numeric code plus a
 * name, under tags 1 to 6. Builder collects values, starting from empty strings and zero codes,
 * and build() passes them to the positional constructor in tag order before handing the builder to
 * the inherited setBuilder. equals and hashCode compare and combine the same six fields, and the
 * hash is kept after the first nonzero result.
 */
package gjj.definition;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class Area
  extends Message
{
  public static final String DEFAULT_STR_CITY = "";
  public static final String DEFAULT_STR_DISTRICT = "";
  public static final String DEFAULT_STR_PROVINCE = "";
  public static final Integer DEFAULT_UI_CITY_CODE = Integer.valueOf(0);
  public static final Integer DEFAULT_UI_DISTRICT_CODE = Integer.valueOf(0);
  public static final Integer DEFAULT_UI_PROVINCE_CODE = Integer.valueOf(0);
  private static final long serialVersionUID = 0L;
  @ProtoField(tag=4, type=Message.Datatype.STRING)
  public final String str_city;
  @ProtoField(tag=6, type=Message.Datatype.STRING)
  public final String str_district;
  @ProtoField(tag=2, type=Message.Datatype.STRING)
  public final String str_province;
  @ProtoField(tag=3, type=Message.Datatype.UINT32)
  public final Integer ui_city_code;
  @ProtoField(tag=5, type=Message.Datatype.UINT32)
  public final Integer ui_district_code;
  @ProtoField(tag=1, type=Message.Datatype.UINT32)
  public final Integer ui_province_code;
  
  Area(Builder builder)
  {
    // Arguments go in tag order (province code, province, city code, city, district code,
    // district), not field declaration order; swapping two arguments of the same type would still
    // compile.
    this(builder.ui_province_code, builder.str_province, builder.ui_city_code, builder.str_city, builder.ui_district_code, builder.str_district);
    setBuilder(builder);
  }
  
  public Area(Integer ui_province_code, String str_province, Integer ui_city_code, String str_city, Integer ui_district_code, String str_district)
  {
    this.ui_province_code = ui_province_code;
    this.str_province = str_province;
    this.ui_city_code = ui_city_code;
    this.str_city = str_city;
    this.ui_district_code = ui_district_code;
    this.str_district = str_district;
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof Area)) {
      return false;
    }
    Area area = (Area)other;
    // Fields are compared in tag order, and the first mismatch skips the remaining comparisons.
    return (equals(this.ui_province_code, area.ui_province_code)) && (equals(this.str_province, area.str_province)) && (equals(this.ui_city_code, area.ui_city_code)) && (equals(this.str_city, area.str_city)) && (equals(this.ui_district_code, area.ui_district_code)) && (equals(this.str_district, area.str_district));
  }
  
  public int hashCode()
  {
    int result = this.hashCode;
    // Zero marks an uncomputed hash, so a true hash of 0 is recomputed on each call.
    if (result == 0)
    {
      // Each step adds a field's hash and multiplies by 37, with null counting as 0; with only
      // ui_province_code set to 1 the result is 1 times 37 to the fifth, 69343957.
      result = (this.ui_province_code != null ? this.ui_province_code.hashCode() : 0) * 37;
      result = (result + (this.str_province != null ? this.str_province.hashCode() : 0)) * 37;
      result = (result + (this.ui_city_code != null ? this.ui_city_code.hashCode() : 0)) * 37;
      result = (result + (this.str_city != null ? this.str_city.hashCode() : 0)) * 37;
      result = (result + (this.ui_district_code != null ? this.ui_district_code.hashCode() : 0)) * 37;
      result = result + (this.str_district != null ? this.str_district.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder
    extends Message.Builder<Area>
  {
    /**
     * These defaults differ from the public constructor, which stores whatever it is given, null
     * included; build() on a fresh Builder yields empty names and zero codes.
     */
    public String str_city = "";
    public String str_district = "";
    public String str_province = "";
    public Integer ui_city_code = Area.DEFAULT_UI_CITY_CODE;
    public Integer ui_district_code = Area.DEFAULT_UI_DISTRICT_CODE;
    public Integer ui_province_code = Area.DEFAULT_UI_PROVINCE_CODE;

    public Builder() {}

    public Builder(Area area)
    {
      super(area);
      // A null source leaves the defaults in place after the base constructor runs.
      if (area == null) {
        return;
      }
      this.ui_province_code = area.ui_province_code;
      this.str_province = area.str_province;
      this.ui_city_code = area.ui_city_code;
      this.str_city = area.str_city;
      this.ui_district_code = area.ui_district_code;
      this.str_district = area.str_district;
    }

    public Area build()
    {
      return new Area(this);
    }

    /**
     * Setters store the value as given, null included, and return the builder so calls can be
     * chained.
     */
    public Builder str_city(String str_city)
    {
      this.str_city = str_city;
      return this;
    }

    public Builder str_district(String str_district)
    {
      this.str_district = str_district;
      return this;
    }

    public Builder str_province(String str_province)
    {
      this.str_province = str_province;
      return this;
    }

    public Builder ui_city_code(Integer ui_city_code)
    {
      this.ui_city_code = ui_city_code;
      return this;
    }

    public Builder ui_district_code(Integer ui_district_code)
    {
      this.ui_district_code = ui_district_code;
      return this;
    }

    public Builder ui_province_code(Integer ui_province_code)
    {
      this.ui_province_code = ui_province_code;
      return this;
    }
  }
}
