/*
 * Holds a guest's session state. The constructor opens the Gantt chart window, registers with the
 * host, exits on a negative number, and shows the control panel with Data disabled. mainStep
 * starts the wait for host data. resetHandling closes every frame and calls mainStep again, so the
 * guest can join the next problem.
 */
import jp.ac.hiroshima_u.mkatsumi.huge3.FrameGanttChart;
import jp.ac.hiroshima_u.mkatsumi.huge3.GanttChartInternalFrame;

public class HUGE_G
{
	protected FrameGanttChart ganttchart;
	protected HUGEI hostMachine;
	protected HUGE_Gsub controlPanel;
	/**
	 * Index of this player in the per-player arrays and in host calls.
	 */
	public int myNo = -1; // player No.
	protected String playerName;
	protected String playerID;
	protected String machineIP;
	public Object threadControl = new Object();
	public boolean sessionStart = false;
	public int currentGuestNo = -1;
	public Object[][] playerInformation;
	/**
	 * These arrays are created with length maximumNoGuests when Data is pressed.
	 */
	public Boolean[] viewDecision;
	public Object[] scheduleStore;
	public GanttChartInternalFrame[] frameStore;
	public int maximumNoGuests;
	public GanttChartInternalFrame originalFrame = null;
	private GuestMainThread gmt;
	protected final int START_VALUE = 999999;

	public HUGE_G(String n, String i, String a, HUGEI h) {
		hostMachine = h;
		playerName = n;
		playerID = i;
		machineIP = a;
		ganttchart = new FrameGanttChart(false);
		ganttchart.setTitle(ganttchart.getTitle() + " [Guest] - Player: " + n);
		ganttchart.setVisible(true);
		try {
			myNo = hostMachine.registration(playerName, playerID, machineIP);
		}
		catch (Exception e) {}
		if (myNo < 0) {
			System.out.println("Connection denied.");
			System.exit(0);
		}
		controlPanel = new HUGE_Gsub(this, h);
		controlPanel.setVisible(true);
		ganttchart.exit.setEnabled(false);
		ganttchart.fileRead.setEnabled(false);
		ganttchart.urlRead.setEnabled(false);
		controlPanel.dataButton.setEnabled(false);
	}
	
	public void mainStep() {
		gmt = new GuestMainThread(hostMachine, this);
		gmt.start();
	}
	
	public void resetHandling() {
		// Only GuestThread1 calls this, and that thread is started after Data creates these
		// arrays, so they exist here.
		for (int i = 0; i < maximumNoGuests; i++) {
			viewDecision[i] = new Boolean("false");
			if (frameStore[i] != null) {
				frameStore[i].dispose();
				frameStore[i] = null;
			}
		}
		if (originalFrame != null) {
			originalFrame.dispose();
			originalFrame = null;
		}
		ganttchart.resetEditing();
		controlPanel.scoreTable.revalidate();
		controlPanel.scoreTable.repaint();
		sessionStart = false;
		// Starts a new GuestMainThread, which enables Data again once the host is ready.
		mainStep();
	}
}
