package gjj.definition;

import com.squareup.wire.Message$Builder;

public final class Area$Builder
  extends Message$Builder
{
  /**
   * Defaults are empty strings and zero codes, so build() with nothing set yields those values
   * rather than nulls.
   */
  public String str_city = "";
  public String str_district = "";
  public String str_province = "";
  public Integer ui_city_code = Area.DEFAULT_UI_CITY_CODE;
  public Integer ui_district_code = Area.DEFAULT_UI_DISTRICT_CODE;
  public Integer ui_province_code = Area.DEFAULT_UI_PROVINCE_CODE;
  
  public Area$Builder() {}
  
  public Area$Builder(Area area)
  {
    super(area);
    // A null source leaves every field at those defaults.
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
  
  public Area$Builder str_city(String str_city)
  {
    this.str_city = str_city;
    return this;
  }
  
  public Area$Builder str_district(String str_district)
  {
    this.str_district = str_district;
    return this;
  }
  
  public Area$Builder str_province(String str_province)
  {
    this.str_province = str_province;
    return this;
  }
  
  /**
   * Setters take null without a check. build() keeps the null, and hashCode then counts that field
   * as 0.
   */
  public Area$Builder ui_city_code(Integer ui_city_code)
  {
    this.ui_city_code = ui_city_code;
    return this;
  }
  
  public Area$Builder ui_district_code(Integer ui_district_code)
  {
    this.ui_district_code = ui_district_code;
    return this;
  }
  
  public Area$Builder ui_province_code(Integer ui_province_code)
  {
    this.ui_province_code = ui_province_code;
    return this;
  }
}
