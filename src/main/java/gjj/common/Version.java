/*
 * Immutable Wire protobuf message that carries four unsigned 32-bit version parts (major, minor,
 * revision and build) at tags 1 to 4. A Builder either starts every part at 0 or copies the parts
 * from an existing Version, and its setters chain. Build passes the builder to a package-private
 * constructor, which also hands it to the base class. Equality compares all four parts, and
 * hashCode folds them together with a multiplier of 37, caching the result in the inherited
 * hashCode field.
 */
package gjj.common;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class Version
  extends Message
{
  private static final long serialVersionUID = 0L;
  public static final Integer DEFAULT_UI_MAJOR_VERSION = Integer.valueOf(0);
  public static final Integer DEFAULT_UI_MINOR_VERSION = Integer.valueOf(0);
  public static final Integer DEFAULT_UI_REVISION_VERSION = Integer.valueOf(0);
  public static final Integer DEFAULT_UI_BUILD_VERSION = Integer.valueOf(0);
  /**
   * Each part is uint32 on the wire but a signed Integer here, so a part above 2147483647 reads as
   * negative.
   */
  @ProtoField(tag=1, type=Message.Datatype.UINT32)
  public final Integer ui_major_version;
  @ProtoField(tag=2, type=Message.Datatype.UINT32)
  public final Integer ui_minor_version;
  @ProtoField(tag=3, type=Message.Datatype.UINT32)
  public final Integer ui_revision_version;
  @ProtoField(tag=4, type=Message.Datatype.UINT32)
  public final Integer ui_build_version;
  
  public Version(Integer ui_major_version, Integer ui_minor_version, Integer ui_revision_version, Integer ui_build_version)
  {
    this.ui_major_version = ui_major_version;
    this.ui_minor_version = ui_minor_version;
    this.ui_revision_version = ui_revision_version;
    this.ui_build_version = ui_build_version;
  }
  
  Version(Builder builder)
  {
    // The argument order must match the public constructor's parameters; all four are Integers, so
    // a swapped pair would still compile.
    this(builder.ui_major_version, builder.ui_minor_version, builder.ui_revision_version, builder.ui_build_version);
    setBuilder(builder);
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof Version)) {
      return false;
    }
    Version o = (Version)other;
    // Only these four fields count, and this defines equality only, not any ordering between
    // versions.
    return (equals(ui_major_version, o.ui_major_version)) && (equals(ui_minor_version, o.ui_minor_version)) && (equals(ui_revision_version, o.ui_revision_version)) && (equals(ui_build_version, o.ui_build_version));
  }
  
  public int hashCode()
  {
    int result = hashCode;
    if (result == 0)
    {
      result = ui_major_version != null ? ui_major_version.hashCode() : 0;
      result = result * 37 + (ui_minor_version != null ? ui_minor_version.hashCode() : 0);
      result = result * 37 + (ui_revision_version != null ? ui_revision_version.hashCode() : 0);
      result = result * 37 + (ui_build_version != null ? ui_build_version.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder
    extends Message.Builder<Version>
  {
    public Integer ui_major_version;
    public Integer ui_minor_version;
    public Integer ui_revision_version;
    public Integer ui_build_version;

    public Builder()
    {
      ui_major_version = Version.DEFAULT_UI_MAJOR_VERSION;
      ui_minor_version = Version.DEFAULT_UI_MINOR_VERSION;
      ui_revision_version = Version.DEFAULT_UI_REVISION_VERSION;
      ui_build_version = Version.DEFAULT_UI_BUILD_VERSION;
    }

    public Builder(Version message)
    {
      super(message);
      // A null source keeps all four parts null rather than 0.
      if (message == null) {
        return;
      }
      ui_major_version = message.ui_major_version;
      ui_minor_version = message.ui_minor_version;
      ui_revision_version = message.ui_revision_version;
      ui_build_version = message.ui_build_version;
    }

    public Builder ui_major_version(Integer ui_major_version)
    {
      this.ui_major_version = ui_major_version;
      return this;
    }

    public Builder ui_minor_version(Integer ui_minor_version)
    {
      this.ui_minor_version = ui_minor_version;
      return this;
    }

    public Builder ui_revision_version(Integer ui_revision_version)
    {
      this.ui_revision_version = ui_revision_version;
      return this;
    }

    public Builder ui_build_version(Integer ui_build_version)
    {
      this.ui_build_version = ui_build_version;
      return this;
    }

    @Override
    public Version build()
    {
      return new Version(this);
    }
  }
}
