package jp.ac.hiroshima_u.mkatsumi.huge3;

/**
 * One job: its operations in technological order, the machine and the processing time of each.
 */
public class JobData implements JobDataI
{
	private static final long serialVersionUID = 1L;
	public final int[] machine;
	public final int[] time;

	public JobData(int[] m, int[] t) {
		machine = m;
		time = t;
	}
}
