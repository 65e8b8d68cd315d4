/*
 * Guest control panel with Data, Copy and End buttons above a score table backed by PlayerTable2.
 * Data fetches the problem, opens the player's own editing frame, creates the per-player arrays
 * and starts GuestThread1. Copy loads the best schedule of a selected reference frame into the
 * editing frame. End resigns and exits. Ticking column 5 of a row opens that player's schedule in
 * a new frame, and unticking disposes it.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import jp.ac.hiroshima_u.mkatsumi.huge3.GanttChartInternalFrame;
import jp.ac.hiroshima_u.mkatsumi.huge3.JobData;
import jp.ac.hiroshima_u.mkatsumi.huge3.MachineData;
import jp.ac.hiroshima_u.mkatsumi.huge3.ScheduleData;

class HUGE_Gsub extends JFrame {
	public JButton dataButton = new JButton("Data");
	public JButton copyButton = new JButton("Copy");
	public JButton endButton = new JButton("End");
	HUGE_G parent;
	HUGEI host;
	JTable scoreTable;
	PlayerTable2 playerTable2;

	public HUGE_Gsub(HUGE_G g, HUGEI h) {
		super("Control panel [Guest]");
		parent = g;
		host = h;
		// The window ignores the close box, so End is the way to leave.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		setLocation(0, 0);
		JPanel jp1 = new JPanel(new GridLayout(1, 3, 3, 2));
		jp1.setBorder(BorderFactory.createTitledBorder("Control command"));
		jp1.add(dataButton);
		dataButton.addActionListener(new ActionListener() {
			// Loads the problem from the host and sizes the per-player arrays to maximumNoGuests.
			// If the host cannot give it (it was reset meanwhile), nothing changes and Data stays
			// enabled.
			public void actionPerformed(ActionEvent e) {
				JobData[] jd = null;
				MachineData[] md = null;
				String problemName = null;
				try {
					// The remote arrays are cast to the concrete data classes that
					// createInternalFrame takes.
					jd = (JobData[])host.getJobData();
					md = (MachineData[])host.getMachineData();
					problemName = host.getProblemName();
					parent.maximumNoGuests = host.getMaximumNoGuests();
					parent.originalFrame = parent.ganttchart.createInternalFrame(jd, md, problemName);
				}
				catch (Exception ex) {
					System.out.println("No data from the host: " + ex);
					return;
				}
				parent.sessionStart = true;
				parent.viewDecision = new Boolean[parent.maximumNoGuests];
				parent.frameStore = new GanttChartInternalFrame[parent.maximumNoGuests];
				for (int i = 0; i < parent.maximumNoGuests; i++)
					parent.viewDecision[i] = new Boolean("false");
				// The player's own slot starts true and every other slot false; myNo must be below
				// maximumNoGuests.
				parent.viewDecision[parent.myNo] = new Boolean("true");
				dataButton.setEnabled(false);
				// The thread starts only after originalFrame and the arrays are set, because it
				// and resetHandling both read them.
				new GuestThread1(parent, host).start();
			}
		});
		jp1.add(copyButton);
		copyButton.setEnabled(true);
		copyButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (parent.originalFrame == null)
					return;
				int selectedIndex = -1;
				// Only the first currentGuestNo slots are scanned, and the first selected frame
				// wins; for example, with 3 guests and slots 1 and 2 both selected, slot 1 is
				// copied.
				for (int i = 0; i < parent.currentGuestNo; i++) {
					if (parent.frameStore[i] != null && parent.frameStore[i].isSelected() &&
					    parent.frameStore[i] != parent.originalFrame) {
						selectedIndex = i;
						break;
					}
				}
				if (selectedIndex != -1) {
					parent.originalFrame.ganttchart.setScheduleData(parent.frameStore[selectedIndex].ganttchart.getBestCmaxSchedule());
					parent.originalFrame.ganttchart.repaint();
				}
			}
		});
		jp1.add(endButton);
		endButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					host.resign(parent.myNo);
				}
				catch (Exception ex) {}
				System.exit(0);
			}
		});
		JPanel jp0 = new JPanel(new BorderLayout());
		jp0.add(jp1, BorderLayout.WEST);
		getContentPane().add(jp0, BorderLayout.NORTH);
		
		playerTable2 = new PlayerTable2(parent);
		scoreTable = new JTable(playerTable2);
		playerTable2.addTableModelListener(new TableModelListener() {
			public void tableChanged(TableModelEvent e) {
				// Only edits to column 5 react; the row index is used as the player number for
				// getSpecifiedSchedule and frameStore.
				if (e.getColumn() == 5) {
					int row = e.getFirstRow();
					boolean selected = ((Boolean)playerTable2.getValueAt(row, 5)).booleanValue();
					if (selected) {
						JobData[] jd;
						MachineData[] md;
						jd = parent.originalFrame.jd;
						md = parent.originalFrame.md;
						String frameTitle = new String("Reference schedule - " + parent.playerInformation[row][0] +
						  " [" + parent.playerInformation[row][1] + "]  " + parent.playerInformation[row][2]);
						ScheduleData[] sche = null;
						try {
							sche = (ScheduleData[])host.getSpecifiedSchedule(row);
						}
						catch (Exception ex) {}
						// A missing schedule, including one caused by a remote error, ends the
						// whole program.
						if (sche == null) {
							System.out.println("Null schedule... ??? for " + row);
							System.exit(0);
						}
						parent.frameStore[row] = parent.ganttchart.createInternalFrame(jd, md, sche, frameTitle);
						parent.frameStore[row].setTitle(frameTitle);
					}
					else {
						parent.frameStore[row].dispose();
					}
				}
			}
		});
		JScrollPane scrollPane = new JScrollPane(scoreTable);
		// Preferred size of the score area before pack sizes the window.
		scrollPane.setPreferredSize(new Dimension(500, 200));
		getContentPane().add(scrollPane, BorderLayout.CENTER);
		pack();
	}
}
