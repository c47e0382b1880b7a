package gjj.common;

import com.squareup.wire.Message$Builder;

/**
 * The fields are public and are read directly by the Header constructor. Setters only assign and
 * return this for chaining, with no validation.
 */
public final class Header$Builder
  extends Message$Builder
{
  /**
   * Sub-messages default to built instances rather than null, so a default Header carries a
   * non-null signature, client info and extension header.
   */
  public Signature msg_signature = new Signature$Builder().build();
  public ClientInfo msg_client_info = new ClientInfo$Builder().build();
  public ExtendHeader msg_ext_header = new ExtendHeader$Builder().build();
  public Integer ui_header_type = Header.DEFAULT_UI_HEADER_TYPE;
  public Integer ui_seq = Header.DEFAULT_UI_SEQ;
  public Integer ui_mid = Header.DEFAULT_UI_MID;
  /**
   * String defaults use literal "" rather than Header.DEFAULT_STR_* constants, so changing those
   * constants leaves builder defaults unchanged.
   */
  public String str_uid = "";
  public String str_cmd = "";
  /**
   * Both defaults are 0, matching COMPRESS_NONE and BODY_TYPE_PB.
   */
  public Integer ui_compress_type = Header.DEFAULT_UI_COMPRESS_TYPE;
  public Integer ui_body_type = Header.DEFAULT_UI_BODY_TYPE;
  public String str_aid = "";
  public String str_tid = "";
  public Integer i_code = Header.DEFAULT_I_CODE;
  public String str_msg = "";
  public String str_prompt = "";
  
  public Header$Builder() {}
  
  public Header$Builder(Header header)
  {
    super(header);
    // A null header leaves every field at the default declared above.
    if (header == null) {
      return;
    }
    this.ui_header_type = header.ui_header_type;
    this.ui_seq = header.ui_seq;
    this.ui_mid = header.ui_mid;
    this.str_uid = header.str_uid;
    this.str_cmd = header.str_cmd;
    this.ui_compress_type = header.ui_compress_type;
    this.ui_body_type = header.ui_body_type;
    this.str_aid = header.str_aid;
    this.str_tid = header.str_tid;
    // Nested messages are shared by reference with the source header, not rebuilt.
    this.msg_signature = header.msg_signature;
    this.msg_client_info = header.msg_client_info;
    this.i_code = header.i_code;
    this.str_msg = header.str_msg;
    this.str_prompt = header.str_prompt;
    this.msg_ext_header = header.msg_ext_header;
  }
  
  @Override
  public Header build()
  {
    return new Header(this);
  }
  
  public Header$Builder i_code(Integer i_code)
  {
    this.i_code = i_code;
    return this;
  }
  
  public Header$Builder msg_client_info(ClientInfo msg_client_info)
  {
    this.msg_client_info = msg_client_info;
    return this;
  }
  
  public Header$Builder msg_ext_header(ExtendHeader msg_ext_header)
  {
    this.msg_ext_header = msg_ext_header;
    return this;
  }
  
  public Header$Builder msg_signature(Signature msg_signature)
  {
    this.msg_signature = msg_signature;
    return this;
  }
  
  public Header$Builder str_aid(String str_aid)
  {
    this.str_aid = str_aid;
    return this;
  }
  
  public Header$Builder str_cmd(String str_cmd)
  {
    this.str_cmd = str_cmd;
    return this;
  }
  
  public Header$Builder str_msg(String str_msg)
  {
    this.str_msg = str_msg;
    return this;
  }
  
  public Header$Builder str_prompt(String str_prompt)
  {
    this.str_prompt = str_prompt;
    return this;
  }
  
  public Header$Builder str_tid(String str_tid)
  {
    this.str_tid = str_tid;
    return this;
  }
  
  public Header$Builder str_uid(String str_uid)
  {
    this.str_uid = str_uid;
    return this;
  }
  
  public Header$Builder ui_body_type(Integer ui_body_type)
  {
    this.ui_body_type = ui_body_type;
    return this;
  }
  
  public Header$Builder ui_compress_type(Integer ui_compress_type)
  {
    this.ui_compress_type = ui_compress_type;
    return this;
  }
  
  public Header$Builder ui_header_type(Integer ui_header_type)
  {
    this.ui_header_type = ui_header_type;
    return this;
  }
  
  public Header$Builder ui_mid(Integer ui_mid)
  {
    this.ui_mid = ui_mid;
    return this;
  }
  
  public Header$Builder ui_seq(Integer ui_seq)
  {
    this.ui_seq = ui_seq;
    return this;
  }
}
