package jp.ac.hiroshima_u.mkatsumi.huge3;

import java.io.Serializable;

/**
 * The type HUGEI sends over RMI for one scheduled operation.
 */
public interface ScheduleDataI extends Serializable
{
}
