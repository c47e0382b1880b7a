/*
 * Protobuf enum of patrol quality outcomes, pass or rectify; getValue returns each constant's wire
 * number, 1 or 2.
 */
package gjj.construct.patrol_api;

import com.squareup.wire.ProtoEnum;

public enum PatrolQualityResult
    implements ProtoEnum
{

    PATROL_QUALITY_PASS(1),
    PATROL_QUALITY_RECTIFY(2);

    private PatrolQualityResult(int i)
    {
        value = i;
    }

    public int getValue()
    {
        return value;
    }

    private final int value;
}
