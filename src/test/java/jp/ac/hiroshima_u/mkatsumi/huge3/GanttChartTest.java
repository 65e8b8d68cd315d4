package jp.ac.hiroshima_u.mkatsumi.huge3;

import static org.junit.Assert.*;

import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;

import org.junit.Before;
import org.junit.Test;

/**
 * The sample problem, problems/sample.txt, worked out by hand. Machine orders of its first
 * schedule: M0 J1 J2 J0, M1 J0 J1 J2, M2 J2 J0 J1.
 */
public class GanttChartTest
{
	FrameGanttChart frame;
	GanttChart chart;

	@Before
	public void readSample() throws IOException {
		frame = new FrameGanttChart(false);
		GanttChartInternalFrame f = frame.readProblem(new FileReader("problems/sample.txt"), "sample.txt");
		assertSame(f, frame.currentFrame);
		assertEquals("sample.txt", f.getTitle());
		assertEquals(3, f.jd.length);
		assertEquals(3, f.md.length);
		chart = f.ganttchart;
	}

	/**
	 * job, operation, machine, start, end of each operation of s, ordered by job and operation.
	 */
	static String starts(ScheduleData[] s) {
		String[] ops = new String[s.length];
		for (int i = 0; i < s.length; i++)
			ops[i] = s[i].job + "." + s[i].operation + " M" + s[i].machine + " " + s[i].start + "-" + s[i].end;
		java.util.Arrays.sort(ops);
		return String.join(", ", ops);
	}

	@Test
	public void firstScheduleStartsEachOperationAsSoonAsPossible() {
		assertEquals("0.0 M1 0-3, 0.1 M2 3-8, 0.2 M0 13-17, 1.0 M1 3-8, 1.1 M0 8-9, 1.2 M2 9-13, " +
		  "2.0 M2 0-2, 2.1 M0 9-13, 2.2 M1 13-18", starts(chart.schedule));
		assertEquals(18, chart.cmax);
		assertEquals(18, chart.bestCmax);
		assertSame(chart.schedule, chart.getBestCmaxSchedule());
	}

	@Test
	public void movesChangeCmaxAndOnlyALowerOneTheBest() {
		assertTrue(chart.move(0, 0, 1));	// M0: J2 J1 J0
		assertEquals(13, chart.cmax);
		assertEquals(13, chart.bestCmax);
		ScheduleData[] best = chart.bestCmaxSchedule;
		assertEquals("0.0 M1 0-3, 0.1 M2 3-8, 0.2 M0 9-13, 1.0 M1 3-8, 1.1 M0 8-9, 1.2 M2 9-13, " +
		  "2.0 M2 0-2, 2.1 M0 2-6, 2.2 M1 8-13", starts(best));
		assertTrue(chart.move(1, 0, 2));	// M1: J1 J2 J0
		assertTrue(chart.cmax > 13);
		assertEquals(13, chart.bestCmax);
		assertSame(best, chart.getBestCmaxSchedule());
	}

	@Test
	public void aMoveThatFormsACycleIsRefused() {
		ScheduleData[] before = chart.schedule;
		// M1 J0 J2 J1: J1.0 waits for J2.2, which waits for J2.1 after J1.1 on M0.
		assertFalse(chart.move(1, 1, 2));
		assertSame(before, chart.schedule);
		assertEquals(18, chart.cmax);
	}

	@Test
	public void setScheduleDataTakesTheOrdersOfAReferenceSchedule() {
		chart.move(2, 0, 2);	// M2: J0 J1 J2, Cmax 24
		GanttChartInternalFrame ref = frame.createInternalFrame(chart.jd, chart.md, chart.schedule, "ref");
		assertNotSame(ref, frame.currentFrame);
		assertEquals(24, ref.ganttchart.cmax);
		GanttChart fresh = frame.createInternalFrame(chart.jd, chart.md, "again").ganttchart;
		fresh.setScheduleData(ref.ganttchart.getBestCmaxSchedule());
		assertEquals(starts(chart.schedule), starts(fresh.schedule));
		assertEquals(18, fresh.bestCmax);
		chart.move(2, 2, 0);
		chart.move(0, 0, 1);
		fresh.setScheduleData(chart.bestCmaxSchedule);
		assertEquals(13, fresh.cmax);
		assertEquals(13, fresh.bestCmax);
	}

	@Test
	public void aMalformedProblemChangesNothing() {
		String[] bad = {"", "3\n", "1 2\n0 3 1\n", "1 2\n0 3 2 4\n", "1 2\n0 -1\n", "2 2\n0 3 1 4\n", "1 1\nx 3\n"};
		for (String b : bad) {
			try {
				frame.readProblem(new StringReader(b), "bad");
				fail("read: " + b);
			}
			catch (IOException e) {}
			assertSame(chart, frame.currentFrame.ganttchart);
		}
	}
}
