import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import jp.ac.hiroshima_u.mkatsumi.huge3.FrameGanttChart;
import jp.ac.hiroshima_u.mkatsumi.huge3.GanttChartInternalFrame;
import jp.ac.hiroshima_u.mkatsumi.huge3.JobDataI;
import jp.ac.hiroshima_u.mkatsumi.huge3.MachineDataI;
import jp.ac.hiroshima_u.mkatsumi.huge3.ScheduleDataI;

/**
 * The host. It plays as player 0 and keeps every player's row, Cmax and schedule; guests reach it
 * over RMI through HUGE_H_Stub and HUGE_H_Skel.
 */
public class HUGE_H extends UnicastRemoteObject implements HUGEI
{
	/**
	 * The most players a session takes, the host included.
	 */
	protected static final int MAXIMUM_NO_GUESTS = 10;
	protected FrameGanttChart ganttchart;
	protected HUGE_Hsub controlPanel;
	public int myNo = -1; // player No.
	public int currentGuestNo = 0;
	/**
	 * For each player the name, ID, machine IP, connected and Cmax: the table's columns 0 to 4.
	 */
	public Object[][] playerInformation = new Object[MAXIMUM_NO_GUESTS][];
	public Boolean[] viewDecision = new Boolean[MAXIMUM_NO_GUESTS];
	public Boolean[] shareDecision = new Boolean[MAXIMUM_NO_GUESTS];
	public Object[] scheduleStore = new Object[MAXIMUM_NO_GUESTS];
	public GanttChartInternalFrame[] frameStore = new GanttChartInternalFrame[MAXIMUM_NO_GUESTS];
	public GanttChartInternalFrame originalFrame = null;
	public boolean sessionStart = false;
	public volatile boolean resetSignal = false;
	public Object lock = new Object();
	protected final int START_VALUE = 999999;

	public HUGE_H(String n, String i, String a) throws RemoteException {
		for (int k = 0; k < MAXIMUM_NO_GUESTS; k++) {
			viewDecision[k] = new Boolean("false");
			shareDecision[k] = new Boolean("false");
		}
		ganttchart = new FrameGanttChart(false);
		ganttchart.setTitle(ganttchart.getTitle() + " [Host] - Player: " + n);
		ganttchart.setVisible(true);
		// The host is player 0, so the table's row 0 exists before the table does.
		myNo = registration(n, i, a);
		controlPanel = new HUGE_Hsub(this);
		controlPanel.setVisible(true);
	}

	public void mainStep() {
		new HUGE_H_timer(this).start();
	}

	/**
	 * The next player number, or -1 when every place is taken.
	 */
	public int registration(String n, String i, String a) {
		int g;
		synchronized(lock) {
			if (currentGuestNo >= MAXIMUM_NO_GUESTS)
				return -1;
			g = currentGuestNo;
			// The table reads its column classes from row 0, so an ID left empty is kept as "".
			playerInformation[g] = new Object[] {n, i == null ? "" : i, a, new Boolean("true"), new Integer(START_VALUE)};
			currentGuestNo++;
		}
		refresh();
		return g;
	}

	public boolean resign(int g) {
		playerInformation[g][3] = new Boolean("false");
		refresh();
		return true;
	}

	/**
	 * True from Start until Reset raises resetSignal.
	 */
	public boolean dataReady() {
		synchronized(lock) {
			return sessionStart && !resetSignal;
		}
	}

	/**
	 * While a session runs, takes l as g's Cmax when it is lower than the one stored; the caller
	 * then sends its schedule.
	 */
	public boolean currentCmax(int g, int l) {
		synchronized(lock) {
			if (!sessionStart || resetSignal || l >= ((Integer)playerInformation[g][4]).intValue())
				return false;
			playerInformation[g][4] = new Integer(l);
		}
		refresh();
		return true;
	}

	public void sendSchedule(int g, ScheduleDataI[] s) {
		synchronized(scheduleStore) {
			scheduleStore[g] = s;
		}
	}

	public JobDataI[] getJobData() {
		return originalFrame.jd;
	}

	public MachineDataI[] getMachineData() {
		return originalFrame.md;
	}

	public String getProblemName() {
		return originalFrame.getTitle();
	}

	public Object[][] getPlayerInformation() {
		return playerInformation;
	}

	public ScheduleDataI[] getCorrespondingSchedule(int g) {
		return getSpecifiedSchedule(g);
	}

	public int getCurrentNoGuests() {
		return currentGuestNo;
	}

	public int getMaximumNoGuests() {
		return MAXIMUM_NO_GUESTS;
	}

	public boolean shareAllowed(int g) {
		return shareDecision[g].booleanValue();
	}

	public ScheduleDataI[] getSpecifiedSchedule(int g) {
		synchronized(scheduleStore) {
			return (ScheduleDataI[])scheduleStore[g];
		}
	}

	public boolean receiveReset() {
		return resetSignal;
	}

	/**
	 * Shows a new row or Cmax in the host's table at once.
	 */
	private void refresh() {
		if (controlPanel != null) {
			controlPanel.scoreTable.revalidate();
			controlPanel.scoreTable.repaint();
		}
	}
}
