/*
 * Holds one immutable protobuf header message with fifteen fields tagged 1 to 11, 20 to 22 and 30:
 * integer codes and counters, string identifiers, and three nested messages, Signature, ClientInfo
 * and ExtendHeader. Values come from the nested Builder, whose build hands every field to the
 * package-private constructor, or from the public fifteen-argument constructor directly. equals
 * compares all fields pairwise and hashCode folds them with a factor of 37, caching the result in
 * the inherited hashCode field. Builder's setters return the same Builder, so calls can be chained
 * before build.
 */
package gjj.common;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class Header
  extends Message
{
  /**
   * Empty-string defaults for the string fields; Builder assigns the literal "" rather than these
   * constants, so changing a constant here does not change Builder's defaults.
   */
  public static final String DEFAULT_STR_AID = "";
  public static final String DEFAULT_STR_CMD = "";
  public static final String DEFAULT_STR_MSG = "";
  public static final String DEFAULT_STR_PROMPT = "";
  public static final String DEFAULT_STR_TID = "";
  public static final String DEFAULT_STR_UID = "";
  private static final long serialVersionUID = 0L;
  /**
   * Zero defaults for the integer fields; unlike the strings, Builder does read these constants.
   */
  public static final Integer DEFAULT_UI_HEADER_TYPE = Integer.valueOf(0);
  public static final Integer DEFAULT_UI_SEQ = Integer.valueOf(0);
  public static final Integer DEFAULT_UI_MID = Integer.valueOf(0);
  public static final Integer DEFAULT_UI_COMPRESS_TYPE = Integer.valueOf(0);
  public static final Integer DEFAULT_UI_BODY_TYPE = Integer.valueOf(0);
  public static final Integer DEFAULT_I_CODE = Integer.valueOf(0);
  /**
   * Declared UINT32 but held in a signed Integer, so a value above 2147483647 reads as negative in
   * Java.
   */
  @ProtoField(tag=1, type=Message.Datatype.UINT32)
  public final Integer ui_header_type;
  @ProtoField(tag=2, type=Message.Datatype.UINT32)
  public final Integer ui_seq;
  @ProtoField(tag=3, type=Message.Datatype.UINT32)
  public final Integer ui_mid;
  @ProtoField(tag=4, type=Message.Datatype.STRING)
  public final String str_uid;
  @ProtoField(tag=5, type=Message.Datatype.STRING)
  public final String str_cmd;
  /**
   * Held as a plain Integer; nothing in this class checks its range.
   */
  @ProtoField(tag=6, type=Message.Datatype.UINT32)
  public final Integer ui_compress_type;
  /**
   * Also a plain Integer with no range check in this class.
   */
  @ProtoField(tag=7, type=Message.Datatype.UINT32)
  public final Integer ui_body_type;
  @ProtoField(tag=8, type=Message.Datatype.STRING)
  public final String str_aid;
  @ProtoField(tag=9, type=Message.Datatype.STRING)
  public final String str_tid;
  @ProtoField(tag=10)
  public final Signature msg_signature;
  @ProtoField(tag=11)
  public final ClientInfo msg_client_info;
  /**
   * SINT32 uses zigzag encoding, so a small negative code such as -1 takes one byte on the wire
   * instead of the ten a negative int32 needs.
   */
  @ProtoField(tag=20, type=Message.Datatype.SINT32)
  public final Integer i_code;
  @ProtoField(tag=21, type=Message.Datatype.STRING)
  public final String str_msg;
  @ProtoField(tag=22, type=Message.Datatype.STRING)
  public final String str_prompt;
  /**
   * Field numbers on the wire come from the tags, not from declaration order.
   */
  @ProtoField(tag=30)
  public final ExtendHeader msg_ext_header;
  
  /**
   * Parameters follow tag order; every value is stored as given, including null, with no defaults
   * applied.
   */
  public Header(Integer ui_header_type, Integer ui_seq, Integer ui_mid, String str_uid, String str_cmd, Integer ui_compress_type, Integer ui_body_type, String str_aid, String str_tid, Signature msg_signature, ClientInfo msg_client_info, Integer i_code, String str_msg, String str_prompt, ExtendHeader msg_ext_header)
  {
    this.ui_header_type = ui_header_type;
    this.ui_seq = ui_seq;
    this.ui_mid = ui_mid;
    this.str_uid = str_uid;
    this.str_cmd = str_cmd;
    this.ui_compress_type = ui_compress_type;
    this.ui_body_type = ui_body_type;
    this.str_aid = str_aid;
    this.str_tid = str_tid;
    this.msg_signature = msg_signature;
    this.msg_client_info = msg_client_info;
    this.i_code = i_code;
    this.str_msg = str_msg;
    this.str_prompt = str_prompt;
    this.msg_ext_header = msg_ext_header;
  }
  
  Header(Builder builder)
  {
    // Arguments must stay in constructor order; swapping two same-typed ones, such as str_aid and
    // str_tid, still compiles but stores each value in the other field.
    this(builder.ui_header_type, builder.ui_seq, builder.ui_mid, builder.str_uid, builder.str_cmd, builder.ui_compress_type, builder.ui_body_type, builder.str_aid, builder.str_tid, builder.msg_signature, builder.msg_client_info, builder.i_code, builder.str_msg, builder.str_prompt, builder.msg_ext_header);
    // setBuilder runs only after the delegated constructor has assigned every field.
    setBuilder(builder);
  }
  
  @Override
  public boolean equals(Object other)
  {
    boolean result = true;
    if (other != this)
    {
      if (!(other instanceof Header))
      {
        result = false;
      }
      else
      {
        Header header = (Header)other;
        // Compares fields in tag order and stops at the first mismatch; nested messages compare
        // through their own equals, so headers whose msg_ext_header extensions differ are unequal.
        if ((!equals(this.ui_header_type, header.ui_header_type)) || (!equals(this.ui_seq, header.ui_seq)) || (!equals(this.ui_mid, header.ui_mid)) || (!equals(this.str_uid, header.str_uid)) || (!equals(this.str_cmd, header.str_cmd)) || (!equals(this.ui_compress_type, header.ui_compress_type)) || (!equals(this.ui_body_type, header.ui_body_type)) || (!equals(this.str_aid, header.str_aid)) || (!equals(this.str_tid, header.str_tid)) || (!equals(this.msg_signature, header.msg_signature)) || (!equals(this.msg_client_info, header.msg_client_info)) || (!equals(this.i_code, header.i_code)) || (!equals(this.str_msg, header.str_msg)) || (!equals(this.str_prompt, header.str_prompt)) || (!equals(this.msg_ext_header, header.msg_ext_header))) {
          result = false;
        }
      }
    }
    return result;
  }
  
  @Override
  public int hashCode()
  {
    // Zero marks "not yet computed", so a header whose folded hash is exactly 0 recomputes on
    // every call.
    int result = this.hashCode;
    if (result == 0)
    {
      result = this.ui_header_type != null ? this.ui_header_type.hashCode() : 0;
      // Integer.hashCode is the value itself, so ui_header_type 1 and ui_seq 5 give 1*37+5 = 42
      // before ui_mid is folded in; int overflow wraps silently in later steps.
      result = result * 37 + (this.ui_seq != null ? this.ui_seq.hashCode() : 0);
      result = result * 37 + (this.ui_mid != null ? this.ui_mid.hashCode() : 0);
      result = result * 37 + (this.str_uid != null ? this.str_uid.hashCode() : 0);
      result = result * 37 + (this.str_cmd != null ? this.str_cmd.hashCode() : 0);
      result = result * 37 + (this.ui_compress_type != null ? this.ui_compress_type.hashCode() : 0);
      result = result * 37 + (this.ui_body_type != null ? this.ui_body_type.hashCode() : 0);
      result = result * 37 + (this.str_aid != null ? this.str_aid.hashCode() : 0);
      result = result * 37 + (this.str_tid != null ? this.str_tid.hashCode() : 0);
      result = result * 37 + (this.msg_signature != null ? this.msg_signature.hashCode() : 0);
      result = result * 37 + (this.msg_client_info != null ? this.msg_client_info.hashCode() : 0);
      result = result * 37 + (this.i_code != null ? this.i_code.hashCode() : 0);
      result = result * 37 + (this.str_msg != null ? this.str_msg.hashCode() : 0);
      result = result * 37 + (this.str_prompt != null ? this.str_prompt.hashCode() : 0);
      result = result * 37 + (this.msg_ext_header != null ? this.msg_ext_header.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder
    extends Message.Builder<Header>
  {
    /**
     * Nested messages start as empty built instances, so build without any setters still gives
     * non-null msg_signature, msg_client_info and msg_ext_header; creating a Builder therefore
     * also builds a Signature, a ClientInfo with its own Version and IpInfo, and an ExtendHeader.
     */
    public Signature msg_signature = new Signature.Builder().build();
    public ClientInfo msg_client_info = new ClientInfo.Builder().build();
    public ExtendHeader msg_ext_header = new ExtendHeader.Builder().build();
    public Integer ui_header_type = Header.DEFAULT_UI_HEADER_TYPE;
    public Integer ui_seq = Header.DEFAULT_UI_SEQ;
    public Integer ui_mid = Header.DEFAULT_UI_MID;
    /**
     * Literal empty strings give the same values as DEFAULT_STR_UID and the other string defaults
     * without referencing them.
     */
    public String str_uid = "";
    public String str_cmd = "";
    public Integer ui_compress_type = Header.DEFAULT_UI_COMPRESS_TYPE;
    public Integer ui_body_type = Header.DEFAULT_UI_BODY_TYPE;
    public String str_aid = "";
    public String str_tid = "";
    public Integer i_code = Header.DEFAULT_I_CODE;
    public String str_msg = "";
    public String str_prompt = "";

    public Builder() {}

    /**
     * A null source keeps the field defaults above; otherwise every field, including the three
     * nested messages, is copied by reference from the source.
     */
    public Builder(Header header)
    {
      super(header);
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
      this.msg_signature = header.msg_signature;
      this.msg_client_info = header.msg_client_info;
      this.i_code = header.i_code;
      this.str_msg = header.str_msg;
      this.str_prompt = header.str_prompt;
      this.msg_ext_header = header.msg_ext_header;
    }

    /**
     * Each call builds a new Header from the Builder's current fields, so one Builder can produce
     * several headers.
     */
    @Override
    public Header build()
    {
      return new Header(this);
    }

    /**
     * Like every setter here, stores the argument as given, null included, and returns this
     * Builder.
     */
    public Builder i_code(Integer i_code)
    {
      this.i_code = i_code;
      return this;
    }

    public Builder msg_client_info(ClientInfo msg_client_info)
    {
      this.msg_client_info = msg_client_info;
      return this;
    }

    public Builder msg_ext_header(ExtendHeader msg_ext_header)
    {
      this.msg_ext_header = msg_ext_header;
      return this;
    }

    public Builder msg_signature(Signature msg_signature)
    {
      this.msg_signature = msg_signature;
      return this;
    }

    public Builder str_aid(String str_aid)
    {
      this.str_aid = str_aid;
      return this;
    }

    public Builder str_cmd(String str_cmd)
    {
      this.str_cmd = str_cmd;
      return this;
    }

    public Builder str_msg(String str_msg)
    {
      this.str_msg = str_msg;
      return this;
    }

    public Builder str_prompt(String str_prompt)
    {
      this.str_prompt = str_prompt;
      return this;
    }

    public Builder str_tid(String str_tid)
    {
      this.str_tid = str_tid;
      return this;
    }

    public Builder str_uid(String str_uid)
    {
      this.str_uid = str_uid;
      return this;
    }

    /**
     * Any Integer is accepted; no check ties it to a declared body type.
     */
    public Builder ui_body_type(Integer ui_body_type)
    {
      this.ui_body_type = ui_body_type;
      return this;
    }

    /**
     * Any Integer is accepted; no check ties it to a declared compression type.
     */
    public Builder ui_compress_type(Integer ui_compress_type)
    {
      this.ui_compress_type = ui_compress_type;
      return this;
    }

    public Builder ui_header_type(Integer ui_header_type)
    {
      this.ui_header_type = ui_header_type;
      return this;
    }

    public Builder ui_mid(Integer ui_mid)
    {
      this.ui_mid = ui_mid;
      return this;
    }

    public Builder ui_seq(Integer ui_seq)
    {
      this.ui_seq = ui_seq;
      return this;
    }
  }
}
