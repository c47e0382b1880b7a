/*
 * Message with final fields describing a person by id, mobile number, name, title, numeric avatar
 * id and avatar URL, under tags 1 to 6. A Builder gathers values, starting from empty strings and
 * a zero avatar id, and build() passes them to the positional constructor in tag order before
 * handing the builder to the inherited setBuilder. equals and hashCode use the same six fields,
 * and the hash is kept after the first nonzero result.
 */
package gjj.definition;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class Contact
  extends Message
{
  public static final String DEFAULT_STR_AVATAR_URL = "";
  public static final String DEFAULT_STR_MOBILE = "";
  public static final String DEFAULT_STR_NAME = "";
  public static final String DEFAULT_STR_TITLE = "";
  public static final String DEFAULT_STR_UID = "";
  public static final Integer DEFAULT_UI_AVATAR_ID = Integer.valueOf(0);
  private static final long serialVersionUID = 0L;
  @ProtoField(tag=6, type=Message.Datatype.STRING)
  public final String str_avatar_url;
  @ProtoField(tag=2, type=Message.Datatype.STRING)
  public final String str_mobile;
  @ProtoField(tag=3, type=Message.Datatype.STRING)
  public final String str_name;
  @ProtoField(tag=1, type=Message.Datatype.STRING)
  public final String str_uid;
  @ProtoField(tag=4, type=Message.Datatype.STRING)
  public final String str_title;
  @ProtoField(tag=5, type=Message.Datatype.UINT32)
  public final Integer ui_avatar_id;
  
  Contact(Builder builder)
  {
    // Five of the six parameters are Strings, so the positional order (uid, mobile, name, title,
    // avatar id, avatar URL) is the only guard against swapped values.
    this(builder.str_uid, builder.str_mobile, builder.str_name, builder.str_title, builder.ui_avatar_id, builder.str_avatar_url);
    setBuilder(builder);
  }
  
  public Contact(String str_uid, String str_mobile, String str_name, String str_title, Integer ui_avatar_id, String str_avatar_url)
  {
    this.str_uid = str_uid;
    this.str_mobile = str_mobile;
    this.str_name = str_name;
    this.str_title = str_title;
    this.ui_avatar_id = ui_avatar_id;
    this.str_avatar_url = str_avatar_url;
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof Contact)) {
      return false;
    }
    Contact contact = (Contact)other;
    // Equality needs all six fields to match, so two contacts with the same uid but different
    // names are unequal.
    return (equals(this.str_uid, contact.str_uid)) && (equals(this.str_mobile, contact.str_mobile)) && (equals(this.str_name, contact.str_name)) && (equals(this.str_title, contact.str_title)) && (equals(this.ui_avatar_id, contact.ui_avatar_id)) && (equals(this.str_avatar_url, contact.str_avatar_url));
  }
  
  public int hashCode()
  {
    int result = this.hashCode;
    // A stored 0 means not yet computed, so a contact whose real hash is 0 is rehashed on each
    // call.
    if (result == 0)
    {
      // With only str_uid set to "a" (hash 97) the result is 97 times 37 to the fifth, 6726363829,
      // which wraps in int arithmetic to -1863570763.
      result = (this.str_uid != null ? this.str_uid.hashCode() : 0) * 37;
      result = (result + (this.str_mobile != null ? this.str_mobile.hashCode() : 0)) * 37;
      result = (result + (this.str_name != null ? this.str_name.hashCode() : 0)) * 37;
      result = (result + (this.str_title != null ? this.str_title.hashCode() : 0)) * 37;
      result = (result + (this.ui_avatar_id != null ? this.ui_avatar_id.hashCode() : 0)) * 37;
      result = result + (this.str_avatar_url != null ? this.str_avatar_url.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder
    extends Message.Builder<Contact>
  {
    public String str_avatar_url = "";
    public String str_mobile = "";
    public String str_name = "";
    public String str_title = "";
    public String str_uid = "";
    /**
     * Only the avatar id uses a named default constant; the string fields start as literal empty
     * strings equal to the DEFAULT_STR_ values.
     */
    public Integer ui_avatar_id = Contact.DEFAULT_UI_AVATAR_ID;

    public Builder() {}

    public Builder(Contact contact)
    {
      super(contact);
      // With a null source the Builder keeps its empty-string and zero defaults.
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

    /**
     * Each setter stores its argument unchanged, null included, and returns this so calls can be
     * chained before build().
     */
    public Builder str_avatar_url(String str_avatar_url)
    {
      this.str_avatar_url = str_avatar_url;
      return this;
    }

    public Builder str_mobile(String str_mobile)
    {
      this.str_mobile = str_mobile;
      return this;
    }

    public Builder str_name(String str_name)
    {
      this.str_name = str_name;
      return this;
    }

    public Builder str_title(String str_title)
    {
      this.str_title = str_title;
      return this;
    }

    public Builder str_uid(String str_uid)
    {
      this.str_uid = str_uid;
      return this;
    }

    public Builder ui_avatar_id(Integer ui_avatar_id)
    {
      this.ui_avatar_id = ui_avatar_id;
      return this;
    }
  }
}
