package jp.ac.hiroshima_u.mkatsumi.huge3;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;

import javax.swing.JDesktopPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

/**
 * The main window: a File menu to read a problem and a desktop that holds the chart frames.
 */
public class FrameGanttChart extends JFrame
{
	public JMenuItem fileRead = new JMenuItem("Read file...");
	public JMenuItem urlRead = new JMenuItem("Read URL...");
	public JMenuItem exit = new JMenuItem("Exit");
	/**
	 * The frame of the problem read last.
	 */
	public GanttChartInternalFrame currentFrame = null;
	protected JDesktopPane desktop = new JDesktopPane();

	public FrameGanttChart() {
		this(true);
	}

	/**
	 * When standalone is false, closing the window does not end the program.
	 */
	public FrameGanttChart(boolean standalone) {
		super("Gantt chart");
		setDefaultCloseOperation(standalone ? EXIT_ON_CLOSE : DO_NOTHING_ON_CLOSE);
		JMenu file = new JMenu("File");
		file.add(fileRead);
		fileRead.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				JFileChooser chooser = new JFileChooser(".");
				if (chooser.showOpenDialog(FrameGanttChart.this) == JFileChooser.APPROVE_OPTION)
					read(chooser.getSelectedFile().toURI().toString());
			}
		});
		file.add(urlRead);
		urlRead.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String u = JOptionPane.showInputDialog(FrameGanttChart.this, "URL of the problem: ");
				if (u != null)
					read(u);
			}
		});
		file.addSeparator();
		file.add(exit);
		exit.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				System.exit(0);
			}
		});
		JMenuBar bar = new JMenuBar();
		bar.add(file);
		setJMenuBar(bar);
		getContentPane().add(desktop);
		setSize(800, 600);
	}

	/**
	 * Reads the problem at a URL, named after the last part of its path, or shows an error and
	 * changes nothing.
	 */
	private void read(String location) {
		try {
			URL url = new URL(location);
			try (Reader in = new InputStreamReader(url.openStream())) {
				readProblem(in, url.getPath().substring(url.getPath().lastIndexOf('/') + 1));
			}
		}
		catch (Exception e) {
			JOptionPane.showMessageDialog(this, "Cannot read " + location + ": " + e.getMessage(),
			  "Error", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Reads a problem: a first line "jobs machines", then a line a job of "machine time" pairs in
	 * technological order, machines numbered from 0.
	 */
	GanttChartInternalFrame readProblem(Reader r, String problemName) throws IOException {
		BufferedReader in = new BufferedReader(r);
		int[] size = numbers(in);
		if (size.length != 2 || size[0] < 1 || size[1] < 1)
			throw new IOException("the first line must give the numbers of jobs and machines");
		JobData[] jd = new JobData[size[0]];
		for (int j = 0; j < jd.length; j++) {
			int[] pairs = numbers(in);
			if (pairs.length % 2 != 0)
				throw new IOException("job " + j + " must be machine and time pairs");
			int[] machine = new int[pairs.length / 2], time = new int[pairs.length / 2];
			for (int o = 0; o < machine.length; o++) {
				machine[o] = pairs[2 * o];
				time[o] = pairs[2 * o + 1];
				if (machine[o] < 0 || machine[o] >= size[1] || time[o] < 0)
					throw new IOException("job " + j + " has a wrong machine or time");
			}
			jd[j] = new JobData(machine, time);
		}
		MachineData[] md = new MachineData[size[1]];
		for (int m = 0; m < md.length; m++)
			md[m] = new MachineData("M" + m);
		return createInternalFrame(jd, md, problemName);
	}

	/**
	 * The numbers on the next line that is not blank.
	 */
	private static int[] numbers(BufferedReader in) throws IOException {
		String line;
		do {
			line = in.readLine();
			if (line == null)
				throw new IOException("the problem ends too early");
		} while (line.trim().length() == 0);
		String[] words = line.trim().split("\\s+");
		int[] n = new int[words.length];
		try {
			for (int i = 0; i < n.length; i++)
				n[i] = Integer.parseInt(words[i]);
		}
		catch (NumberFormatException e) {
			throw new IOException("not a number in: " + line);
		}
		return n;
	}

	/**
	 * A new editable chart frame for the problem, shown and made currentFrame.
	 */
	public GanttChartInternalFrame createInternalFrame(JobData[] jd, MachineData[] md, String problemName) {
		currentFrame = add(new GanttChartInternalFrame(jd, md, new GanttChart(jd, md, null), problemName));
		return currentFrame;
	}

	/**
	 * A reference frame that shows schedule s.
	 */
	public GanttChartInternalFrame createInternalFrame(JobData[] jd, MachineData[] md, ScheduleData[] s, String title) {
		return add(new GanttChartInternalFrame(jd, md, new GanttChart(jd, md, s), title));
	}

	private GanttChartInternalFrame add(GanttChartInternalFrame f) {
		int n = desktop.getAllFrames().length;
		f.setLocation(30 * n, 30 * n);
		desktop.add(f);
		f.setVisible(true);
		try {
			f.setSelected(true);
		}
		catch (java.beans.PropertyVetoException e) {}
		return f;
	}

	/**
	 * Clears the desktop of frames, so the next problem starts clean.
	 */
	public void resetEditing() {
		for (JInternalFrame f : desktop.getAllFrames())
			f.dispose();
		desktop.repaint();
	}
}
