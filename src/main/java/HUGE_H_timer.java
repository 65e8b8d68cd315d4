/**
 * Background loop that checks every second until the chart has a current frame, then disables file
 * and URL loading, enables start, marks this player's view decision, repaints scores, records the
 * frame as original, clears resetSignal and stops.
 */
class HUGE_H_timer extends Thread {
    HUGE_H me;
    boolean continueFlag;
    public HUGE_H_timer(HUGE_H p) {
        me=p;
        continueFlag=true;
    }
    public void stopCheck() {
        continueFlag=false;
    }
    public void run() {
        while (continueFlag) {
            try { Thread.sleep(1000); } catch (InterruptedException e) {}
            if (me.ganttchart.currentFrame != null) {
                me.ganttchart.fileRead.setEnabled(false);
                me.ganttchart.urlRead.setEnabled(false);
                me.controlPanel.startButton.setEnabled(true);
                me.viewDecision[me.myNo]=new Boolean("true");
                me.controlPanel.scoreTable.repaint();
                me.originalFrame=me.ganttchart.currentFrame;
                continueFlag=false;
                me.resetSignal=false;
            }
        }
    }
}
