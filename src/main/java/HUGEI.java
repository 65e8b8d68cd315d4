/*
 * Remote calls a guest makes on the host; every method may throw RemoteException. A guest names
 * itself by the int that registration returns.
 */
import java.rmi.Remote;
import java.rmi.RemoteException;

import jp.ac.hiroshima_u.mkatsumi.huge3.JobDataI;
import jp.ac.hiroshima_u.mkatsumi.huge3.MachineDataI;
import jp.ac.hiroshima_u.mkatsumi.huge3.ScheduleDataI;

public interface HUGEI extends Remote
{
	/**
	 * The guest treats a negative result as refusal and exits.
	 */
	public int registration(String n, String i, String a) throws RemoteException;
	public boolean resign(int g) throws RemoteException;
	public boolean dataReady() throws RemoteException;
	/**
	 * The guest calls sendSchedule only when this returns true.
	 */
	public boolean currentCmax(int g, int l) throws RemoteException;
	public void sendSchedule(int g, ScheduleDataI[] s) throws RemoteException;
	public JobDataI[] getJobData() throws RemoteException;
	public MachineDataI[] getMachineData() throws RemoteException;
	public String getProblemName() throws RemoteException;
	/**
	 * Rows are read by player number, and columns 0 to 2 are used in reference frame titles.
	 */
	public Object[][] getPlayerInformation() throws RemoteException;
	public ScheduleDataI[] getCorrespondingSchedule(int g) throws RemoteException;
	public int getCurrentNoGuests() throws RemoteException;
	public int getMaximumNoGuests() throws RemoteException;
	public boolean shareAllowed(int g) throws RemoteException;
	public ScheduleDataI[] getSpecifiedSchedule(int g) throws RemoteException;
	/**
	 * Polled every second by GuestThread1; true starts the guest's reset handling.
	 */
	public boolean receiveReset() throws RemoteException;
}
