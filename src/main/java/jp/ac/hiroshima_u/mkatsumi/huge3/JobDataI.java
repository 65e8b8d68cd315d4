package jp.ac.hiroshima_u.mkatsumi.huge3;

import java.io.Serializable;

/**
 * The type HUGEI sends over RMI for one job of a problem.
 */
public interface JobDataI extends Serializable
{
}
