package jp.ac.hiroshima_u.mkatsumi.huge3;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.event.MouseInputAdapter;

/**
 * The game: a row a machine, each operation a block from its start to its end. The player drags a
 * block along its row; on release the operation takes the place in its machine's order given by
 * where it was dropped, and every start is computed again.
 */
public class GanttChart extends JPanel
{
	static final int LEFT = 60;
	static final int TOP = 30;
	static final int ROW = 30;
	JobData[] jd;
	MachineData[] md;
	/**
	 * order[m] lists the operations of machine m in the order they run, each as {job, operation}.
	 */
	int[][][] order;
	ScheduleData[] schedule;
	int cmax;
	public int bestCmax = 999999;
	/**
	 * The best schedule so far. It is replaced, never changed, so other threads may upload it.
	 */
	public ScheduleData[] bestCmaxSchedule = null;
	private boolean refused = false;
	private ScheduleData dragged = null;
	private int pressX, dragX;

	/**
	 * A new problem starts from operation 1 of every job in job order, then operation 2, and so on.
	 * Given a schedule instead, the chart only shows it (a reference schedule).
	 */
	public GanttChart(JobData[] j, MachineData[] m, ScheduleData[] reference) {
		jd = j;
		md = m;
		setBackground(Color.white);
		setPreferredSize(new Dimension(640, TOP + md.length * ROW + 10));
		if (reference != null) {
			apply(ordersOf(reference));
			return;
		}
		// Each operation o is put at time o, so that ordersOf takes them by operation, then by job.
		List<ScheduleData> first = new ArrayList<ScheduleData>();
		for (int o = 0, left = jd.length; left > 0; o++) {
			left = 0;
			for (int i = 0; i < jd.length; i++) {
				if (o < jd[i].machine.length) {
					first.add(new ScheduleData(i, o, jd[i].machine[o], o, o));
					left++;
				}
			}
		}
		apply(ordersOf(first.toArray(new ScheduleData[0])));
		MouseInputAdapter mouse = new MouseInputAdapter() {
			public void mousePressed(MouseEvent e) {
				dragged = at(e.getX(), e.getY());
				pressX = dragX = e.getX();
			}
			public void mouseDragged(MouseEvent e) {
				dragX = e.getX();
				repaint();
			}
			public void mouseReleased(MouseEvent e) {
				if (dragged == null)
					return;
				ScheduleData d = dragged;
				dragged = null;
				double middle = (d.start + d.end) / 2.0 + (e.getX() - pressX) / scale();
				int from = 0, to = 0;
				for (int i = 0; i < order[d.machine].length; i++) {
					int[] op = order[d.machine][i];
					if (op[0] == d.job && op[1] == d.operation)
						from = i;
				}
				for (ScheduleData s : schedule) {
					if (s.machine == d.machine && s != d && (s.start + s.end) / 2.0 < middle)
						to++;
				}
				refused = !move(d.machine, from, to);
				repaint();
			}
		};
		addMouseListener(mouse);
		addMouseMotionListener(mouse);
	}

	public ScheduleData[] getBestCmaxSchedule() {
		return bestCmaxSchedule;
	}

	/**
	 * Takes the machine orders of s, computes the starts and updates the best.
	 */
	public void setScheduleData(ScheduleData[] s) {
		apply(ordersOf(s));
	}

	/**
	 * Moves the operation at place from of machine m's order to place to. A move that forms a cycle
	 * is refused and changes nothing.
	 */
	boolean move(int m, int from, int to) {
		int[][][] seq = order.clone();
		List<int[]> ops = new ArrayList<int[]>(Arrays.asList(order[m]));
		ops.add(to, ops.remove(from));
		seq[m] = ops.toArray(new int[0][]);
		return apply(seq);
	}

	private int[][][] ordersOf(ScheduleData[] s) {
		ScheduleData[] sorted = s.clone();
		Arrays.sort(sorted, Comparator.comparingInt((ScheduleData d) -> d.start).thenComparingInt(d -> d.end));
		int[][][] seq = new int[md.length][][];
		for (int m = 0; m < md.length; m++) {
			List<int[]> ops = new ArrayList<int[]>();
			for (ScheduleData d : sorted) {
				if (d.machine == m)
					ops.add(new int[] {d.job, d.operation});
			}
			seq[m] = ops.toArray(new int[0][]);
		}
		return seq;
	}

	/**
	 * Starts every operation as soon as its job's previous operation and its machine's previous
	 * operation have ended. Keeps the orders and returns true, or returns false when they form a
	 * cycle.
	 */
	private boolean apply(int[][][] seq) {
		int[] jobNext = new int[jd.length], jobEnd = new int[jd.length];
		int[] place = new int[md.length], machineEnd = new int[md.length];
		List<ScheduleData> s = new ArrayList<ScheduleData>();
		int c = 0;
		for (boolean progress = true; progress;) {
			progress = false;
			for (int m = 0; m < md.length; m++) {
				while (place[m] < seq[m].length && jobNext[seq[m][place[m]][0]] == seq[m][place[m]][1]) {
					int j = seq[m][place[m]][0], o = seq[m][place[m]][1];
					int start = Math.max(jobEnd[j], machineEnd[m]);
					jobEnd[j] = machineEnd[m] = start + jd[j].time[o];
					s.add(new ScheduleData(j, o, m, start, jobEnd[j]));
					c = Math.max(c, jobEnd[j]);
					jobNext[j]++;
					place[m]++;
					progress = true;
				}
			}
		}
		for (int m = 0; m < md.length; m++) {
			if (place[m] < seq[m].length)
				return false;
		}
		order = seq;
		schedule = s.toArray(new ScheduleData[0]);
		cmax = c;
		if (cmax < bestCmax) {
			bestCmaxSchedule = schedule;
			bestCmax = cmax;
		}
		return true;
	}

	private double scale() {
		return Math.max(getWidth() - LEFT - 10, 100) / (double)Math.max(cmax, 1);
	}

	private ScheduleData at(int x, int y) {
		double scale = scale();
		for (ScheduleData s : schedule) {
			int top = TOP + s.machine * ROW;
			if (y >= top && y < top + ROW && x >= LEFT + s.start * scale && x <= LEFT + s.end * scale)
				return s;
		}
		return null;
	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		g.setColor(Color.black);
		g.drawString("Cmax: " + cmax + "   Best Cmax: " + bestCmax +
		  (refused ? "   Move refused: it would form a cycle." : ""), 5, 18);
		for (int m = 0; m < md.length; m++)
			g.drawString(md[m].name, 5, TOP + m * ROW + 20);
		double scale = scale();
		for (ScheduleData s : schedule) {
			int x = LEFT + (int)(s.start * scale) + (s == dragged ? dragX - pressX : 0);
			int y = TOP + s.machine * ROW + 3;
			int w = (int)((s.end - s.start) * scale);
			g.setColor(Color.getHSBColor((float)s.job / jd.length, 0.4f, 1.0f));
			g.fillRect(x, y, w, ROW - 6);
			g.setColor(Color.black);
			g.drawRect(x, y, w, ROW - 6);
			g.drawString("J" + s.job, x + 3, y + 17);
		}
	}
}
