/**
 * Background loop that wakes every second and, once a best schedule exists in the original frame's
 * chart, sends it whenever currentCmax approves the current best value; stopCheck ends it, and the
 * volatile flag lets another thread's stop be seen.
 */
class HUGE_H_mainTimer extends Thread {
    HUGE_H me;
    volatile boolean continueFlag;
    public HUGE_H_mainTimer(HUGE_H p) {
        me=p;
        continueFlag=true;
    }
    public void stopCheck() {
        continueFlag=false;
    }
    public void run() {
        while (continueFlag) {
            try { Thread.sleep(1000); } catch (InterruptedException e) {}
            if (continueFlag && (me.originalFrame.ganttchart.bestCmaxSchedule!=null) &&
                me.currentCmax(me.myNo,me.originalFrame.ganttchart.bestCmax))
                me.sendSchedule(me.myNo,
                                me.originalFrame.ganttchart.bestCmaxSchedule);
        }
    }
}
