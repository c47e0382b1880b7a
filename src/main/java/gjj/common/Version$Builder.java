package gjj.common;

import com.squareup.wire.Message;

public final class Version$Builder
  extends Message.Builder
{
  public Integer ui_major_version;
  public Integer ui_minor_version;
  public Integer ui_revision_version;
  public Integer ui_build_version;
  
  public Version$Builder()
  {
    ui_major_version = Version.DEFAULT_UI_MAJOR_VERSION;
    ui_minor_version = Version.DEFAULT_UI_MINOR_VERSION;
    ui_revision_version = Version.DEFAULT_UI_REVISION_VERSION;
    ui_build_version = Version.DEFAULT_UI_BUILD_VERSION;
  }
  
  public Version$Builder(Version message)
  {
    super(message);
    // A null message leaves all four parts null, not 0, and equals treats null and 0 as different.
    if (message == null) {
      return;
    }
    ui_major_version = message.ui_major_version;
    ui_minor_version = message.ui_minor_version;
    ui_revision_version = message.ui_revision_version;
    ui_build_version = message.ui_build_version;
  }
  
  public Version$Builder ui_major_version(Integer ui_major_version)
  {
    this.ui_major_version = ui_major_version;
    return this;
  }
  
  public Version$Builder ui_minor_version(Integer ui_minor_version)
  {
    this.ui_minor_version = ui_minor_version;
    return this;
  }
  
  public Version$Builder ui_revision_version(Integer ui_revision_version)
  {
    this.ui_revision_version = ui_revision_version;
    return this;
  }
  
  public Version$Builder ui_build_version(Integer ui_build_version)
  {
    this.ui_build_version = ui_build_version;
    return this;
  }
  
  /**
   * Each call makes a new message. Later setter calls do not change one already built.
   */
  @Override
  public Version build()
  {
    return new Version(this);
  }
}
