/*
 * Drives the host over real RMI: a registry on a free local port, each test's host bound under a
 * new name, and guests reaching it through the stub looked up there. GUI work and timer threads
 * run apart from the test thread, so checks on shared state go through waitFor, which polls
 * instead of assuming an order.
 */
import static org.junit.Assert.*;

import java.net.ServerSocket;
import java.rmi.Naming;
import java.rmi.registry.LocateRegistry;
import java.util.function.BooleanSupplier;

import javax.swing.SwingUtilities;

import jp.ac.hiroshima_u.mkatsumi.huge3.JobData;
import jp.ac.hiroshima_u.mkatsumi.huge3.MachineData;
import jp.ac.hiroshima_u.mkatsumi.huge3.ScheduleData;
import jp.ac.hiroshima_u.mkatsumi.huge3.ScheduleDataI;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The host as HUGE.main joins it: bound in a registry, reached by guests through HUGE_H_Stub.
 */
public class HostSessionTest
{
	static int port;
	static int hosts = 0;

	@BeforeClass
	public static void registry() throws Exception {
		// Port 0 lets the system pick a free port; the socket is closed only to hand that number
		// to the registry.
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		LocateRegistry.createRegistry(port);
	}

	static HUGE_H host() throws Exception {
		HUGE_H h = new HUGE_H("Hana", null, "127.0.0.1");
		// The counter grows before binding, so each test's host has its own name and stub() finds
		// the latest one.
		Naming.rebind("//localhost:" + port + "/huge" + ++hosts, h);
		h.mainStep();
		return h;
	}

	static HUGEI stub() throws Exception {
		return (HUGEI)Naming.lookup("//localhost:" + port + "/huge" + hosts);
	}

	static void waitFor(BooleanSupplier b) throws InterruptedException {
		// Polls at most 100 times, 100 ms apart, so a condition gets about ten seconds before the
		// final assertion fails.
		for (int i = 0; i < 100 && !b.getAsBoolean(); i++)
			Thread.sleep(100);
		assertTrue(b.getAsBoolean());
	}

	/**
	 * The host reads the sample problem, and Start begins the session once it is enabled.
	 */
	static void readAndStart(HUGE_H h) throws Exception {
		// Three jobs on three machines; the first schedule GanttChart builds for them has Cmax 18,
		// the value the other tests wait for.
		JobData[] jd = {new JobData(new int[] {1, 2, 0}, new int[] {3, 5, 4}),
		  new JobData(new int[] {1, 0, 2}, new int[] {5, 1, 4}), new JobData(new int[] {2, 0, 1}, new int[] {2, 4, 5})};
		MachineData[] md = {new MachineData("M0"), new MachineData("M1"), new MachineData("M2")};
		SwingUtilities.invokeAndWait(() -> h.ganttchart.createInternalFrame(jd, md, "sample.txt"));
		waitFor(() -> h.controlPanel.startButton.getModel().isEnabled());
		assertFalse(h.ganttchart.fileRead.isEnabled());
		SwingUtilities.invokeAndWait(() -> h.controlPanel.startButton.doClick());
	}

	static HUGE_G guestWithData(HUGE_H h, String name) throws Exception {
		HUGE_G g = new HUGE_G(name, "7", "127.0.0.1", stub());
		g.mainStep();
		// The button is enabled off the event thread, its model last, and doClick asks the model.
		waitFor(() -> g.controlPanel.dataButton.getModel().isEnabled());
		SwingUtilities.invokeAndWait(() -> g.controlPanel.dataButton.doClick());
		return g;
	}

	@Test
	public void aGuestRegistersAndSendsItsScheduleThroughTheStub() throws Exception {
		HUGE_H h = host();
		HUGEI stub = stub();
		assertTrue(stub instanceof HUGE_H_Stub);
		// The host already holds number 0, so the first guest gets 1 and the count becomes 2.
		assertEquals(1, stub.registration("Ken", null, "127.0.0.1"));
		assertEquals(2, stub.getCurrentNoGuests());
		assertEquals("Ken", stub.getPlayerInformation()[1][0]);
		assertEquals("", h.playerInformation[0][1]);
		assertEquals("", h.playerInformation[1][1]);
		readAndStart(h);
		assertEquals("sample.txt", stub.getProblemName());
		assertTrue(stub.getJobData() instanceof JobData[]);
		ScheduleData[] s = {new ScheduleData(0, 0, 1, 0, 3)};
		// Accepted because the session has started and 3 is below the starting Cmax of 999999.
		assertTrue(stub.currentCmax(1, 3));
		stub.sendSchedule(1, s);
		ScheduleDataI[] back = stub.getSpecifiedSchedule(1);
		assertEquals(3, ((ScheduleData[])back)[0].end);
		assertEquals(3, h.playerInformation[1][4]);
		assertTrue(stub.resign(1));
		assertEquals(Boolean.FALSE, h.playerInformation[1][3]);
	}

