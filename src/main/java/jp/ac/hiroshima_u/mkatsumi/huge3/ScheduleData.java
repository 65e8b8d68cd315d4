package jp.ac.hiroshima_u.mkatsumi.huge3;

/**
 * One scheduled operation: operation of job runs on machine from start to end. It never changes,
 * so schedules may share it.
 */
public class ScheduleData implements ScheduleDataI
{
	private static final long serialVersionUID = 1L;
	public final int job;
	public final int operation;
	public final int machine;
	public final int start;
	public final int end;

	public ScheduleData(int j, int o, int m, int s, int e) {
		job = j;
		operation = o;
		machine = m;
		start = s;
		end = e;
	}
}
