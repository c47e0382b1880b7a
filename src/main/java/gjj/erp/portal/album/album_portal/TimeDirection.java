/*
 * Defines a two-value protobuf enum whose constants carry wire numbers 1 (EARLY) and 2 (LATE).
 */
package gjj.erp.portal.album.album_portal;

import com.squareup.wire.ProtoEnum;

public enum TimeDirection
  implements ProtoEnum
{
  EARLY(1), LATE(2);

  private final int value;

  private TimeDirection(int value) { this.value = value; }

  public int getValue()
  {
    return this.value;
  }
}
