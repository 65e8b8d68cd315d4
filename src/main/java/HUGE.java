/*
 * Entry point that asks for a mode and then opens a standalone Gantt chart, binds a host object in
 * the RMI registry, or looks one up as a guest. The constructor only runs dialogs and stores the
 * answers in static fields. main reads those fields after construction to pick the path.
 */
import java.awt.Component;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.Naming;
import java.rmi.RMISecurityManager;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import jp.ac.hiroshima_u.mkatsumi.huge3.FrameGanttChart;

public class HUGE extends JFrame 
{
	protected static final String aloneString = "Standalone";
	protected static final String hostString = "Host";
	protected static final String guestString = "Guest";
	protected static final String cancelString = "Cancel";
	/**
	 * Only one of the three flags is set, by the constructor; main branches on them.
	 */
	static boolean standaloneMode = false;
	static boolean hostMode = false;
	static boolean guestMode = false;
	static String playerName = null;
	static String playerID = null;
	static String hostNameOrIP = null;
	
	public HUGE() {
		int choice = JOptionPane.showOptionDialog(
			this,
			"Select your mode.",
			"Mode selection",
			JOptionPane.DEFAULT_OPTION,
			JOptionPane.QUESTION_MESSAGE,
			null,
			new String[] {aloneString, hostString, guestString, cancelString},
			aloneString);
		// The index follows the options array order; -1 means the dialog was closed without a
		// choice.
		switch (choice) {
		case 0:
			standaloneMode = true;
			break;
		case 1:
			hostMode = true;
			break;
		case 2:
			guestMode = true;
			break;
		case 3:
		// Cancel or closing the dialog ends the program before any name or host prompts.
		case -1:
			System.exit(0);
		}
		if (hostMode || guestMode) {
			// The input dialog returns null on cancel, so cancelling or leaving the field blank
			// both re-prompt until a name is given.
			do {
				playerName = JOptionPane.showInputDialog("Please input your name: ");
			} while (playerName == null || playerName.length() == 0);
			// The ID is not checked and may be null or empty.
			playerID = JOptionPane.showInputDialog("Please input your ID number (optional): ");
		}
		if (guestMode) {
			do {
				hostNameOrIP = JOptionPane.showInputDialog("Please input HOST name or IP: ");
			} while (hostNameOrIP == null || hostNameOrIP.length() == 0);
		}
	}
	
	public static void main(String[] argv) {
		// The security manager is installed before any RMI call below.
		if (System.getSecurityManager() == null)
			System.setSecurityManager(new RMISecurityManager());
		
		Component mainFrame = new HUGE();
		mainFrame.setVisible(true);
		mainFrame.setVisible(false);
		if (standaloneMode) {
			new FrameGanttChart().setVisible(true);
		}
		else {
			// The local address becomes part of the registry URL in host mode and is passed to
			// registration in guest mode.
			String ipAddress = new String();
			try {
				ipAddress = InetAddress.getLocalHost().getHostAddress();
			}
			catch (UnknownHostException e) {
				System.out.println("I cannot obtain the IP address of this machine.");
				System.exit(0);
			}
			if (hostMode) {
				try {
					HUGE_H h = new HUGE_H(playerName, playerID, ipAddress);
					// rebind replaces any object already bound as "huge" at this address; mainStep
					// runs only after binding succeeds.
					Naming.rebind("//" + ipAddress + "/huge", h);
					h.mainStep();
				}
				catch (Exception e) {
					System.out.println("Error happens: " + e.getMessage());
					e.printStackTrace();
				}
			}
			else if (guestMode) {
				try {
					// Any lookup or construction failure is printed, and this thread then ends
					// without a guest window being started.
					HUGEI h = (HUGEI)Naming.lookup("//" + hostNameOrIP + "/huge");
					HUGE_G g = new HUGE_G(playerName, playerID, ipAddress, h);
					g.mainStep();
				}
				catch (Exception e) {
					System.out.println("Error happens: " + e.getMessage());
					e.printStackTrace();
				}
			}
		}
	}
}
