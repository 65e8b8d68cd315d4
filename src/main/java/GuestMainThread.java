/**
 * Polls the host once a second, ignoring remote errors, until dataReady returns true, then enables
 * the guest's Data button.
 */
class GuestMainThread extends Thread {
	HUGEI hostMachine;
	HUGE_G parent;
	
	public GuestMainThread(HUGEI hm, HUGE_G p) {
		hostMachine = hm;
		parent = p;
	}
	
	public void run() {
		// waiting for data preparation
		boolean happy = false;
		while (!happy) {
			try {
				sleep(1000);
			} catch (InterruptedException e) {}
			try {
				happy = hostMachine.dataReady();
			} catch (Exception e) {}
		}
		parent.controlPanel.dataButton.setEnabled(true);
	}
}