	@Test
	public void scoresViewShareAndCopyReachEveryPlayer() throws Exception {
		HUGE_H h = host();
		readAndStart(h);
		HUGE_G g = guestWithData(h, "Mio");
		assertEquals("sample.txt", g.originalFrame.getTitle());
		// 18 is the Cmax of the guest's first schedule; the host's own schedule must also be
		// stored before the host improves it.
		waitFor(() -> Integer.valueOf(18).equals(h.playerInformation[1][4]) && h.scheduleStore[0] != null);
		// The host improves its schedule: M0 J2 J1 J0 has Cmax 13.
		h.originalFrame.ganttchart.setScheduleData(new ScheduleData[] {new ScheduleData(2, 1, 0, 0, 0),
		  new ScheduleData(1, 1, 0, 1, 1), new ScheduleData(0, 2, 0, 2, 2), new ScheduleData(0, 0, 1, 0, 0),
		  new ScheduleData(1, 0, 1, 1, 1), new ScheduleData(2, 2, 1, 2, 2), new ScheduleData(2, 0, 2, 0, 0),
		  new ScheduleData(0, 1, 2, 1, 1), new ScheduleData(1, 2, 2, 2, 2)});
		waitFor(() -> g.playerInformation != null && Integer.valueOf(13).equals(g.playerInformation[0][4]));
		// Ticking column 5 of row 1 opens frameStore[1] on the guest's schedule, whose best Cmax
		// is 18.
		SwingUtilities.invokeAndWait(() -> h.controlPanel.playerTable.setValueAt(Boolean.TRUE, 1, 5));
		assertEquals(18, h.frameStore[1].ganttchart.bestCmax);
		assertFalse(g.controlPanel.playerTable2.isCellEditable(0, 5));
		// Ticking column 6 of the host's own row is what makes the guest's view cell for player 0
		// editable.
		SwingUtilities.invokeAndWait(() -> h.controlPanel.playerTable.setValueAt(Boolean.TRUE, 0, 6));
		assertTrue(g.controlPanel.playerTable2.isCellEditable(0, 5));
		SwingUtilities.invokeAndWait(() -> g.controlPanel.playerTable2.setValueAt(Boolean.TRUE, 0, 5));
		// Copying takes the host's shared schedule, so the guest's best becomes 13 and reaches the
		// host as player 1's Cmax.
		SwingUtilities.invokeAndWait(() -> g.controlPanel.copyButton.doClick());
		assertEquals(13, g.originalFrame.ganttchart.bestCmax);
		waitFor(() -> Integer.valueOf(13).equals(h.playerInformation[1][4]));
	}

	@Test
	public void resetEndsTheSessionOnHostAndGuestsAndANewOneStarts() throws Exception {
		HUGE_H h = host();
		assertFalse(h.dataReady());
		readAndStart(h);
		assertTrue(h.dataReady());
		HUGE_G g = guestWithData(h, "Ken");
		waitFor(() -> Integer.valueOf(18).equals(h.playerInformation[1][4]));
		// invokeLater returns at once, so the test thread can check the state while the reset is
		// still under way.
		SwingUtilities.invokeLater(() -> h.controlPanel.resetButton.doClick());
		// Reset raises resetSignal a second before it clears sessionStart.
		waitFor(() -> h.receiveReset());
		assertFalse(h.dataReady());
		// Refused while resetSignal is up, even though 1 is below the stored 18.
		assertFalse(h.currentCmax(1, 1));
		waitFor(() -> !h.sessionStart);
		assertEquals(999999, h.playerInformation[1][4]);
		waitFor(() -> g.originalFrame == null && !g.sessionStart);
		assertFalse(g.controlPanel.dataButton.isEnabled());
		readAndStart(h);
		assertFalse(h.receiveReset());
		waitFor(() -> g.controlPanel.dataButton.isEnabled());
	}

	@Test
	public void registrationIsRefusedWhenFullAndCmaxTakenOnlyWhenLowerInASession() throws Exception {
		HUGE_H h = host();
		assertFalse(h.currentCmax(0, 5));
		// The host holds place 0, so guests 1 to 9 fill all ten places and the next is turned away
		// without raising the count.
		for (int i = 1; i < h.getMaximumNoGuests(); i++)
			assertEquals(i, h.registration("P" + i, "", "127.0.0.1"));
		assertEquals(-1, h.registration("late", "", "127.0.0.1"));
		assertEquals(h.getMaximumNoGuests(), h.currentGuestNo);
		readAndStart(h);
		// 20 is taken, the same 20 again and a higher 25 are not, and a lower 19 is.
		assertTrue(h.currentCmax(2, 20));
		assertFalse(h.currentCmax(2, 20));
		assertFalse(h.currentCmax(2, 25));
		assertTrue(h.currentCmax(2, 19));
		assertEquals(19, h.playerInformation[2][4]);
	}
}
