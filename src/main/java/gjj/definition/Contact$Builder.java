package gjj.definition;

import com.squareup.wire.Message$Builder;

public final class Contact$Builder
  extends Message$Builder
{
  /**
   * Defaults are empty strings and avatar id 0, so build() with nothing set never yields null
   * fields.
   */
  public String str_avatar_url = "";
  public String str_mobile = "";
  public String str_name = "";
  public String str_title = "";
  public String str_uid = "";
  public Integer ui_avatar_id = Contact.DEFAULT_UI_AVATAR_ID;
  
  public Contact$Builder() {}
  
  public Contact$Builder(Contact contact)
  {
    super(contact);
    // A null source leaves every field at those defaults.
    if (contact == null) {
      return;
    }
    this.str_uid = contact.str_uid;
    this.str_mobile = contact.str_mobile;
    this.str_name = contact.str_name;
    this.str_title = contact.str_title;
    this.ui_avatar_id = contact.ui_avatar_id;
    this.str_avatar_url = contact.str_avatar_url;
  }
  
  public Contact build()
  {
    return new Contact(this);
  }
  
  public Contact$Builder str_avatar_url(String str_avatar_url)
  {
    this.str_avatar_url = str_avatar_url;
    return this;
  }
  
  public Contact$Builder str_mobile(String str_mobile)
  {
    this.str_mobile = str_mobile;
    return this;
  }
  
  public Contact$Builder str_name(String str_name)
  {
    this.str_name = str_name;
    return this;
  }
  
  public Contact$Builder str_title(String str_title)
  {
    this.str_title = str_title;
    return this;
  }
  
  public Contact$Builder str_uid(String str_uid)
  {
    this.str_uid = str_uid;
    return this;
  }
  
  /**
   * Setters take null without a check. build() keeps the null, and hashCode then counts that field
   * as 0.
   */
  public Contact$Builder ui_avatar_id(Integer ui_avatar_id)
  {
    this.ui_avatar_id = ui_avatar_id;
    return this;
  }
}
