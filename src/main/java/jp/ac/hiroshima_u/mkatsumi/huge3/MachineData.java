package jp.ac.hiroshima_u.mkatsumi.huge3;

/**
 * One machine, known by its name.
 */
public class MachineData implements MachineDataI
{
	private static final long serialVersionUID = 1L;
	public final String name;

	public MachineData(String n) {
		name = n;
	}
}
