/*
 * Builds the host's control window: Start, Reset, Copy and End buttons above a guest table backed
 * by PlayerTable, with a message field below. Start launches a HUGE_H_mainTimer and sets
 * parent.sessionStart under parent.lock. Reset raises parent.resetSignal, stops that timer, closes
 * each guest's reference frame and clears their table entries, then clears sessionStart and starts
 * a HUGE_H_timer. Reset starts disabled and only Start enables it, so mainT exists when Reset
 * calls it. Ticking a guest's View cell opens a reference frame stored in parent.frameStore, which
 * Reset and Copy later read.
 */
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import jp.ac.hiroshima_u.mkatsumi.huge3.JobData;
import jp.ac.hiroshima_u.mkatsumi.huge3.MachineData;
import jp.ac.hiroshima_u.mkatsumi.huge3.ScheduleData;

class HUGE_Hsub extends JFrame{

	HUGE_H parent;

	JButton startButton,resetButton,copyButton,endButton;
	JTextField controlMessage;
	JTable scoreTable;
	PlayerTable playerTable;

	HUGE_H_mainTimer mainT;

	public HUGE_Hsub(final HUGE_H parent) {
		super("Control panel [Host]");
		this.parent = parent;

		startButton = new JButton("Start");
		resetButton = new JButton("Reset");
		copyButton = new JButton("Copy");
		endButton = new JButton("End");
		controlMessage = new JTextField();

		// Closing the window is ignored, so End's System.exit is the only shown way out.
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		this.setLocation(0,0);

		JPanel bP = new JPanel(new GridLayout(1,5,3,2));
		bP.setBorder(BorderFactory.createTitledBorder("Control command"));
		bP.add(startButton);
		startButton.setEnabled(false);
		startButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mainT = new HUGE_H_mainTimer(parent);
				mainT.start();
				// sessionStart is only written while holding parent.lock, both here and in Reset.
				synchronized(parent.lock){
					parent.sessionStart = true;
				}
				startButton.setEnabled(false);
				resetButton.setEnabled(true);
			}
		});
		bP.add(resetButton);
		resetButton.setEnabled(false);
		resetButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				synchronized(parent.lock){
					parent.resetSignal = true;
				}
				mainT.stopCheck();

				// The one-second pause falls after resetSignal is raised and the timer is told to
				// stop, and before any frame or table entry is cleared.
				try{Thread.sleep(1000);}catch(InterruptedException er){}

				for(int i=0;i<parent.currentGuestNo;i++){
					synchronized(parent.frameStore){
						// Each frame is disposed and nulled under the frameStore lock, so a later
						// View tick builds a fresh frame.
						if(parent.frameStore[i] != null){
							parent.frameStore[i].dispose();
							parent.frameStore[i] =  null;
						}
					}

					synchronized(parent.playerInformation){
						parent.viewDecision[i] = new Boolean("false");
						parent.shareDecision[i] = new Boolean("false");
						// START_VALUE is the value the guest table also shows for Cmax while no
						// session is running.
						parent.playerInformation[i][4] = new Integer(parent.START_VALUE);
					}

					// The repaint makes the cleared View, Share and Cmax values visible.
					parent.controlPanel.scoreTable.repaint();
				}
				if(parent.originalFrame != null){
					parent.originalFrame.dispose();
					parent.originalFrame = null;
				}
				parent.ganttchart.resetEditing();
				resetButton.setEnabled(false);
				parent.ganttchart.fileRead.setEnabled(true);
				parent.ganttchart.urlRead.setEnabled(true);
				parent.ganttchart.currentFrame = null;
				synchronized(parent.lock){
					parent.sessionStart = false;
				}

				new HUGE_H_timer(parent).start();
			}
		});
		bP.add(copyButton);
		copyButton.setEnabled(true);
		copyButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if(parent.originalFrame == null){
					return;
				}
				// Index -1 means no selected frame other than originalFrame. If rows 1 and 3 are
				// both selected, the loop stops at row 1.
				int index = -1;
				synchronized(parent.frameStore){
					for(int i=0;i<parent.currentGuestNo;i++){
						if(parent.frameStore[i] != null 
						&& parent.frameStore[i].isSelected() 
						&& parent.frameStore[i] != parent.originalFrame){
							index = i;
							break;
						}
					}
				}
				if(index == -1){
					return;
				}
				synchronized(parent.scheduleStore){
					// The selected guest's schedule replaces the one shown in the host's own
					// frame, which is then repainted.
					parent.originalFrame.ganttchart.setScheduleData((ScheduleData[])parent.scheduleStore[index]);
				}
				parent.originalFrame.ganttchart.repaint();
			}
		});
		bP.add(endButton);
		endButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				System.exit(0);
			}

		});
		JPanel tP = new JPanel(new BorderLayout());
		tP.add(bP,BorderLayout.WEST);
		getContentPane().add(tP,BorderLayout.NORTH);

		playerTable = new PlayerTable(parent);
		scoreTable = new JTable(playerTable);
		playerTable.addTableModelListener(new TableModelListener(){
			public void tableChanged(TableModelEvent evt){
				// Only View column (5) edits act here; Share edits (6) just update shareDecision,
				// and whole-row events carry column -1, so they are skipped too.
				if(evt.getColumn() != 5){
					return;
				}
				int row = evt.getFirstRow();

				// The value just written by setValueAt decides the action: true opens a frame,
				// false disposes the existing one.
				if(((Boolean)playerTable.getValueAt(row,5)).booleanValue()){
					JobData[] jd = parent.originalFrame.jd;
					MachineData[] md = parent.originalFrame.md;
					String title = new String("Reference schedule - "+parent.playerInformation[row][0]+" ["+parent.playerInformation[row][1]+"]  "+parent.playerInformation[row][2]);
					ScheduleData[] schedule = (ScheduleData[])parent.scheduleStore[row];
					// A guest with no stored schedule gets no frame.
					if(schedule == null){
						return;
					}
					synchronized(parent.frameStore){
						// The frame is kept at the guest's row index, which Reset and Copy use to
						// find it.
						parent.frameStore[row] = parent.ganttchart.createInternalFrame(jd,md,schedule,title);
						parent.frameStore[row].setTitle(title);
					}
				}else{
					synchronized(parent.frameStore){
						if(parent.frameStore[row] != null){
							parent.frameStore[row].dispose();
						}
					}
				}
			}
		});

		JScrollPane scoreScrollPane = new JScrollPane(scoreTable);
		scoreScrollPane.setPreferredSize(new Dimension(500,200));
		getContentPane().add(scoreScrollPane,BorderLayout.CENTER);
		getContentPane().add(controlMessage,BorderLayout.SOUTH);

		pack();
	}
}
