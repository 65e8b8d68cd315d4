/**
 * Runs a once-per-second loop until stopCheck clears continueFlag or the host signals a reset.
 * Each pass copies the host's guest count and player table into the guest. On a reset it calls
 * resetHandling and ends; otherwise it repaints the score table. If the editing frame has a best
 * schedule and currentCmax accepts that makespan, it sends the schedule to the host.
 */
class GuestThread1 extends Thread {
	HUGE_G me;
	HUGEI host;
	boolean continueFlag;
	boolean resetSignal = false;
	
	public GuestThread1(HUGE_G m, HUGEI h) {	
		me = m;
		host = h;
		continueFlag = true;
	}
	
	public void stopCheck() {
		continueFlag = false;
	}
	
	public void run() {
		while (continueFlag) {
			try {
				sleep(1000);				  // 1 s.
			} catch (InterruptedException e) {}	
			try {
				me.currentGuestNo = host.getCurrentNoGuests();
				me.playerInformation = host.getPlayerInformation();
				resetSignal = host.receiveReset();
			} catch (Exception e) {}
			if (resetSignal) {
				continueFlag = false;
				me.resetHandling();
				break;
			}
			else {
				me.controlPanel.scoreTable.revalidate();
				me.controlPanel.scoreTable.repaint();
			}
			if (me.originalFrame.ganttchart.bestCmaxSchedule != null) {
				try {
					if (host.currentCmax(me.myNo, me.originalFrame.ganttchart.bestCmax))
						host.sendSchedule(me.myNo, me.originalFrame.ganttchart.bestCmaxSchedule);
				}
				catch (Exception e) {}
			}
		}
	}
}
