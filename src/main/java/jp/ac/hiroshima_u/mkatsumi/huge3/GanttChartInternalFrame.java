/*
 * Wraps one chart in a scrolling desktop frame that can be resized, closed, maximized and
 * iconified, keeping the problem's job and machine arrays beside it for callers.
 */
package jp.ac.hiroshima_u.mkatsumi.huge3;

import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;

/**
 * A frame of the desktop that holds one problem's chart.
 */
public class GanttChartInternalFrame extends JInternalFrame
{
	public JobData[] jd;
	public MachineData[] md;
	public GanttChart ganttchart;

	public GanttChartInternalFrame(JobData[] j, MachineData[] m, GanttChart g, String title) {
		super(title, true, true, true, true);
		jd = j;
		md = m;
		ganttchart = g;
		getContentPane().add(new JScrollPane(ganttchart));
		pack();
	}
}
